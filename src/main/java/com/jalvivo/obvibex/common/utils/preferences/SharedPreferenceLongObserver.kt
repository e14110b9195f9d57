/*
 * Reads a Long preference with getLong for SharedPreferenceObserver. The constructor fixes the key
 * to DEFAULT_KEY and the default to zero, so callers pass only the SharedPreferences instance.
 */
package com.jalvivo.obvibex.common.utils.preferences

import android.content.SharedPreferences

class SharedPreferenceLongObserver(sharedPrefs: SharedPreferences) :
    SharedPreferenceObserver<Long>(sharedPrefs, DEFAULT_KEY, DEFAULT_VALUE) {

    override fun readValue(defValue: Long, key: String): Long = sharedPrefs.getLong(key, defValue)

    companion object {
        private const val DEFAULT_KEY = "personal_data_request"
        private const val DEFAULT_VALUE = 0L
    }
}
