package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import app.weightinput.ShowLeaveEditWeightDialog
import calorie.search.ui.DiscardChangesSheet
import com.jalvivo.workoutme.R

/**
 * The AI summary's delete sheet (written from its callers, aisummary.AiSummaryBottomSheetContent and
 * its compiled form AiSummarySheetContent): asks whether to delete the food; delete is the primary
 * action, cancel the secondary. Its callers hand in the first commit's Java tap handlers.
 */
@Composable
fun DeleteFoodDialog(onDeleteClickListener: () -> Any?, onCancelClickListener: () -> Any?) {
    ModalTemplate(
        title = stringResource(R.string.calorie_tracker_new_delete_food_title),
        primaryAction = ModalTemplateAction(stringResource(R.string.calorie_tracker_new_delete), true) { onDeleteClickListener() },
        secondaryAction = ModalTemplateAction(stringResource(R.string.calorie_tracker_new_cancel), true) { onCancelClickListener() },
    )
}

/**
 * The AI summary's leave-editing dialog (written from its caller, aisummary.AiSummaryBottomSheetContent):
 * the leave-editing question ShowLeaveEditWeightDialog asks; leave confirms, cancel stays.
 */
@Composable
fun LeaveEditingDialog(cancel: () -> Any?, confirm: () -> Any?) {
    ShowLeaveEditWeightDialog(onExit = { confirm() }, onDismiss = { cancel() })
}

/**
 * The AI summary's leave-logging sheet (written from its caller, aisummary.BottomSheetContent): shown
 * while open, it asks whether to discard the added dishes (DiscardChangesSheet); discard submits,
 * keep editing and a dismissed sheet stay.
 */
@Composable
fun LeaveLoggingSheet(onDismiss: () -> Any?, onSubmitClick: () -> Any?, isSheetOpen: Boolean) {
    val content = remember(onDismiss, onSubmitClick) { DiscardChangesSheet({ onSubmitClick() }, { onDismiss() }) }
    BottomSheet(visible = isSheetOpen, onDismissRequest = { onDismiss() }) { content(this) }
}
