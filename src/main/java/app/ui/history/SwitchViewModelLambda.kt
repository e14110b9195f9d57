package app.ui.history

import androidx.compose.runtime.MutableState
import app.ui.click.AttachmentPickerHandler
import app.ui.click.AttachmentPickerParams
import com.jalvivo.obvibex.customactivity.screens.history.CustomActivityHistoryFragment
import com.jalvivo.obvibex.onboarding.screens.statement.second.SecondRelateStatementFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * The result depends on id. 0 and 1 wrap the fragment's viewModelProvider in a factory, 2 clears a
 * Boolean state, and any other id builds attachment picker params.
 */
class SwitchViewModelLambda(
    private val id: Int,
    private val instance: Any
) : () -> Any? {

    @SuppressWarnings("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when(id) {
            0 -> { SimpleViewModelProviderFactory((instance as SecondRelateStatementFragment).viewModelProvider) }
            1 -> { SimpleViewModelProviderFactory((instance as CustomActivityHistoryFragment).viewModelProvider) }
            // Case 2 returns Unit after setting the flag to false. For every id, instance must
            // have the matching type or the cast throws ClassCastException.
            2 -> { (instance as MutableState<Boolean>).value = false }
            else -> {
                (instance as AttachmentPickerHandler).let {
                    // The handler's methods are passed as bound references, so the params call
                    // back into this same handler instance.
                    AttachmentPickerParams(it.style, it::updateMediaAttachment, it::requestPermissions)
                }
            }
        }
    }
}
