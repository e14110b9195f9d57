/*
 * Provides the scale screen's delete section and the bottom-sheet confirmation for removing a
 * scale. The row only reports a click, and the sheet's visibility is controlled entirely by the
 * caller's isVisible. JvmName sets the Java class name to ScaleComposables.
 */
@file:JvmName("ScaleComposables")

package weightchart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import com.jalvivo.workoutme.R
import app.ui.components2.TableRowLabeled
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * modifier has no default, so every caller must supply one, and it is applied only to the outer
 * column.
 */
@Composable
fun DeleteButtonBlock(
    onRemoveClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Kotlin's uppercase() is locale-invariant, so the title's casing does not depend on the
        // device language.
        Text(
            text = stringResource(R.string.scale_connection_block_title).uppercase(),
            color = LocalColors.current.sectionTitle,
            style = LocalTypography.current.sectionTitle
        )
        Spacer(Modifier.height(8.dp))

        // The 8dp rounded clip shapes the row, and onSelected passes the click straight to
        // onRemoveClick.
        TableRowLabeled(
            stringResource(R.string.scale_delete_button_text),
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
            onSelected = onRemoveClick
        )
    }
}

@Composable
fun RemoveScaleDialog(
    isVisible: Boolean,
    onRemoveClick: () -> Unit,
    onDismiss: () -> Unit,
    onDeclineClick: () -> Unit,
) {

    // skipPartiallyExpanded opens the sheet straight to full height. onDismiss serves both the
    // sheet's dismiss request and the content's dismiss callback.
    BottomSheet(
        visible = isVisible,
        onDismissRequest = onDismiss,
        skipPartiallyExpanded = true,
    ) {
        DeleteAlertContent(
            onConfirm = onRemoveClick,
            onDecline = onDeclineClick,
            onDismiss = onDismiss,
        )
    }
}
