/*
 * Provides consent screen view state by mapping a global state flow through a supplied mapper,
 * using the MappedStateViewModel base. The nested factory builds an instance for a given consent
 * type and source.
 */
package com.jalvivo.obvibex.personaldata.screens.consent

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import app.compose2.MappedStateViewModel
import consent.screen.ConsentViewState
import kotlinx.coroutines.flow.StateFlow

internal class ConsentViewModel(stateFlow: StateFlow<GlobalState>, mapper: (GlobalState) -> ConsentViewState) :
    MappedStateViewModel<GlobalState, ConsentViewState>(stateFlow, mapper) {

    internal interface ConsentViewModelFactory {
        fun create(consentType: ConsentType, source: Source): ConsentViewModel
    }
}
