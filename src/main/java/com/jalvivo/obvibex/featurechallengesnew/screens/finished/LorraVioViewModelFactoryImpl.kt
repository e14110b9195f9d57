/*
 * Builds LorraVioViewModel instances. Each create call wires the global store's state flow,
 * together with a MapToViewStateLambda carrying the mapper, challengeId and source, into a new
 * view model.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.finished

import lorravio.DietConsentViewModelProvider
import app.lorravio.MapToViewStateLambda
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource

internal class LorraVioViewModelFactoryImpl(
    val providers: DietConsentViewModelProvider
) : LorraVioViewModel.LorraVioViewModelFactory {

    override fun create(
        challengeId: Int,
        source: ChallengeFinishSource
    ): LorraVioViewModel {
        // get is called again on every create, so each view model receives whatever store and
        // mapper the providers hand out at that moment.
        val globalStore = providers.globalStoreProvider.get()
        val viewStateMapper = providers.viewStateMapperProvider.get()

        return LorraVioViewModel(
            stateFlow = globalStore.stateFlow(),
            mapToViewStateLambda = MapToViewStateLambda(
                mapper = viewStateMapper,
                challengeId = challengeId,
                source = source
            )
        )
    }
}
