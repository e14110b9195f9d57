/*
 * Reads the launch flow's arguments back from a navigation Bundle: workoutId and trainingType are
 * required and throw IllegalArgumentException when absent, while collectionId is optional and
 * becomes null.
 */
package workoutlaunch

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The launch flow's arguments: the workout, the collection it is opened from (none when absent) and
 * its training type's name.
 */
data class WorkoutLaunchArgs(
    val workoutId: Int,
    val collectionId: Int?,
    val trainingType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutLaunchArgs {
            bundle.classLoader = WorkoutLaunchArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real workout id.
            if (!bundle.containsKey("workoutId")) {
                throw IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue")
            }
            // getString gives null both for a missing key and for a stored null, so either case
            // fails here.
            val trainingType = bundle.getString("trainingType")
                ?: throw IllegalArgumentException("Required argument \"trainingType\" is missing or null")
            // A missing key gives null rather than getInt's default 0, so a stored collection id
            // of 0 still counts as given.
            val collectionId = if (bundle.containsKey("collectionId")) bundle.getInt("collectionId") else null
            return WorkoutLaunchArgs(bundle.getInt("workoutId"), collectionId, trainingType)
        }
    }
}
