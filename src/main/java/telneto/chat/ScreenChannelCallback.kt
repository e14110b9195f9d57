/*
 * Casts showCoachProfile.action to a two-argument suspend function and calls it with the given
 * source and channel, unchanged.
 */
package telneto.chat

import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import io.getstream.chat.android.models.Channel

internal suspend fun ChatViewState.Loaded.invokeShowCoachProfile(
    source: CoachChatProfileSource, channel: Channel
) {
    (showCoachProfile.action as suspend (CoachChatProfileSource, Channel) -> Unit).invoke(source, channel)
}
