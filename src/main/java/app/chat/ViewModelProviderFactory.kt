package app.chat

import androidx.fragment.app.Fragment
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

/**
 * kind 0 needs a MessageListFragment and returns a Boolean; any other kind needs a
 * IxviBexFragment, or the cast throws.
 */
class ViewModelProviderFactory(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any {
        return when (kind) {

            // Defaults to false when the argument is absent.
            0 -> (fragment as MessageListFragment).requireArguments()
                .getBoolean("thread_load_older_to_newer", false)

            else -> SimpleViewModelProviderFactory((fragment as IxviBexFragment).viewModelProvider)
        }
    }


}
