/*
 * Builds a PersonalDataRepositoryImpl from three injected dependencies and a new AnalyticsMapper.
 * Each provider is resolved again on every get call.
 */
package app.di11

import app.analytics8.AnalyticsProxy
import app.personaldata2.PersonalDataRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider
import personaldata.analytics.AnalyticsRepository
import personaldata.analytics.PersonalDataStore
import personaldata.mapper.AnalyticsMapper

internal class AnalyticsRepositoryFactory(
    private val analyticsProxyProvider: Provider<AnalyticsProxy>,
    private val restStoreProvider: Provider<AnalyticsRepository>,
    private val localStoreProvider: Provider<PersonalDataStore>
) : Factory<PersonalDataRepositoryImpl> {

    /**
     * Providers are resolved in constructor-argument order.
     */
    override fun get(): PersonalDataRepositoryImpl {
        val analyticsProxy = analyticsProxyProvider.get()
        val restStore = restStoreProvider.get()
        val localStore = localStoreProvider.get()
        // The mapper is created here rather than injected, so each repository gets its own
        // instance.
        val mapper = AnalyticsMapper()
        return PersonalDataRepositoryImpl(analyticsProxy, restStore, localStore, mapper)
    }
}
