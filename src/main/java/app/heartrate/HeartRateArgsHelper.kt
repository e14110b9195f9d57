/*
 * Helpers for parsing navigation arguments and for hashing; the key check sets the bundle's class
 * loader before it looks up the key.
 */
package app.heartrate

import android.os.Bundle
import androidx.compose.ui.text.TextStyle

internal object HeartRateArgsHelper {
    fun combineHash(a: Int, b: Int, c: TextStyle): Int {
        // For example, a style hash of 10 with a = 2 and b = 3 gives (10 + 2) * 3 = 36.
        return (c.hashCode() + a) * b
    }

    fun hasArgument(bundle: Bundle, bundleName: String, clazz: Class<*>, className: String): Boolean {
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(className)
    }

}
