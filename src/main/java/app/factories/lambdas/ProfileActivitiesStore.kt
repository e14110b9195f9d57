/*
 * Passes the global state flow and a function mapping it to ProfileActivitiesViewState up to
 * MappedStateViewModel.
 */
package app.factories.lambdas

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ProfileActivitiesStore(stateMachine: StateFlow<GlobalState>, viewStateLambda: Function1<GlobalState, ProfileActivitiesViewState>) : MappedStateViewModel<GlobalState, ProfileActivitiesViewState>(stateMachine, viewStateLambda)
