package com.jalvivo.obvibex.usercommon.redux.error

import java.io.IOException
import retrofit2.HttpException

/**
 * Sorts a device authorization error into a [DeviceAuthErrorType]: an I/O failure is a
 * connection error, an HTTP error goes by its status class.
 */
class DeviceAuthErrorTypeClassifier {

    operator fun invoke(error: Throwable): DeviceAuthErrorType = when (error) {
        is HttpException -> when (error.code()) {
            in 400..499 -> DeviceAuthErrorType.HTTP_CLIENT_ERROR
            in 500..599 -> DeviceAuthErrorType.HTTP_SERVER_ERROR
            else -> DeviceAuthErrorType.HTTP_UNKNOWN_ERROR
        }
        is IOException -> DeviceAuthErrorType.CONNECTION_ERROR
        else -> DeviceAuthErrorType.UNKNOWN_ERROR
    }
}
