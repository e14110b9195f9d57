package chat.helpers

/** Orders messages by the time they were sent (chat.utils.messageSortKey). */
const val COMPARE_BY_SENT_DATE = 0
