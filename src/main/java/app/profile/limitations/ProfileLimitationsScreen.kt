/*
 * Renders the profile limitations picker once its state is loaded, backed by a remembered
 * multi-select state seeded from the state's selected ids. The Next handler either passes the
 * selection to clickTrackersMap with nextButtonClicked or, if any diabetes limitation is selected,
 * opens a bottom sheet first. A remembered boolean controls that sheet: the Next handler sets it,
 * and dismissing or either dialog button clears it. All callbacks into the state run in a
 * coroutine scope tied to this composition.
 */
package app.profile.limitations

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import notice.NoticeCard
import app.onboarding.eltalio.EltaLioItem
import androidx.compose.ui.res.stringResource
import tracking.clickTrackersMap

@Composable
internal fun LimitationsScreen(state: ViewState) {
    // Any state other than Loaded draws nothing.
    when (state) {
        is ViewState.Loaded -> ProfileLimitationsScreenContent(state)
        else -> Unit
    }
}

@Composable
internal fun ProfileLimitationsScreenContent(state: ViewState.Loaded) {
    val scope = rememberCoroutineScope()
    // singleSelect is derived from the incoming selectedIds, not from the live selection. If
    // state.selectedIds contains the Recovery category id, the list is built as single-select.
    val selectionState = rememberMultiSelectState(
        selectedItems = state.selectedIds,
        exclusiveItem = EltaLio.NONE.id,
        singleSelect = state.selectedIds.contains(EltaLioCategory.Recovery.id),
    )
    val showHideDialog = remember { mutableStateOf(false) }
    // The Next button is visible only while selectionState.isLimitReached is true.
    OnboardingScreen(
        title = stringResource(id = R.string.special_programs_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        isNextButtonVisible = selectionState.isLimitReached,
        onBackClick = {
            scope.launch { state.backButtonClicked.action() }
        },
        onNextClick = {
            if (EltaLio.diabetesLimitations.any { it.id in selectionState.selectedItems }) {
                // Nothing is sent to nextButtonClicked on this path. With a diabetes limitation
                // selected, the selection leaves this screen only through the dialog's hide
                // action.
                showHideDialog.value = true
            } else {
                // nextButtonClicked sends the selection (LimitationsSelected, with the next event).
                scope.launch { clickTrackersMap(state.nextButtonClicked, selectionState.selectedItems) }
            }
        },
    ) {
        // Every item shares the same selectionState, so toggling one row updates the notes below
        // and the Next handler's check.
        state.items.forEach { EltaLioItem(it, selectionState, state.incompatibleLimitations) }
        // At most one note is shown, checked in the order diabetes, postnatal, prenatal. For
        // example, selecting both postnatal and prenatal shows only PostnatalNote.
        if (EltaLio.diabetesLimitations.any { it.id in selectionState.selectedItems }) {
            DiabetesNote()
        } else if (selectionState.selectedItems.contains(EltaLio.POSTNATAL.id)) {
            PostnatalNote()
        } else if (selectionState.selectedItems.contains(EltaLio.PRENATAL.id)) {
            PrenatalNote()
        }
    }
    BottomSheet(
        visible = showHideDialog.value,
        onDismissRequest = {
            scope.launch {
                // Dismissing the sheet reports false to hideDiabetesDialogClick, the same as the
                // close button.
                showHideDialog.value = false
                clickTrackersMap(state.hideDiabetesDialogClick, false)
            }
        },
    ) {
        HideDiabetesDialog(
            hideClick = {
                showHideDialog.value = false
                scope.launch {
                    // Reports true, then sends the current selection to hideDiabetes, sequentially
                    // in one coroutine.
                    clickTrackersMap(state.hideDiabetesDialogClick, true)
                    clickTrackersMap(state.hideDiabetes, selectionState.selectedItems)
                }
            },
            closeClick = {
                showHideDialog.value = false
                scope.launch {
                    clickTrackersMap(state.hideDiabetesDialogClick, false)
                }
            },
        )
    }
}

@Composable
internal fun DiabetesNote() {
    // The three notes differ only in their body string. They share the title, the 8dp top padding
    // and the ATTENTION schema.
    NoticeCard(
        stringResource(R.string.special_programs_note),
        stringResource(R.string.special_programs_diabetes_note),
        modifier = Modifier.padding(top = 8.dp),
        schema = NoticeColorSchema.ATTENTION,
    )
}

@Composable
internal fun PrenatalNote() {
    NoticeCard(
        stringResource(R.string.special_programs_note),
        stringResource(R.string.special_programs_prenatal_note),
        modifier = Modifier.padding(top = 8.dp),
        schema = NoticeColorSchema.ATTENTION,
    )
}

@Composable
internal fun PostnatalNote() {
    NoticeCard(
        stringResource(R.string.special_programs_note),
        stringResource(R.string.special_programs_postnatal_note),
        modifier = Modifier.padding(top = 8.dp),
        schema = NoticeColorSchema.ATTENTION,
    )
}

@Composable
internal fun HideDiabetesDialog(hideClick: () -> Unit, closeClick: () -> Unit) {
    // hideClick is wired to the primary action and closeClick to the secondary one. Both actions
    // pass true as their second positional argument.
    ModalTemplateWithSubtitle(
        title = stringResource(
            R.string
                .limitation_dialog_hide_diabetes,
        ),
        subtitle = stringResource(R.string.limitation_dialog_hide_diabetes_text),
        primaryAction = ModalTemplateAction(
            text = stringResource(
                R.string
                    .limitation_dialog_hide_diabetes_hide_button,
            ),
            true,
            onClick = hideClick,
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(
                R.string
                    .limitation_dialog_hide_diabetes_cancel_button,
            ),
            true,
            onClick = closeClick,
        ),
    )
}
