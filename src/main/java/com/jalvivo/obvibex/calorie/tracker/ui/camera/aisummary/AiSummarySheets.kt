package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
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
