/*
 * Model wrapping the activity types a user prefers, kept in order.
 */
package app.userprofile.model

import com.jalvivo.obvibex.domaintrainings.models.ActivityType

data class PreferredActivityList(val activityTypes: List<ActivityType>)
