/*
 * Declares the shared base for side-effect builders: a logger, an error classifier, and an
 * abstract action-flow effect function.
 */
package app.sideeffect

import app.logging4.ErrorPredicate
import app.logging4.StoreLogger
import kotlinx.coroutines.flow.Flow

abstract class BaseSideEffectBuilder<InputState : S, S, A>(
    val monitor: StoreLogger?,
    val errorClassifier: ErrorPredicate,
) {
    abstract fun buildSideEffect(): (Flow<A>, () -> S, () -> S) -> Flow<A>
}
