/*
 * Supplies the TimeProvider's current time from the system wall clock, in milliseconds.
 */
package clock

import app.time.TimeProvider

class SystemClock2 : TimeProvider {
    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
