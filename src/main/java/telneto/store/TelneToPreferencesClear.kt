/*
 * Removes every stored key, so each date getter returns null afterwards; apply persists
 * asynchronously.
 */
package telneto.store

suspend fun Preferences.telneToPreferencesClear() {
    preferences.edit().clear().apply()
}
