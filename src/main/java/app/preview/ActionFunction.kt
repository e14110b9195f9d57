/*
 * Bundles three zero-argument callbacks into one Function0 class and picks one by id. The target
 * holds whatever the chosen branch needs: a state to set, or a dialog whose view-model provider
 * gets wrapped.
 */
package app.preview

import androidx.compose.runtime.MutableState
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import com.jalvivo.obvibex.today.screens.today.orderband.TelneToUpdateBottomSheetDialog

class ActionFunction(val id: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.id) {
            // Id 0 expects a MutableState of Boolean. Only the MutableState part of the cast is
            // checked at runtime, because the generic argument is erased.
            0 -> {
                val msg = this.target as MutableState<Boolean>
                msg.value = true
                return (Unit)
            }
            1 -> {
                val msg = this.target as MutableState<WorkoutFeedback>
                msg.value = WorkoutFeedback.Positive
                return (Unit)
            }
            else -> {
                // Every id other than 0 and 1 ends up here, so the target must be a
                // TelneToUpdateBottomSheetDialog or the cast throws.
                val factory = (this.target as TelneToUpdateBottomSheetDialog).viewModelProvider
                return (SimpleViewModelProviderFactory(factory))
            }
        }
    }
}
