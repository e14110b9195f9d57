/*
 * Exposes a shared flow of untyped effects as a Flow<Any> that passes on only WorkoutDialogAction
 * values. Each collect starts a new collection of the source through a filtering collector.
 */
package app.workout.distance

import app.workout.actions.WorkoutDialogAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class UiEffectFlow(
    private val source: SharedFlow<*>
) : Flow<Any> {

    /**
     * The source is a SharedFlow, so this call never completes normally. It suspends until the
     * collecting coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UiEffectFlowCollector(collector))
    }

    // Passes on only dialog actions and drops every other effect
    class UiEffectFlowCollector(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<Any?> {

        /**
         * Null falls to the else branch, so downstream never receives null despite the Any?
         * parameter.
         */
        override suspend fun emit(value: Any?) {
            when (value) {
                is WorkoutDialogAction -> collector.emit(value)
                else -> Unit
            }
        }
    }
}
