/*
 * Rebuilds a loading screen's five navigation arguments from a Bundle and fails fast when any is
 * unusable. fromBundle sets the bundle's class loader, then reads each key behind a containsKey
 * guard. A missing key or a null string or type raises IllegalArgumentException.
 */
package com.jalvivo.obvibex.trainings.screens.training.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import java.io.Serializable

data class VideosLoadingFragmentArgs(
    val trainingId: Int,
    val trainingName: String,
    val fromCollection: Boolean,
    val workoutId: Int,
    val trainingType: TrainingType,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideosLoadingFragmentArgs {
            fun illegalNull(missingArgument: String) =
                IllegalArgumentException("Argument \"$missingArgument\" is marked as non-null but was passed a null value.")

            fun required(missingArgument: String) =
                IllegalArgumentException("Required argument \"$missingArgument\" is missing and does not have an android:defaultValue")

            return with(bundle) {
                // The bundle must use this class's loader before get is called, so that a
                // parcelled or serialized TrainingType can be rebuilt.
                setClassLoader(VideosLoadingFragmentArgs::class.java.classLoader)

                // Each argument is checked and read in turn
                VideosLoadingFragmentArgs(
                    trainingId = if (containsKey("trainingId")) getInt("trainingId") else throw required("trainingId"),
                    trainingName = if (containsKey("trainingName")) {
                        // A key that is present but holds null is reported separately from a key
                        // that is absent.
                        getString("trainingName") ?: throw illegalNull("trainingName")
                    } else {
                        throw required("trainingName")
                    },
                    fromCollection = if (containsKey("fromCollection")) {
                        getBoolean("fromCollection")
                    } else {
                        throw required("fromCollection")
                    },
                    workoutId = if (containsKey("workoutId")) getInt("workoutId") else throw required("workoutId"),
                    trainingType = if (!containsKey("trainingType")) {
                        throw required("trainingType")
                    } else when {
                        // This tests the TrainingType class itself, not the stored value, so the
                        // same branch is taken on every call; a stored value of another type makes
                        // the cast throw ClassCastException.
                        Parcelable::class.java.isAssignableFrom(TrainingType::class.java) ||
                            Serializable::class.java.isAssignableFrom(TrainingType::class.java) ->
                            get("trainingType") as TrainingType?
                                ?: throw illegalNull("trainingType")
                        else -> throw UnsupportedOperationException(
                            "${TrainingType::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                        )
                    }
                )
            }
        }
    }
}
