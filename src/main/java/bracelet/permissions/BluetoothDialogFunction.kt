/*
 * Function object whose invoke, chosen by switchId, either builds a view model factory for a
 * Bluetooth dialog or runs the context handler. The target is cast to the type each branch
 * expects, so a mismatched target throws ClassCastException.
 */
package bracelet.permissions

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog
import common.context.handleContext
import common.viewmodel.SimpleViewModelProviderFactory

internal class BluetoothDialogFunction(
    private val switchId: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        // A switchId of 0 selects the factory; any other value runs handleContext and returns
        // Unit.
        return when (switchId) {
            0 -> createViewModelFactory(target)
            else -> runContextAction(target)
        }
    }

    private fun createViewModelFactory(target: Any): ViewModelProvider.Factory =
        SimpleViewModelProviderFactory((target as BluetoothBottomSheetDialog).viewModelProvider)

    private fun runContextAction(target: Any) {
        handleContext(target as Context)
    }

}
