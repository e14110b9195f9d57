/*
 * Bundles the text styles, icons, per-action enabled flags and background of a channel actions
 * dialog into one immutable value.
 */
package app.hash.drawable

import android.graphics.drawable.Drawable
import app.chat.format.ViewLayoutMarker
import app.textstyle.TextStyle2

/**
 * Each of the four action icons has its own Boolean flag, so each action can be switched on or off
 * on its own.
 */
data class ChannelActionsDialogViewStyle(
    val memberNamesTextStyle: TextStyle2,
    val memberInfoTextStyle: TextStyle2,
    val itemTextStyle: TextStyle2,
    val warningItemTextStyle: TextStyle2,
    val viewInfoIcon: Drawable,
    val viewInfoEnabled: Boolean,
    val leaveGroupIcon: Drawable,
    val leaveGroupEnabled: Boolean,
    val deleteConversationIcon: Drawable,
    val deleteConversationEnabled: Boolean,
    val cancelIcon: Drawable,
    val cancelEnabled: Boolean,
    val background: Drawable
) : ViewLayoutMarker
