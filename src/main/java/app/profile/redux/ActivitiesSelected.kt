/*
 * Redux action carrying the list of activity types a user selected.
 */
package app.profile.redux

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import redux.ReduxAction

data class ActivitiesSelected(
    val activities: List<ActivityType>
) : ReduxAction
