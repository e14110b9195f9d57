/*
 * Supplies the Float read: readValue calls getFloat, which falls back to defValue when the key is
 * absent.
 */
package com.jalvivo.obvibex.common.utils.preferences

class SharedPreferenceFloatObserver protected constructor() : SharedPreferenceObserver<Float>(null, null, null) {
    override fun readValue(defValue: Float, key: String): Float = sharedPrefs.getFloat(key, defValue)
}
