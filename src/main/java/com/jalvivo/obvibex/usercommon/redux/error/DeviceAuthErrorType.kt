package com.jalvivo.obvibex.usercommon.redux.error

/**
 * The kind of failure a device authorization ended with; the auth flow retries connection and
 * server errors and only logs the others.
 */
enum class DeviceAuthErrorType {
    CONNECTION_ERROR,
    HTTP_CLIENT_ERROR,
    HTTP_SERVER_ERROR,
    HTTP_UNKNOWN_ERROR,
    UNKNOWN_ERROR,
}
