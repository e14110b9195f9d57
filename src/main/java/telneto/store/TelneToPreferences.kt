/*
 * Names the SharedPreferences keys that the date getters and savers share, and wraps the
 * SharedPreferences they all go through.
 */
package telneto.store

import android.content.SharedPreferences

internal const val LAST_COMPLETED_WORKOUT_DATE = "last_completed_workout_date"
internal const val LAST_REQUIRED_MEASUREMENT_DATE = "last_required_measurement"
internal const val SNAP_YOUR_MEAL_DATE = "snap_your_meal_date"
internal const val UPGRADE_TO_PREMIUM_PACK_DATE = "upgrade_to_premium_pack_date"

class Preferences(
    val preferences: SharedPreferences,
)
