/*
 * Date boundary entry in the message list, carrying only that date.
 */
package chat.state2

import java.util.Date

data class DateSeparatorState(val date: Date) : MessageListItemState()
