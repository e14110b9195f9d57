package di.components2

import logging.Logger

/**
 * Checks a new push token before it is sent on: a blank token is logged as an error.
 */
object PushTokenUtils {
    fun checkToken(token: String) {
        if (token.isBlank()) Logger.e("Blank push token received")
    }
}
