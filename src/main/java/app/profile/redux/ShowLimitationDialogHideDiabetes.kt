/*
 * Redux action carrying a mutable ArrayList of EltaLio values.
 */
package app.profile.redux

import com.jalvivo.obvibex.domainuser.models.EltaLio
import redux.ReduxAction

data class ShowLimitationDialogHideDiabetes(
    val limitations: ArrayList<EltaLio>
) : ReduxAction
