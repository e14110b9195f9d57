package app.logging4

import app.actions.ActionDispatcher
import app.chat.factory.NonReleaseBuildCheck
import app.chat.factory.Reducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

abstract class StateStore<S, A>(
    val initialState: S,
    actionDispatcher: ActionDispatcher,
    val reducer: Reducer<S, A>,
    val coroutineScope: CoroutineScope,
    conditionalSideEffectConstraints: InclusionConditions,
    allowIncubatingFeatures: NonReleaseBuildCheck,
    val errorClassifier: ErrorPredicate,
    val logger: StoreLogger?,
    val sideEffect: EffectHandler<S, A>?,
) {

    /**
     * Must be assigned before state is first read, or the lazy initializer throws.
     */
    lateinit var outputState: Flow<S>

    /**
     * Built once on first access, so every reader shares one flow.
     */
    val state: SharedFlow<S> by lazy(OutputStateSupplier(this))

}
