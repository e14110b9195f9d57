package app.logging4

import app.chat.factory.NonReleaseBuildCheck
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

abstract class StateStore<S : Any, A : Any>(
    val initialState: S,
    private val actionDispatcher: ActionDispatcher,
    val reducer: (S, A) -> S,
    scope: CoroutineScope,
    private val conditionalSideEffectConstraints: InclusionConditions<S>,
    private val forceDebugClassifier: NonReleaseBuildCheck,
    val errorClassifier: ErrorPredicate,
    val logger: StoreLogger?,
    val eventsProcessor: EffectHandler<S, A>?,
) {

    val coroutineScope: CoroutineScope = scope

    /**
     * Must be assigned before state is first read, or the lazy initializer throws.
     */
    lateinit var outputState: Flow<S>

    /**
     * Built once on first access, so every reader shares one flow.
     */
    val state: StateFlow<S> by lazy(OutputStateSupplier(this))

    /**
     * Defines the store's states and side effects and sets [outputState]: the initial state, then
     * one state for every action reduced, whether dispatched through the ActionDispatcher or
     * returned by a side effect. In debug mode (forced in non-release builds) every action is
     * written to the log as it arrives and as it is reduced.
     */
    @Suppress("UNCHECKED_CAST")
    fun spec(block: ReducerBuilder<S, A>.() -> Unit) {
        val builder = ReducerBuilder(conditionalSideEffectConstraints, logger, errorClassifier, eventsProcessor)
        builder.block()
        val sideEffects = ArrayList(builder.handlers.flatMap { it.actions() })
            as ArrayList<(Flow<Any?>, () -> Any?, () -> Any?) -> Flow<Any?>>
        val actionLogger = logger.takeIf { forceDebugClassifier.isNonReleaseBuild() }
        val collector = MibeRioCollector(
            initialState,
            sideEffects,
            actionDispatcher.actions,
            actionLogger,
            reducer as (Any?, Any?) -> Any?,
            eventsProcessor as EffectHandler<Any?, Any?>?,
        )
        outputState = flow<Any?> { collector(this) } as Flow<S>
    }
}
