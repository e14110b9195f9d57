/*
 * Builds the join bottom sheet shown for a group challenge: a titled modal with a subtitle and two
 * buttons, each backed by an action object. The screen creates it on each composition and calls it
 * with the sheet's column scope. Both actions receive the sheet-visibility flag, which is passed
 * in as joinState. The primary action also gets the selected-item state, and the secondary action
 * gets the popup host and context.
 */
package app.challenges.state

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope

class JoinSheetContent(
    private val scope: CoroutineScope,
    private val popupController: PopupHostState,
    private val context: Context,
    private val joinState: MutableState<Boolean>,
    private val dismissState: MutableState<GroupChallengeListItemProps?>,
) {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        val tittle = stringResource(id = R.string.group_challenges_join_sheet_title)
        val subtitle = stringResource(id = R.string.group_challenges_join_sheet_subtitle)
        val primaryText = stringResource(id = R.string.group_challenges_join_sheet_primary)
        // Keyed on scope only, so recomposition reuses the same JoinGroupAction until the
        // coroutine scope changes.
        val primaryAction = remember(scope) {
            JoinGroupAction(
                scope,
                joinState,
                dismissState
            )
        }
        val primaryModel = ModalTemplateAction(primaryText, true, primaryAction)
        val secondaryText = stringResource(id = R.string.group_challenges_join_sheet_secondary)
        val secondaryAction =
            remember(scope, popupController, context) {
                ShowJoinSnackbarAction(
                    scope,
                    joinState,
                    popupController,
                    context
                )
            }
        val secondaryModel = ModalTemplateAction(secondaryText, true, secondaryAction)
        ModalTemplateWithSubtitle(
            title = tittle,
            subtitle = subtitle,
            primaryAction = primaryModel,
            secondaryAction = secondaryModel
        )
    }
}
