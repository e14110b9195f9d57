/*
 * readValue reads a String with getString, falling back to defValue, and asserts a non-null result
 * with !!.
 */
package com.jalvivo.obvibex.common.utils.preferences

class SharedPreferenceStringObserver protected constructor() : SharedPreferenceObserver<String>(null, null, null) {
    override fun readValue(defValue: String, key: String): String = sharedPrefs.getString(key, defValue)!!
}
