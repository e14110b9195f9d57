/*
 * Holds the navigation arguments of the workout reminders settings screen and rebuilds them from a
 * Bundle, failing fast when the required source argument is missing, null or of an unsupported
 * type.
 */
package com.jalvivo.obvibex.reminders.screens.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import java.io.Serializable

public data class WorkoutRemindersSettingsFragmentArgs(
  public val source: RemindersNavigationSource,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WorkoutRemindersSettingsFragmentArgs {
      // Sets the class loader so that the stored source value can be unmarshalled with this
      // module's classes.
      bundle.setClassLoader(WorkoutRemindersSettingsFragmentArgs::class.java.classLoader)
      val __source : RemindersNavigationSource?
      if (bundle.containsKey("source")) {
        // This check looks only at the declared class, so it passes or throws the same way on
        // every call, whatever the bundle holds.
        if (Parcelable::class.java.isAssignableFrom(RemindersNavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(RemindersNavigationSource::class.java)) {
          __source = bundle.get("source") as RemindersNavigationSource?
        } else {
          throw UnsupportedOperationException(RemindersNavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key and a key holding null are rejected with different messages.
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return WorkoutRemindersSettingsFragmentArgs(__source)
    }
  }
}
