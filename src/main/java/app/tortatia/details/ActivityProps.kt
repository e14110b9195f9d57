/*
 * Holds an activity's name, image URL and ActivityType as immutable data.
 */
package app.tortatia.details

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ActivityType

data class ActivityProps(
    val name: String,
    val imageUrl: String,
    val type: ActivityType,
)
