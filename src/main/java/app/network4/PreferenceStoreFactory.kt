/*
 * Holds an untyped provider and casts its result to whatever the selected branch needs, so a
 * mismatched provider fails with ClassCastException only when get runs.
 */
package app.network4

import app.fasting.sync.GetFastingDataUseCase
import app.network.mock.PreferencesNetworkBehavior
import app.dalnolor.prefs.DalnoLorPrefs
import data.schedule.TrainingDataSource
import dagger.internal.Factory
import dagger.internal.Provider
import fasting.repository.ProviderSource

// kind 0 builds the network behavior, any other value the fasting data use case
class PreferenceStoreFactory(
    val androidPreference: Provider<*>,
    val kind: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> PreferencesNetworkBehavior(
                preferences = androidPreference.get() as DalnoLorPrefs
            )
            else -> GetFastingDataUseCase(androidPreference.get() as TrainingDataSource)
        }
    }

    companion object {
        /**
         * Kind 0 needs this provider to yield DalnoLorPrefs.
         */
        fun create(androidPreference: Provider<DalnoLorPrefs>): PreferenceStoreFactory {
            return PreferenceStoreFactory(androidPreference, 0)
        }

        /**
         * Uses the ProviderSource as the provider with kind 1; its get result must be a
         * TrainingDataSource for the cast in get to succeed.
         */
        fun createFastingDataUseCase(providerSource: ProviderSource): PreferenceStoreFactory {
            return PreferenceStoreFactory(providerSource, 1)
        }
    }
}
