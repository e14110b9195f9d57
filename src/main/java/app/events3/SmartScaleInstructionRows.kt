/*
 * Adds two chevron rows to a column, the smart scale instruction and contact support, with a
 * divider between them. Neither row shows a value. Clicks go straight to the callbacks given at
 * construction, so any coroutine launching is left to the caller.
 */
package app.events3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R

class SmartScaleInstructionRows(
    private val onInstructionClick: () -> Unit,
    private val onHelpClick: () -> Unit,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        TableRowLabeled(
            title = stringResource(R.string.smart_scale_instruction_title),
            icon = painterResource(R.drawable.ic_chevron),
            onClick = onInstructionClick,
        )
        DividerPreview()
        TableRowLabeled(
            title = stringResource(R.string.help_contact_support),
            icon = painterResource(R.drawable.ic_chevron),
            onClick = onHelpClick,
        )
    }
}
