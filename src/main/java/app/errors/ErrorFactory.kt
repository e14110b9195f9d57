/*
 * Turns a BandUpdateState into an exception that can be reported. The state's numeric code is
 * looked up in errorClasses, and toException builds a new exception of the matched type that
 * carries the state's message. Codes missing from the map fall back to
 * UnsupportedOperationException.
 */
package app.errors

import android.os.RemoteException
import bandupdate.BandUpdateState
import java.io.IOException
import kotlin.reflect.KClass

// Error code -> exception type that the code is reported as
val errorClasses: Map<Int, KClass<out Exception>> = mapOf(
    1 to UnsupportedOperationException::class,
    2 to UnsupportedOperationException::class,
    3 to UnsupportedOperationException::class,
    4 to SecurityException::class,
    10000 to SecurityException::class,
    10001 to SecurityException::class,
    10002 to IllegalArgumentException::class,
    10003 to SecurityException::class,
    10004 to SecurityException::class,
    10005 to RemoteException::class,
    10006 to IOException::class,
    10007 to RemoteException::class,
    10008 to RemoteException::class,
    10010 to RemoteException::class
)

fun BandUpdateState.toException(): Exception {
    val code = this.code
    val message = this.message
    // The result is matched on the KClass value itself. Code 10006 finds IOException::class and
    // yields IOException(message). Code 1 and unmapped codes such as 10009 both reach the else
    // branch.
    return when (errorClasses[code]) {
        SecurityException::class -> SecurityException(message)
        RemoteException::class -> RemoteException(message)
        IllegalArgumentException::class -> IllegalArgumentException(message)
        IOException::class -> IOException(message)
        else -> UnsupportedOperationException(message)
    }
}
