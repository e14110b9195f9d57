/*
 * Builds the diet-type data for a diet store that has not loaded yet, then dispatches it as one
 * Loaded action. Remote diet types are fetched only when the network is available and the user
 * state is loaded. Fallback types from the provider are narrowed to English entries and sent
 * alongside the remote list.
 */
package mealplan.middleware

import app.connectivity.contract.ConnectivityMonitor
import app.diet2.Diet
import app.factory8.RepositoryDataSource as GetDietTypesUseCase
import usecase.Result
import app.redux.ActionDispatcher
import app.diet.providers.DietTypesProvider
import diet.store.DietState
import diet.store.DietAction
import diet.store.DietMiddleware
import profilesync.LoadState
import java.util.Locale

internal class DietTypesMiddleware(
    private val getDietTypesUseCase: GetDietTypesUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val dietTypesProvider: DietTypesProvider,
    private val connectivityManager: ConnectivityMonitor,
) : DietMiddleware {
    override suspend fun handle(state: DietState, userState: LoadState) {
        // A Loaded state returns at once, so calls after loading dispatch nothing.
        when (state) {
            is DietState.Loaded -> return
            else -> {
                // Being offline, an unloaded user or a failed fetch each give an empty list, so a
                // Loaded action still follows.
                val dietTypes = when {
                    !connectivityManager.isNetworkAvailable -> emptyList()
                    userState !is LoadState.Loaded -> emptyList()
                    else -> when (val result = getDietTypesUseCase.execute()) {
                        is Result.Success -> result.value
                        is Result.Failure -> emptyList()
                    }
                }
                val fallbackDietTypes = dietTypesProvider.provideDietTypes()
                // The filtered list is passed on in place of the full fallback list.
                val additionalDietTypes = fallbackDietTypes.filter {
                    // The tag is "en", and the match is exact, so entries listing only "en-US" or
                    // "EN" are dropped.
                    it.languages.contains(Locale.ENGLISH.toLanguageTag().lowercase())
                }
                // Update is dispatched for every action except DietTypesLoaded, even when
                // dietTypes is empty, with the filtered fallback list alongside.
                actionDispatcher.dispatch(DietAction.Loaded(dietTypes, additionalDietTypes))
            }
        }
    }
}
