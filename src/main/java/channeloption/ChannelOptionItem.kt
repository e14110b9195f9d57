/*
 * Value type tying one option's shown icon and text to the ChannelAction it carries.
 */
package channeloption

import android.graphics.drawable.Drawable
import channel.ChannelAction

data class ChannelOptionItem(
    val optionIcon: Drawable,
    val optionText: String,
    val channelAction: ChannelAction,
    val isWarningItem: Boolean
)
