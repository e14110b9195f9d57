/*
 * The help-and-feedback menu content, made of one support row that calls onSupportClick.
 */
package bracelet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource as localizedString
import com.jalvivo.workoutme.R

internal class WelbeLioMenuBlock(
    private val onSupportClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // No showProgress is passed here, so this row uses the template's default for it.
        ModalTemplate(
            title = localizedString(R.string.bracelets_my_ft_support),
            modifier = Modifier.testTag("WelbeLioTestTag"),
            onClick = onSupportClick,
        )
    }
}
