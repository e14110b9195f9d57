/*
 * Turns an item-id callback into a coroutine launch. Each call starts EditScreenRemoveItemEffect
 * in the given scope with the loaded state, the focus manager, the keyboard controller, the shared
 * pending-amounts map and the analytics flag.
 */
package app.pelvalor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the removal of the item with the given id.
 */
internal class RemoveItemHandler(
    private val scope: CoroutineScope,
    private val state: EditState.Loaded,
    private val viewModel: FocusManager,
    private val sheetController: SoftwareKeyboardController?,
    private val pendingAmounts: HashMap<String, String>,
    private val analytics: MutableState<Boolean>
) : (String) -> Unit {
    /**
     * Returns as soon as the coroutine is launched, without waiting for the effect. Repeated calls
     * launch separate coroutines that all share the same map and flag objects.
     */
    override fun invoke(removeUniqueDishId: String) {
        scope.launch {
            EditScreenRemoveItemEffect(
                state = state,
                removeUniqueDishId = removeUniqueDishId,
                viewModel = viewModel,
                sheetController = sheetController,
                pendingAmounts = pendingAmounts,
                analytics = analytics
            )
        }
    }
}
