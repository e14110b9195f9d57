/*
 * Builds one of two objects on demand from two untyped providers, choosing between them by the id
 * given at construction. Each branch casts the providers' values to the types it expects, so a
 * provider holding another type fails with a ClassCastException when get is called.
 */
package app.factory9

import app.consent5.WithdrawIntercomConsentViewStateMapper as WithdrawIntercomConsentMapper
import app.consent5.WithdrawIntercomConsentViewModel
import dagger.internal.Factory
import dagger.internal.Provider
import di.SwitchingProvider
import rest.RestApi
import rest.TrainingsApi
import app.chat.factory.GlobalStateMachine

class TrainingsRemoteDataSourceFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val id: Int,
) : Factory<Any> {

    // Id 0 builds the trainings data source, any other id the consent view model.
    override fun get(): Any = when (id) {
        0 -> {
            val restApi = firstProvider.get() as TrainingsApi
            val workoutActivitiesRestApi = secondProvider.get() as RestApi
            TrainingsRemoteDataSource(restApi, workoutActivitiesRestApi)
        }
        else -> {
            val globalStore = firstProvider.get() as GlobalStateMachine
            // The second provider must itself be a SwitchingProvider here, or this cast fails.
            val mapper = (secondProvider as SwitchingProvider<*>).get() as WithdrawIntercomConsentMapper
            WithdrawIntercomConsentViewModel(
                globalStore.state,
                mapper::map
            )
        }
    }

    companion object {

        /**
         * This always passes id 0, so factories built through create produce only
         * TrainingsRemoteDataSource.
         */
        @JvmStatic
        internal fun create(restApi: Provider<TrainingsApi>, workoutActivitiesRestApi: Provider<RestApi>) =
            TrainingsRemoteDataSourceFactory(restApi, workoutActivitiesRestApi, 0)
    }
}
