/*
 * Redux action holding the chosen EltaLio list, two general selection flags, a change source and a
 * next-event flag, all of which ProfileLimitationsSaveEffect forwards unchanged to
 * saveSelectedLimitations.
 */
package app.profile.redux

import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import redux.ReduxAction

data class LimitationsSelected(
    val limitations: List<EltaLio>,
    val isGeneralProstheticsSelected: Boolean,
    val isGeneralRecoverySelected: Boolean,
    val source: LimitationChangeSource,
    val needToSendNextEvent: Boolean,
) : ReduxAction
