// Stand-in for Stream Chat's message footer visibility (io.getstream:stream-chat-android-ui-common), which no
// registry serves. It says when the message list shows a message's footer (author and time); the chat screens
// show it when the next message of a group came later than the given time difference.
package io.getstream.chat.android.ui.common.state.messages.list

sealed class MessageFooterVisibility {

    /** The footer is shown when the next message of the group came more than [timeDifferenceMillis] later. */
    data class WithTimeDifference(val timeDifferenceMillis: Long = DEFAULT_TIME_DIFFERENCE_MILLIS) : MessageFooterVisibility()

    private companion object {
        const val DEFAULT_TIME_DIFFERENCE_MILLIS = 60_000L
    }
}
