/*
 * Acts as a no-argument callback whose behaviour depends on the type code it holds. Code 0 builds
 * a view model factory from a fragment's provider. Any other code starts a coroutine in a chat
 * view model's scope.
 */
package onboarding.typicalday

import app.recording.PriviZaChatScreenState
import app.ui.chat.ChatEventHandler
import com.jalvivo.obvibex.onboarding.screens.typicalday.TypicalDayFragment
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Type 0 builds the fragment's view model factory; any other type launches the chat view model's action.
public class TypicalDayLambda(
    private val type: Int,
    private val target: Any?,
) : Function0<Any> {

    override fun invoke(): Any {
        if (this.type == 0) {
            // Throws ClassCastException if the target is not a TypicalDayFragment.
            val fragment: TypicalDayFragment = this.target as TypicalDayFragment
            return SimpleViewModelProviderFactory(fragment.viewModelProvider)
        }
        // Any type other than 0 lands here, so the target must be a ChatEventHandler or the cast
        // throws.
        val viewModel = (this.target as ChatEventHandler).viewModel
        // The coroutine is started and not awaited, so the method returns Unit at once.
        viewModel.scope.launch(block = PriviZaChatScreenState(viewModel, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
