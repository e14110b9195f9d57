/*
 * Converts a HealthConnectException into a standard Java exception chosen by its integer error
 * code, wrapping the original as the cause; unmatched codes become IllegalStateException.
 */
package app.health.errors

import android.health.connect.HealthConnectException
import android.os.Build
import android.os.RemoteException
import androidx.annotation.RequiresApi
import java.io.IOException

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
fun HealthConnectException.toException(): Exception = when (errorCode) {
    3 -> IllegalArgumentException(this)
    4 -> IOException(this)
    5 -> SecurityException(this)
    // RemoteException is built from the message only, so the original exception is not attached as
    // its cause.
    6 -> RemoteException(message)
    else -> IllegalStateException(this)
}
