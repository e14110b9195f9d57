/*
 * View model exposing a view state derived from the global state flow by the supplied mapper; it
 * passes both to MappedStateViewModel and adds no behaviour of its own.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.challenge

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.profile.challenge.ChallengeLoginWarningViewState
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import kotlinx.coroutines.flow.StateFlow

public class ChallengeLoginWarningStore constructor(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChallengeLoginWarningViewState,
) : MappedStateViewModel<GlobalState, ChallengeLoginWarningViewState>(
    stateFlow,
    mapper,
) {

    /**
     * Taking source as a parameter lets the caller supply a value only known at runtime, such as a
     * navigation argument.
     */
    interface Factory {
        fun create(source: AuthSource): ChallengeLoginWarningStore
    }
}
