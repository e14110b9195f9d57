package app.auth.errors

import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Maps a failed sign-in or recovery request to the error type the e-mail screens show: no
 * connection, an unknown account (HTTP 404), or anything else.
 */
class ErrorTypeMapper {

    fun map(error: Throwable): AuthErrorType = when {
        error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_FOUND -> AuthErrorType.NOT_FOUND
        error is IOException -> AuthErrorType.NETWORK
        else -> AuthErrorType.UNKNOWN
    }
}
