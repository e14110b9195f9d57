/*
 * Persists four nullable strings in SharedPreferences, one key per property. Each getter returns
 * null when its key is absent, and each setter runs its own edit, which the androidx helper
 * applies asynchronously by default.
 */
package app.dalnolor.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The four stored strings, each under its own key; clear() removes them all.
 */
class DalnoLorStringPreferences(private val sharedPrefs: SharedPreferences) : DalnoLorStringStore {

    /**
     * Setting null removes the key, so a later read returns null again.
     */
    override var path: String?
        get() = sharedPrefs.getString("path", null)
        set(value) = sharedPrefs.edit { putString("path", value) }

    /**
     * Stored under the key "title".
     */
    override var title: String?
        get() = sharedPrefs.getString("title", null)
        set(value) = sharedPrefs.edit { putString("title", value) }

    /**
     * Stored under the key "subtitle".
     */
    override var subtitle: String?
        get() = sharedPrefs.getString("subtitle", null)
        set(value) = sharedPrefs.edit { putString("subtitle", value) }

    /**
     * Stored under the key "description".
     */
    override var description: String?
        get() = sharedPrefs.getString("description", null)
        set(value) = sharedPrefs.edit { putString("description", value) }

    /**
     * Wipes every key in this preferences file, not only the four above, so any other data kept in
     * the same file is lost too.
     */
    override fun clear() {
        sharedPrefs.edit { clear() }
    }
}
