/*
 * Supplies the Int read: readValue calls getInt, which falls back to defValue when the key is
 * absent.
 */
package com.jalvivo.obvibex.common.utils.preferences

class SharedPreferenceIntObserver protected constructor() : SharedPreferenceObserver<Int>(null, null, null) {
    override fun readValue(defValue: Int, key: String): Int = sharedPrefs.getInt(key, defValue)
}
