/*
 * A one-argument function that acts by selector: 0 passes a string to GBUtils.a, and any other
 * value logs a DataStore corruption warning and returns j_2.b.
 */
package com.sdk.nordevex.utils

import android.util.Log
import androidx.datastore.core.CorruptionException
import app.di.modules.j_2

class d_2(@JvmField val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> GBUtils.a(p1 as String)
            else -> {
                p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1)
                return j_2.b
            }
        }
    }
}
