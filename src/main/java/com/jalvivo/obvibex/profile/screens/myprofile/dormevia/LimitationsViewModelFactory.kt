/*
 * Builds limitations view models by taking the global store and the view-state mapper from the
 * injected providers, then binding the mapper to the requested change source.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.profile.limitations.ViewState
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import app.profile.limitations.LimitationsViewModelFactory2 as LimitationsViewModelProviders
import app.profile.limitations.MapperLambda
import app.profile.limitations.ProfileLimitationsViewStateMapper
import app.logging4.StateStore

class LimitationsViewModelFactory(
    @JvmField val providers: LimitationsViewModelProviders
) : LimitationsViewModel.ViewModelFactory {
    override fun create(source: LimitationChangeSource): LimitationsViewModel {
        // The view model observes this store's state flow; the cast throws at runtime if the
        // provider returns anything other than the state machine.
        val globalStore: StateStore<GlobalState, *> = providers.stateProvider.get() as GlobalStateMachine
        val mapper = providers.repositoryProvider.get() as ProfileLimitationsViewStateMapper
        // The unchecked cast lets the mapper object stand in for the plain function the
        // constructor expects.
        @Suppress("UNCHECKED_CAST")
        return LimitationsViewModel(globalStore.state, MapperLambda(0, mapper, source) as (GlobalState) -> ViewState)
    }
}
