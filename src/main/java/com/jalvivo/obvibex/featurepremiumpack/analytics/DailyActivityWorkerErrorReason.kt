/*
 * Lists seven error reason constants, from AUTHORIZE_STREAM_CHAT down to UNKNOWN and NONE, in this
 * order.
 */
package com.jalvivo.obvibex.featurepremiumpack.analytics

enum class DailyActivityWorkerErrorReason {
    AUTHORIZE_STREAM_CHAT,
    USER_BUSINESS_CHAT_INFO,
    STARTED_TOO_LATE,
    USER_NOT_AVAILABLE,
    NO_ACTIVITY,
    UNKNOWN,
    NONE
}
