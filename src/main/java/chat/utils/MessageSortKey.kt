package chat.utils

import chat.helpers.COMPARE_BY_SENT_DATE
import io.getstream.chat.android.models.Message

/**
 * The key messages are ordered by. By sent date (COMPARE_BY_SENT_DATE, the one order named): the server's
 * creation time, else the local one, in epoch milliseconds; 0 for a message with neither.
 */
fun Message.messageSortKey(compareBy: Int = COMPARE_BY_SENT_DATE): Long =
    (createdAt ?: createdLocallyAt)?.time ?: 0L
