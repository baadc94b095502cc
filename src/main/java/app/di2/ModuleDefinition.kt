/*
 * Supplies Koin with object factories: each ModuleDefinition carries an integer index, and when
 * Koin calls it with a scope and parameters, invoke switches on that index to build one
 * dependency. Constructor arguments come from scope.get(), with each type inferred from the
 * constructor parameter. Three helper methods handle pairs of indices that share a declared return
 * type, and they pick the concrete class by checking the index again. The companion object holds
 * one preset instance per index. Nothing is cached here; whether a result is shared depends on how
 * Koin registers the definition.
 */
package app.di2

import android.content.Context
import android.net.ConnectivityManager
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.Reporter
import analytics.reporting.ReporterGroup
import app.account.AppPreferencesFetcher
import app.account.MailingListRepository
import app.account.SignUpRepository
import app.clock.ClockProvider
import app.coroutine4.LaunchCounter
import app.coroutine6.CoroutineRunner
import app.coroutines.AppCenterSetup
import app.coroutines.LeanplumSetup
import app.inbox2.InboxMessageDeleter
import app.inbox2.InboxMessageFetcher
import app.inbox2.InboxMessageReadMarker
import com.google.gson.GsonBuilder
import app.locale3.LocaleSettings
import app.location.LocationConverter
import app.location2.InMemoryLocationHistory
import app.location2.LocationHistoryRepository
import app.network.ResponseMapper
import app.offers2.OfferDetailsRepository
import app.onboarding.OnboardingStore
import app.query.QueryRepository
import app.reporting.OfferEventReporter
import r3.LocationHistoryStore
import app.store.DatabaseStore
import app.store.InMemoryStore
import app.store.Store
import app.sync.SyncScheduler
import app.voucher.data.VoucherConsumer
import app.voucher.data.VoucherRedeemer
import auth.login.LoginUseCase
import data.InboxMessageMapper
import kotlin.jvm.internal.Lambda
import offers.OfferSearchRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Locale

/**
 * The index is fixed at construction and is the only state. Indices 0 to 28 each have an explicit
 * branch in invoke.
 */
class ModuleDefinition(val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
	/**
	 * Reached from invoke only for indices 0 and 1. Index 0 gives LeanplumSetup with four resolved
	 * arguments, and any other index, such as 1, gives AppCenterSetup with two.
	 */
	fun createRepository(scope: Scope, params: ParametersHolder): Reporter {
		when (index) {
			0 -> return LeanplumSetup(scope.get(), scope.get(), scope.get(), scope.get())
			else -> return AppCenterSetup(scope.get(), scope.get())
		}
	}
	
	/**
	 * Called for indices 15 and 17. Index 15 yields InMemoryStore with no dependencies, while 17
	 * misses the case and builds DatabaseStore from three resolved arguments, so IN_MEMORY_STORE
	 * and DATABASE_STORE give different Store implementations.
	 */
	fun createStore(scope: Scope, params: ParametersHolder): Store {
		when (index) {
			15 -> return InMemoryStore()
			else -> return DatabaseStore(scope.get(), scope.get(), scope.get())
		}
	}
	
	/**
	 * Index 8 gives InMemoryLocationHistory with one dependency, and index 9 takes the else branch
	 * to get LocationHistoryRepository, which needs three.
	 */
	fun createService(scope: Scope, params: ParametersHolder): LocationHistoryStore {
		when (index) {
			8 -> return InMemoryLocationHistory(scope.get())
			else -> return LocationHistoryRepository(scope.get(), scope.get(), scope.get())
		}
	}
	
	/**
	 * Each scope.get() resolves the type of the matching constructor parameter in argument order,
	 * and Koin throws if the scope has no definition for that type.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		when (index) {
			0 -> return createRepository(scope, params)
			1 -> return createRepository(scope, params)
			2 -> return QueryRepository(scope.get())
			3 -> return LocaleSettings(scope.get(), scope.get())
			// This is read at each call, so the value is the JVM default locale at the moment Koin
			// runs this definition.
			4 -> return Locale.getDefault()
			// GsonBuilder defaults plus the one date pattern; its Date adapter factory (and the SQL
			// date factories where java.sql is present) is added by create().
			5 -> return GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
			6 -> return CoroutineRunner(scope.get(), scope.get(), scope.get(), scope.get())
			7 -> return LocationConverter()
			8 -> return createService(scope, params)
			9 -> return createService(scope, params)
			10 -> {
				// Dependencies are resolved but not passed to the reporter.
				scope.get<AnalyticsEventFactory>()
				scope.get<ReporterGroup>()
				scope.get<OfferSearchRepository>()
				// Each of the three lookups above must still succeed, so those definitions are
				// required even though OfferEventReporter takes none of them.
				return OfferEventReporter()
			}
			11 -> return LaunchCounter(scope.get())
			12 -> return OnboardingStore(scope.get())
			13 -> return ResponseMapper()
			14 -> return InboxMessageFetcher(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			15 -> return createStore(scope, params)
			16 -> return ClockProvider()
			17 -> return createStore(scope, params)
			18 -> return InboxMessageMapper(scope.get())
			19 -> return InboxMessageReadMarker(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			20 -> return InboxMessageDeleter(scope.get(), scope.get(), scope.get(), scope.get())
			21 -> return SyncScheduler(scope.get())
			22 -> return VoucherRedeemer(scope.get(), scope.get(), scope.get())
			23 -> return VoucherConsumer(scope.get(), scope.get(), scope.get(), scope.get())
			24 -> return OfferDetailsRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			25 -> return SignUpRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			26 -> return MailingListRepository(scope.get(), scope.get(), scope.get())
			// getSystemService returns an untyped object, and the cast to a non-null type throws
			// if the call returns null.
			27 -> return scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			28 -> return LoginUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			else -> return AppPreferencesFetcher(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
		}
	}
	
	companion object {
		/**
		 * Each preset wraps the index of the branch its name describes. For example,
		 * DATABASE_STORE carries 17, so invoke calls createStore, which skips the 15 case and
		 * returns DatabaseStore.
		 */
		@JvmField val LEANPLUM_SETUP = ModuleDefinition(0)
		@JvmField val APP_CENTER_SETUP = ModuleDefinition(1)
		@JvmField val QUERY_REPOSITORY = ModuleDefinition(2)
		@JvmField val LOCALE_SETTINGS = ModuleDefinition(3)
		@JvmField val LOCALE = ModuleDefinition(4)
		@JvmField val JSON_PARSER = ModuleDefinition(5)
		@JvmField val COROUTINE_RUNNER = ModuleDefinition(6)
		@JvmField val LOCATION_CONVERTER = ModuleDefinition(7)
		@JvmField val IN_MEMORY_LOCATION_HISTORY = ModuleDefinition(8)
		@JvmField val LOCATION_HISTORY_REPOSITORY = ModuleDefinition(9)
		@JvmField val OFFER_EVENT_REPORTER = ModuleDefinition(10)
		@JvmField val LAUNCH_COUNTER = ModuleDefinition(11)
		@JvmField val ONBOARDING_STORE = ModuleDefinition(12)
		@JvmField val RESPONSE_MAPPER = ModuleDefinition(13)
		@JvmField val INBOX_MESSAGE_FETCHER = ModuleDefinition(14)
		@JvmField val IN_MEMORY_STORE = ModuleDefinition(15)
		@JvmField val CLOCK_PROVIDER = ModuleDefinition(16)
		@JvmField val DATABASE_STORE = ModuleDefinition(17)
		@JvmField val INBOX_MESSAGE_MAPPER = ModuleDefinition(18)
		@JvmField val INBOX_MESSAGE_READ_MARKER = ModuleDefinition(19)
		@JvmField val INBOX_MESSAGE_DELETER = ModuleDefinition(20)
		@JvmField val SYNC_SCHEDULER = ModuleDefinition(21)
		@JvmField val VOUCHER_REDEEMER = ModuleDefinition(22)
		@JvmField val VOUCHER_CONSUMER = ModuleDefinition(23)
		@JvmField val OFFER_DETAILS_REPOSITORY = ModuleDefinition(24)
		@JvmField val SIGN_UP_REPOSITORY = ModuleDefinition(25)
		@JvmField val MAILING_LIST_REPOSITORY = ModuleDefinition(26)
		@JvmField val CONNECTIVITY_MANAGER = ModuleDefinition(27)
		@JvmField val LOGIN_USE_CASE = ModuleDefinition(28)
		/**
		 * Index 29 has no case of its own in invoke and is served by the else branch, as is any
		 * index outside 0 to 28.
		 */
		@JvmField val APP_PREFERENCES_FETCHER = ModuleDefinition(29)
	}
}
