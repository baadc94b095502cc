/*
 * Tests account flows under Robolectric, using the requester, logger, factory, gson and login
 * helper inherited from StubBackendTest. Each test first gets a session, by signing up or logging
 * in, then drives one repository or use case and checks the sealed result it returns. Where the
 * server should have changed the account, the test proves it by logging in again through signedIn
 * with the new email or password. Constant results are checked with assertSame and data results
 * with assertEquals.
 */
package app.account

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.auth2.DeleteAccountResult
import app.auth2.EmailUpdateResultEmailTaken
import app.auth2.EmailUpdateResultInvalidEmail
import app.auth2.EmailUpdateResultSuccess
import app.auth2.PasswordChangeResult
import app.auth2.ServerError
import app.auth2.SignUpSuccess
import app.auth3.AuthStatus
import app.result2.ErrorClient
import app.result2.FailureKind
import app.adid.ContextStore
import app.auth2.AccountInfoLoaded
import app.auth2.AccountInfoUpdateResultSuccess
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.coroutine.GetSavingsHistoryUseCase
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.preferences.SessionHolder
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.savings.ErrorState
import app.savings.SavingsDetails
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import savings.SavingItem
import app.testing.StubBackendTest
import stubserver.StubServer

/** Sign-up with a code, activation, email, password and delete against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCodeAndCredentialsTest : StubBackendTest() {
    /** app.auth3.LoginUseCase answers a stored session with AuthStatus.FAILED and a 401 with SIGNED_OUT. */
    private fun signedIn(email: String, password: String) = login(email, password) === AuthStatus.FAILED

    @Test
    fun signUpWithACodeGivesASessionAndTheCodesErrors() = runBlocking {
        // The repository is built from the inherited helpers plus a fresh AuthResponseMapper.
        val signUp = SignUpRepository(requester, logger, AuthResponseMapper(), factory, gson)
        // The cast fails the test with a ClassCastException if this sign-up gives anything but
        // SignUpSuccess.
        val made = signUp.createAccount("new@example.com", "Secret9", "SILVER2026") as SignUpSuccess
        assertTrue(made.auth.accessKey.isNotEmpty())
        // An email that already has an account is refused with 409, even with a different code;
        // ServerError compares by its status code.
        assertEquals(ServerError(409), signUp.createAccount("member@example.com", "Secret9", "GOLD2026"))
        // This third code is refused with 400.
        assertEquals(ServerError(400), signUp.createAccount("other@example.com", "Secret9", "SPENT0001"))
        // signedIn is true only for FAILED, the stored-session answer, so the new account's
        // credentials must log in.
        assertTrue(signedIn("new@example.com", "Secret9"))
    }

    @Test
    fun activatingACodeAddsAMembership() = runBlocking {
        // The login result is ignored; it only gives the activator's requests a session.
        login("lapsed@example.com", "Password1")
        val activator = app.coroutine8.MembershipActivator(requester, factory, logger)
        // FailureKind.ACTIVATED is a single constant, so identity is checked; ErrorClient(409)
        // below is compared by value.
        assertSame(FailureKind.ACTIVATED, activator.activateMembership("GOLD2026"))
        assertEquals(ErrorClient(409), activator.activateMembership("SPENT0001"))
        val items = (app.coroutine8.MembershipsFetcher(requester, logger, factory, gson).fetchMemberships() as app.result2.Success).items
        // single() throws unless the list has exactly one item, so activation must leave one
        // membership.
        assertEquals("Gold Membership", (items.single() as app.membership.MembershipItem).title)
    }

    @Test
    fun emailChangeAnswersInvalidTakenAndSuccess() = runBlocking {
        login("member@example.com", "Password1")
        val holder = SessionHolder()
        // Fills the holder's session first; the assertion below shows the updater's success
        // changes that same session.
        AccountInfoRepository(requester, logger, factory, holder, gson).fetchAccountInfo()
        val updater = EmailUpdater(requester, logger, factory, holder)
        // A badly formed address is refused before it counts as taken.
        assertSame(EmailUpdateResultInvalidEmail, updater.updateEmail("not-an-email"))
        // An address that belongs to another account gives EmailTaken.
        assertSame(EmailUpdateResultEmailTaken, updater.updateEmail("lapsed@example.com"))
        assertEquals(EmailUpdateResultSuccess("sam@example.com"), updater.updateEmail("sam@example.com"))
        assertEquals("sam@example.com", holder.session.email)
        // The old password still logs in under the new email.
        assertTrue(signedIn("sam@example.com", "Password1"))
    }

    @Test
    fun passwordChangeChecksTheCurrentOneFirst() = runBlocking {
        login("member@example.com", "Password1")
        val holder = SessionHolder()
        AccountInfoRepository(requester, logger, factory, holder, gson).fetchAccountInfo()
        // login here takes the current password, then the new one, as the wrong-first-argument
        // case below shows.
        val repository = AuthRepository(requester, logger, factory, holder)
        assertSame(PasswordChangeResult.INVALID_CREDENTIALS, repository.login("Wrong1", "Newpass2"))
        // The result is not checked; the next line proves the change by logging in with the new
        // password.
        repository.login("Password1", "Newpass2")
        assertTrue(signedIn("member@example.com", "Newpass2"))
    }

    @Test
    fun deletingTheAccountEndsItsLogin() = runBlocking {
        login("member@example.com", "Password1")
        // DELETED is a single constant, so identity is checked.
        assertSame(DeleteAccountResult.DELETED, AccountDeleter(requester, factory).deleteAccount())
        // After deletion the same credentials get SIGNED_OUT, the 401 answer.
        assertSame(AuthStatus.SIGNED_OUT, login("member@example.com", "Password1"))
    }
}
