/*
 * Either Initial, or Loaded with the last personal-data request timestamp.
 */
package app.personaldata

sealed class PersonalDataLoadState {
    data object Initial : PersonalDataLoadState()
    data class Loaded(val lastRequestedDataTimestamp: Long) : PersonalDataLoadState()
}
