/*
 * Enumerates four reaction orientations that carry the integers 0 through 3 in declaration order.
 */
package io.getstream.chat.android.ui.message.list.reactions.view

public enum class MessageOptionsUserReactionOrientation(public val value: Int) {
    START(0),
    END(1),
    BY_USER(2),
    BY_USER_INVERTED(3),
}
