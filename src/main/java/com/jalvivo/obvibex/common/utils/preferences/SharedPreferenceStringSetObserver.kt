/*
 * readValue reads a string set with getStringSet, falling back to defValue; !! throws if the
 * result is null.
 */
package com.jalvivo.obvibex.common.utils.preferences

class SharedPreferenceStringSetObserver protected constructor() :
    SharedPreferenceObserver<Set<String>>(null, null, null) {
    override fun readValue(defValue: Set<String>, key: String): Set<String> =
        sharedPrefs.getStringSet(key, defValue)!!
}
