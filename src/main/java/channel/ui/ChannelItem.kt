/*
 * Renders one channel row by passing the row state, the user and the click callback to
 * ChannelItemLayout and filling its leading slot with a 56dp-wide box. The box holds the channel's
 * header image and, when the channel is frozen, a small badge drawn over it. Paddings and sizes
 * are read from CommandActionsLocal, and colors and typography from LocaleTheme, during
 * composition.
 */
package channel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.ui4.ChannelHeader
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import chat.ui.compose.ChannelItemLayout
import chat.ui.dimens.CommandActionsLocal
import channel.state.ChannelItemState
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Composable
fun channelItem(
    channelItemState: ChannelItemState.ChannelItem,
    user: User?,
    onChannelClick: (Channel) -> Unit
) {

    // The same callback is passed as both onChannelSwipe and onChannelClick, so swiping a row
    // triggers the same action as tapping it.
    ChannelItemLayout(
        channelItemState = channelItemState,
        user = user,
        onChannelSwipe = onChannelClick,
        onChannelClick = onChannelClick,
        content = {
            val dimens = CommandActionsLocal.current
            Box(
                modifier = Modifier
                    .padding(
                        start = dimens.horizontalPadding,
                        top = dimens.verticalPadding,
                        end = 4.dp,
                        bottom = dimens.verticalPadding
                    )
                    .width(56.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Box stacks its children at TopStart, so the badge below is drawn on top of this
                // header rather than beside it.
                ChannelHeader(
                    channel = it.channel,
                    user = user,
                    modifier = Modifier.size(dimens.headerSize)
                )

                // The badge appears only for frozen channels. Other channels show the header
                // alone.
                if (it.channel.frozen) {
                    // Background comes before padding in the modifier chain, so the rounded
                    // background also fills the padded area. maxLines = 1 keeps the badge to a
                    // single line inside the narrow box.
                    Text(
                        stringResource(R.string.stream_chat_coach_inactive),
                        modifier = Modifier
                            .background(
                                LocaleTheme.colorsLocal.current.badgeBackgroundColor,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(start = 5.dp, end = 5.dp, bottom = 1.dp),
                        color = LocaleTheme.colorsLocal.current.badgeTextColor,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = LocaleTheme.typographyLocal.current.bodySmall
                    )
                }
            }
        }
    )
}
