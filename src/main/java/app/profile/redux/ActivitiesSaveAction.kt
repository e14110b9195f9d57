package app.profile.redux

import com.jalvivo.obvibex.domainuser.models.EltaLio
import redux.ReduxAction

/**
 * Saves the limitations chosen on the activities step; ProfileActivitiesSaveEffect hands them to
 * ProfileHandler.saveActivityTypes.
 */
data class ActivitiesSaveAction(val activities: ArrayList<EltaLio>) : ReduxAction
