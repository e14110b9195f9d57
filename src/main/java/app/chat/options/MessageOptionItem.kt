/*
 * Holds one message options menu entry: its label, icon, action to dispatch and warning flag.
 */
package app.chat.options

import android.graphics.drawable.Drawable
import app.chat.actions.ItemAction

public data class MessageOptionItem(
    val optionText: String,
    val optionIcon: Drawable,
    val messageAction: ItemAction,
    val isWarningItem: Boolean,
)
