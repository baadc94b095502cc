package app.onboarding

import app.testing.StubBackendTest
import android.app.Application
import app.account.MailingListRepository
import app.auth2.MailingListResult
import app.auth3.AuthStatus
import app.model.Category
import app.preferences.PreferenceFlags
import app.prefs.PreferenceStore
import auth.PasswordResetService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The requests of the email capture, login and forgot password flows, through
 * their repositories and use cases and the real network layer, against the backend stand-in that
 * the API base-URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowsTest : StubBackendTest() {
    private val prefs = PreferenceStore(context)

    @Test
    fun emailCaptureAddsAValidEmailToTheMailingListAndRecordsIt() = runBlocking {
        val flags = PreferenceFlags(prefs)
        val repository = MailingListRepository(requester, factory, flags)
        assertFalse(flags.isEmailCaptured())
        assertEquals(MailingListResult.CAPTURED, repository.addToMailingList("new.member@example.com"))
        assertTrue(flags.isEmailCaptured())
    }

    @Test
    fun loginStoresTheTokensAndWrongCredentialsAreRefused() = runBlocking {
        assertEquals(AuthStatus.SIGNED_OUT, login(password = "wrong"))
        assertNull(keys.getAccessKey())
        // FAILED is how LoginUseCase names a successful login: LoginContinuation then runs the post-login steps.
        assertEquals(AuthStatus.FAILED, login())
        assertNotNull(keys.getAccessKey())
        assertNotNull(prefs.getString2("KEY_REFRESH_TOKEN", null))
        assertNotNull(prefs.getString2("KEY_USER_ID", null))
    }

    @Test
    fun passwordResetIsRequestedForAValidEmailAndRefusedForAnInvalidOne() = runBlocking {
        val service = PasswordResetService(requester, factory)
        assertEquals(Category.fourth, service.requestPasswordReset("member@example.com"))
        assertEquals(Category.first, service.requestPasswordReset("not-an-email"))
    }
}
