/*
 * Registers six core holders and caches in one Koin module, each as a single built from its
 * CoreDefinitions entry.
 */
package app.domain

import app.base.definition
import app.di.CoreDefinitions
import app.holder.Holder
import offers.CacheHolder
import offers.OfferRepositoryHolder
import app.stub.StubProvider
import app.location3.LocationDataRepository
import app.network3.RetryBackoff
import org.koin.dsl.module

/** The holders and caches of CoreDefinitions, one single each. */
object MapperModule {
    @JvmField
    val module = module {
        // The type argument is the key callers resolve by, and Koin keeps one shared instance per
        // type.
        single<Holder>(definition = definition(CoreDefinitions.holder))
        single<CacheHolder>(definition = definition(CoreDefinitions.cacheHolder))
        single<OfferRepositoryHolder>(definition = definition(CoreDefinitions.offerRepositoryHolder))
        single<StubProvider>(definition = definition(CoreDefinitions.stubProvider))
        single<LocationDataRepository>(definition = definition(CoreDefinitions.locationDataRepository))
        single<RetryBackoff>(definition = definition(CoreDefinitions.retryBackoff))
    }
}
