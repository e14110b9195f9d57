/*
 * Maps a throwable to an ErrorType: only UnknownHostException becomes NETWORK, and anything else,
 * including null, becomes UNKNOWN.
 */
package app.policy2

import com.jalvivo.obvibex.domain.core.error.ErrorType
import java.net.UnknownHostException

class NetworkErrorMapper {
    fun map(throwable: Throwable?): ErrorType {
        return when (throwable) {
            is UnknownHostException -> ErrorType.NETWORK
            else -> ErrorType.UNKNOWN
        }
    }
}
