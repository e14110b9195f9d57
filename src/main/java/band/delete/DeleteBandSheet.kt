package band.delete

import androidx.compose.runtime.Composable
import com.jalvivo.workoutme.R
import app.compose.draw.StringResources
import app.compose.draw.PainterResources
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

@Composable
fun DeleteBandSheet(
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Stateless: clicks go straight to the caller's lambdas, so what delete and cancel do lives in
    // the actions passed in.
    ModalTemplateWithSubtitle(
        title = "${StringResources.stringResource(R.string.bracelet_delete_title_ft)}",
        subtitle = StringResources.stringResource(R.string.bracelet_delete_description),
        icon = PainterResources.painterResource(R.drawable.ic_delete),
        acceptAction = ModalTemplateAction(
            title = StringResources.stringResource(R.string.bracelet_delete_yes),
            true,
            onClick = onDeleteClick
        ),
        cancelAction = ModalTemplateAction(
            title = StringResources.stringResource(R.string.bracelet_delete_cancel),
            true,
            onClick = onCancelClick
        )
    )
}
