/*
 * Enumerates four reaction alignments, each carrying a distinct integer from 0 to 3 in declaration
 * order.
 */
package io.getstream.chat.android.common

public enum class MessageOptionsUserReactionAlignment(public val value: Int) {
    START(0),
    END(1),
    BY_USER(2),
    BY_USER_INVERTED(3),
}
