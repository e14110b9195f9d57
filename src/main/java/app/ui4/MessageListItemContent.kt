/*
 * Supplies a channel header renderer; its getter builds a new lambda on every read, which passes
 * its ChannelHeaderScope to ChannelHeaderContent on LocalCommandActions.current.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.ui.header.ChannelHeaderScope
import app.ui.actions.CommandActionsLocal

object MessageListItemContent {
    val channelHeaderContent: @Composable ChannelHeaderScope.() -> Unit
        get() =  { CommandActionsLocal.LocalCommandActions.current.ChannelHeaderContent(this) }
}
