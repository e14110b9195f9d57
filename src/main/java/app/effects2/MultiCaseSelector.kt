/*
 * Index 0 is true only when step work has finished and the success snackbar may be shown. Index 1
 * wraps a no-argument callback in a ListenerWrapper. Any other index returns
 * appModeLifecycleState. The input must be a GlobalState for case 0 and the default case, and a ()
 * -> Unit for case 1, or the cast throws.
 */
package app.effects2

import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import app.chat.factory.GlobalState
import chat.messagelist.ListenerWrapper

// Shared selector class; caseIndex selects which of the three selectors runs.
class MultiCaseSelector(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            0 -> (p0 as GlobalState).run {
                braceletsState.stepsState.let { state ->
                    state.currentWorkWithStepsOption is StepsState.WorkWithStepsFinished && state.successSnackBarShowOption is SnackBarShowOption.CouldBeShown
                }
            }
            1 -> ListenerWrapper(p0 as () -> Unit)
            else -> (p0 as GlobalState).appModeLifecycleState
        }
}
