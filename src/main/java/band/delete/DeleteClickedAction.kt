/*
 * Used as a click callback; each call launches the delete coroutine in the view model's scope.
 */
package band.delete

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteClickedAction(
    private val viewModel: DeleteBandViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { DeleteClickedCoroutine(viewModel) }
    }
}
