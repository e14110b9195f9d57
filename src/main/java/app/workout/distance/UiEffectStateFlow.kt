/*
 * Turns the filtered effect flow into a flow typed as UiEffectIdentity of WorkoutDialogAction.
 * Every value passed on is wrapped in a new identity.
 */
package app.workout.distance

import redux.UiEffect
import app.factories3.UiEffectIdentity
import app.workout.actions.WorkoutDialogAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiEffectStateFlow(
    private val source: UiEffectFlow
) : Flow<UiEffectIdentity<WorkoutDialogAction>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<WorkoutDialogAction>>) {
        source.collect(UiEffectStateFlowCollector(collector))
    }

    class UiEffectStateFlowCollector(
        private val collector: FlowCollector<UiEffectIdentity<WorkoutDialogAction>>
    ) : FlowCollector<Any> {

        /**
         * Values arrive already filtered to WorkoutDialogAction by UiEffectFlow. A value that is
         * not a UiEffect fails the first cast, while the cast to the dialog-action type is erased
         * and goes unchecked here.
         */
        override suspend fun emit(value: Any) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(UiEffectIdentity(value as UiEffect) as UiEffectIdentity<WorkoutDialogAction>)
        }
    }
}
