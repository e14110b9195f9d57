/*
 * Reads the details screen's navigation arguments from a Bundle, setting the bundle's class loader
 * before anything is read. A missing or invalid argument throws IllegalArgumentException.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class TortaTiaDetailsFragmentArgs(
    val challengeId: String,
    val launchId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TortaTiaDetailsFragmentArgs {
            bundle.classLoader = TortaTiaDetailsFragmentArgs::class.java.classLoader
            return TortaTiaDetailsFragmentArgs(
                if (bundle.containsKey("challengeId")) {
                    // challengeId must be both present and non-null. Either a missing key or a
                    // null value throws.
                    bundle.getString("challengeId") ?: throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("launchId")) {
                    // The launchId key must still be present, but its value may be null and is
                    // passed through as null.
                    bundle.getString("launchId")
                } else {
                    throw IllegalArgumentException("Required argument \"launchId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
