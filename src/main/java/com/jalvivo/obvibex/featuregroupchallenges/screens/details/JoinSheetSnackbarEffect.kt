/*
 * Shows the join sheet's snackbar on the given popup host, with the localized message from
 * resources and the lock icon, and returns showSnackbar's result.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import android.content.Context
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R

internal suspend fun JoinSheetSnackbarEffect(context: Context, popupHostState: PopupHostState) =
    popupHostState.showSnackbar(
        context.getString(R.string.group_challenges_join_sheet_snackbar),
        R.drawable.ic_lock_fill,
    )
