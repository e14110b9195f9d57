/*
 * Assembles the GlobalStateMachine store from injected parts: middleware, reducer, action
 * dispatcher, inclusion conditions, coroutine scope, error predicate, logger, initial state
 * provider and effect handler. get() reads each provider once and hands the results to the
 * machine's constructor. The companion create() accepts concrete factory types for the reducer,
 * scope and initial state, and passes them on as providers.
 */
package app.dispatch3

import dagger.internal.Factory
import dagger.internal.Provider
import app.logging4.EffectHandler
import app.logging4.ErrorPredicate
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import kotlinx.coroutines.CoroutineScope
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.ChatDependencyFactory as InitialStateProviderFactory
import app.chat.factory.Reducer
import store.ReducerFactory
import app.system.NoOpCallbacks

// The module instance is not kept; the store is built directly in get().
class StoreFactory(
    module: ReduxModule,
    private val globalSideEffectsContainer: Provider<Middleware>,
    private val reducer: Provider<Reducer>,
    private val actionDispatcher: Provider<ActionDispatcher>,
    private val constraints: Provider<InclusionConditions<GlobalState>>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val errorClassifier: Provider<ErrorPredicate>,
    private val logger: Provider<StoreLogger>,
    private val initialStateProvider: Provider<InitialStateProvider>,
    private val eventsProcessor: Provider<EffectHandler<GlobalState, ReduxAction>>,
) : Factory<GlobalStateMachine> {
    /**
     * Each call constructs a new GlobalStateMachine, reading the providers in field order before
     * building it.
     */
    override fun get(): GlobalStateMachine {
        val sideEffects = globalSideEffectsContainer.get()
        val storeReducer = reducer.get()
        val dispatcher = actionDispatcher.get()
        val storeConstraints = constraints.get()
        val scope = coroutineScope.get()
        // The environment callbacks aren't injected; a fresh NoOpCallbacks is created on every
        // call.
        val environmentProvider = NoOpCallbacks()
        val classifier = errorClassifier.get()
        val storeLogger = logger.get()
        val stateProvider = initialStateProvider.get()
        val processor = eventsProcessor.get()
        // The argument order follows the GlobalStateMachine constructor, not the field order:
        // constraints come before the reducer, and the environment callbacks sit between the
        // initial state provider and the error predicate.
        return GlobalStateMachine(
            sideEffects,
            storeConstraints,
            storeReducer,
            dispatcher,
            scope,
            stateProvider,
            environmentProvider,
            classifier,
            storeLogger,
            processor,
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: ReduxModule,
            globalSideEffectsContainer: Provider<Middleware>,
            reducer: ReducerFactory,
            actionDispatcher: Provider<ActionDispatcher>,
            constraints: Provider<InclusionConditions<GlobalState>>,
            coroutineScope: ReduxCoroutineScopeFactory,
            errorClassifier: Provider<ErrorPredicate>,
            logger: Provider<StoreLogger>,
            initialStateProvider: InitialStateProviderFactory,
            eventsProcessor: Provider<EffectHandler<GlobalState, ReduxAction>>,
        ): StoreFactory {
            // ReducerFactory, ReduxCoroutineScopeFactory and ChatDependencyFactory (imported as
            // InitialStateProviderFactory) go straight into the provider-typed constructor
            // parameters.
            return StoreFactory(
                module,
                globalSideEffectsContainer,
                reducer,
                actionDispatcher,
                constraints,
                coroutineScope,
                errorClassifier,
                logger,
                initialStateProvider,
                eventsProcessor,
            )
        }
    }
}
