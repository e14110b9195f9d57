/*
 * Supplies the Boolean read for SharedPreferenceObserver: readValue calls getBoolean on
 * sharedPrefs, which returns defValue when the key is absent.
 */
package com.jalvivo.obvibex.common.utils.preferences

import android.content.SharedPreferences

class SharedPreferenceBooleanObserver(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Boolean
) : SharedPreferenceObserver<Boolean>(sharedPrefs, key, defValue) {
    override fun readValue(defValue: Boolean, key: String): Boolean = sharedPrefs.getBoolean(key, defValue)
}
