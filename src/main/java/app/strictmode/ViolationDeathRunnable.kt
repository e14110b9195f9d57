/*
 * Runnable that logs a fragment strict mode violation at error level, naming the tag, and then
 * throws it.
 */
package app.strictmode

import android.util.Log
import androidx.fragment.app.strictmode.Violation

class ViolationDeathRunnable(
    val tag: String,
    val violation: Violation
) : Runnable {

    override fun run() {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
        // The violation leaves run uncaught, so it reaches whatever code ran this runnable.
        throw violation
    }
}
