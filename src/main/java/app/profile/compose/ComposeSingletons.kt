/*
 * Shared composable lambdas for a channel header and a message composer slot: both header lambdas
 * draw nothing, and the item lambda passes its state to a composer.
 */
package app.profile.compose

import androidx.compose.runtime.Composable
import app.chat.channelheader.ChannelHeaderScope
import app.chat.components.CommandActionsLocal
import app.chat.composer.MessageComposerState

internal object ComposeSingletons {
    val PrimaryContent: @Composable ChannelHeaderScope.() -> Unit = {}

    val SecondaryContent: @Composable ChannelHeaderScope.() -> Unit = {}

    val ItemContentLambda: @Composable (MessageComposerState) -> Unit =
            { props ->
                val chatComponents = CommandActionsLocal.localChatComponents.current

                chatComponents.messageComposer(props)
            }
}
