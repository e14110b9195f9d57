package utils

import android.os.Trace

/**
 * Records a named counter value in the Android system trace.
 */
fun setCounter(count: Long, counterName: String) {
    Trace.setCounter(counterName, count)
}
