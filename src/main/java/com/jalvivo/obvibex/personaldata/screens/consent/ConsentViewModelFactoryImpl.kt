/*
 * Builds ConsentViewModel instances from the dependency factory. Each create call fetches the
 * state machine and the view-state mapper. It then pairs the store's state flow with a
 * ConsentScreenLambda that binds the mapper to the requested consent type and source.
 */
package com.jalvivo.obvibex.personaldata.screens.consent

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import consent.screen.ConsentScreenLambda
import consent.screen.ConsentDependenciesFactory

internal class ConsentViewModelFactoryImpl(
    private val dependencies: ConsentDependenciesFactory,
) : ConsentViewModel.ConsentViewModelFactory {
    override fun create(consentType: ConsentType, source: Source): ConsentViewModel {
        val store = dependencies.stateMachine.get()
        val mapper = dependencies.viewStateMapper.get()
        return ConsentViewModel(store.state, ConsentScreenLambda(mapper, consentType, source))
    }
}
