/*
 * Provides a zero-argument function whose work is chosen by an integer kind, with source cast to
 * the type that kind expects. Kind 0 returns a view model factory, kind 1 performs a navigation
 * and returns Unit, and every other kind returns a chat error handler.
 */
package app.compose.settings

import android.net.Uri
import androidx.navigation.NavOptions
import zaldaza.ChatCallErrorHandler
import app.chathandler.CreateChannelErrorHandler
import app.chathandler.DeleteReactionErrorHandler
import app.chathandler.QueryMembersErrorHandler
import app.chathandler.SendReactionErrorHandler
import app.chatplugin.ChatComponentsHolder
import app.navigation9.NavigationUtils
import app.telneto.TelneToCoordinator
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsFragment
import com.jalvivo.workoutme.R
import common.viewmodel.SimpleViewModelProviderFactory

class SettingsFunction0(
    private val kind: Int, private val source: Any
) : () -> Any? {
    /**
     * A source that doesn't match its kind fails with ClassCastException; for example, kind 1 with
     * a fragment source.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> SimpleViewModelProviderFactory((source as NorteTixSettingsFragment).viewModelProvider)
        1 -> {
            val s = source as TelneToCoordinator
            // Opens the course deep link with a horizontal slide, popping premium_pack_graph and
            // everything above it, inclusively, first.
            s.navigator.navigateToDeepLink(
                Uri.parse(s.context.getString(R.string.deep_link_course)),
                NavigationUtils.withHorizontalSlide(
                    NavOptions.Builder().setPopUpTo(R.id.premium_pack_graph, inclusive = true)
                )
            )
            Unit
        }
        else -> {
            val channel = (source as ChatComponentsHolder).chatComponents
            ChatCallErrorHandler(
                DeleteReactionErrorHandler(channel.scope, channel.logicRegistry, channel.clientState),
                CreateChannelErrorHandler(channel.clientState, channel.scope, channel.repositoryFacade),
                QueryMembersErrorHandler(channel.clientState, channel.scope, channel.repositoryFacade),
                SendReactionErrorHandler(channel.scope, channel.clientState)
            )
        }
    }
}
