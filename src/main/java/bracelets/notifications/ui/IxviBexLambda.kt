/*
 * Runs one of three actions chosen by kind on a target cast to suit it: kind 0 builds a factory
 * from the dialog's view model provider, kind 1 opens the my-scales deep link, and any other kind
 * clears a Boolean state.
 */
package bracelets.notifications.ui

import app.triggers.DeepLinkLauncher
import app.navigation2.ScaleNavigator
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications.IxviBexBottomSheetDialog
import com.jalvivo.workoutme.R
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.MutableState

class IxviBexLambda(val kind: Int, val target: Any) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> SimpleViewModelProviderFactory((target as IxviBexBottomSheetDialog).viewModelProvider)
        1 -> {
            val navigator = target as ScaleNavigator
            DeepLinkLauncher.launch(
                navigator.navController,
                navigator.context.getString(R.string.deep_link_my_scales_screen),
            )
            // Unit is returned explicitly so this branch yields a value of type Any.
            Unit
        }
        else -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
    }
}
