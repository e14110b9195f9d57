/*
 * Lists nine inner error constants: four named conditions, four EXCEPTION variants, and NONE
 * declared last.
 */
package com.jalvivo.obvibex.featurepremiumpack.analytics

enum class WorkerBraceletsInnerError {
    BLUETOOTH_DISABLED,
    COULD_NOT_CONNECT_TO_BAND,
    LOCATION_DISABLED,
    NO_LOGIN_RESPONSE,
    EXCEPTION_2,
    EXCEPTION_108,
    EXCEPTION_0,
    EXCEPTION_OTHER,
    NONE
}
