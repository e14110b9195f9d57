/*
 * Builds the app-wide GlobalState store by passing its dependencies to StateStore. The starting
 * state comes from InitialStateProvider, and debug forcing follows non-release builds. On
 * construction it installs itself and the dispatcher through MachineSetup, then has the side
 * effects container register its global effects for every GlobalState and add its own conditional
 * states.
 */
package app.chat.factory

import app.logging4.EffectHandler
import app.logging4.ErrorPredicate
import app.logging4.InclusionConditions
import app.logging4.StateStore
import app.logging4.StoreLogger
import device.EnvironmentProvider
import kotlinx.coroutines.CoroutineScope
import app.redux.ActionDispatcher
import redux.MachineSetup
import redux.Middleware
import redux.ReduxAction

class GlobalStateMachine(
    globalSideEffectsContainer: Middleware,
    conditionalSideEffectConstraints: InclusionConditions<GlobalState>,
    reducer: Reducer,
    actionDispatcher: ActionDispatcher,
    coroutineScope: CoroutineScope,
    globalInitialStateProvider: InitialStateProvider,
    environmentProvider: EnvironmentProvider,
    errorClassifier: ErrorPredicate,
    logger: StoreLogger,
    eventsProcessor: EffectHandler<GlobalState, ReduxAction>,
) : StateStore<GlobalState, ReduxAction>(
    initialState = globalInitialStateProvider.state,
    actionDispatcher = actionDispatcher,
    reducer = reducer,
    scope = coroutineScope,
    conditionalSideEffectConstraints = conditionalSideEffectConstraints,
    forceDebugClassifier = { environmentProvider.isNonReleaseBuild() },
    errorClassifier = errorClassifier,
    logger = logger,
    eventsProcessor = eventsProcessor,
) {

    private val sideEffectsContainer = globalSideEffectsContainer

    init {
        // These installs run before spec, so the store and dispatcher are registered before any
        // side effects are declared.
        MachineSetup.installSideEffects(this)
        MachineSetup.installDispatcher(actionDispatcher)
        // Registers the global side effects for every GlobalState.
        spec {
            inState<GlobalState> {
                sideEffectsContainer.install(this)
            }
            // Lets each part define its conditional states too.
            sideEffectsContainer.configure(this)
        }
    }
}
