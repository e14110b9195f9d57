package app.profile.redux

import com.jalvivo.obvibex.domainuser.models.EltaLio
import app.miberio.ReduxAction

/**
 * Takes a mutable ArrayList of limitations rather than a read-only List.
 */
data class ShowLimitationDialogHideDiabetes(
    val limitations: ArrayList<EltaLio>
) : ReduxAction
