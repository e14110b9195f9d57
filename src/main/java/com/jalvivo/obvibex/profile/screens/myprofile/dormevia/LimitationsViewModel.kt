/*
 * Wraps the global state flow together with a function that maps each global state to the
 * limitations view state, and declares the factory contract that builds one for a given change
 * source.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import app.profile.limitations.ViewState
import app.compose2.MappedStateViewModel

class LimitationsViewModel(
    state: kotlinx.coroutines.flow.StateFlow<GlobalState>,
    map: (GlobalState) -> ViewState
) : MappedStateViewModel<GlobalState, ViewState>(
    state,
    map
) {
    interface ViewModelFactory {
        fun create(source: LimitationChangeSource): LimitationsViewModel
    }
}
