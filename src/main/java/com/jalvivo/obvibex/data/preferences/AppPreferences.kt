package com.jalvivo.obvibex.data.preferences

import android.content.Context

/**
 * The older screens' own settings, kept in the app's shared preferences: whether the workouts
 * list's intro dialog was shown.
 */
class AppPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun isDialogShown(): Boolean = preferences.getBoolean(KEY_DIALOG_SHOWN, false)

    fun setDialogShown(shown: Boolean) {
        preferences.edit().putBoolean(KEY_DIALOG_SHOWN, shown).apply()
    }

    private companion object {
        const val FILE_NAME = "app_preferences"
        const val KEY_DIALOG_SHOWN = "dialog_shown"
    }
}
