/*
 * Removes every key from the MutablePreferences it was built with when invoked as a function.
 */
package dalnolor.cache

import androidx.datastore.preferences.core.MutablePreferences

class ClearAllDataAction(
  private val preferences: MutablePreferences,
) {
  public suspend operator fun invoke() {
    preferences.clear()
  }
}
