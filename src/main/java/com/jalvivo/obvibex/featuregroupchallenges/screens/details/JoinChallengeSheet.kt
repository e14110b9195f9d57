package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

/**
 * Written from its caller alone (TortaTiaDetailsScreen's join sheet), doing what the compiled sheet of
 * app.tortatia.details (JoinBottomSheetContent, ResetFlagAction, ShowPopupAction) does: the join sheet's title
 * and subtitle; its primary action hides the sheet and joins, its secondary hides it and shows the join
 * snackbar (the caller's [onLockedClick]).
 */
@Composable
internal fun JoinChallengeSheet(
    state: GroupChallengeDetailsState.LoadedState,
    onJoinClick: () -> Unit,
    onLockedClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheet(visible = true, onDismissRequest = onDismiss) {
        ModalTemplateWithSubtitle(
            title = stringResource(R.string.group_challenges_join_sheet_title),
            subtitle = stringResource(R.string.group_challenges_join_sheet_subtitle),
            primaryAction = ModalTemplateAction(
                stringResource(R.string.group_challenges_join_sheet_primary),
                { onDismiss(); onJoinClick() },
                true,
            ),
            secondaryAction = ModalTemplateAction(
                stringResource(R.string.group_challenges_join_sheet_secondary),
                { onDismiss(); onLockedClick() },
                true,
            ),
        )
    }
}
