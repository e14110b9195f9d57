/*
 * Draws one list row: a caller-supplied icon, the text taking the remaining width, and a fixed
 * check icon at the end.
 */
package app.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun InfoItem(
    text: String,
    icon: @Composable () -> Unit,
    modifier: Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    val paddingVertical = 12.dp

    // The test tag goes on before the padding, so it is attached to the whole row including its
    // 12dp vertical padding.
    Row(
        modifier = modifier.testTag("infoItemWithIconTestTag")
            .padding(vertical = paddingVertical),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()

        // Weight 1 stretches the text between the leading icon and the check, with 16dp on each
        // side.
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            color = colors.textPrimary,
            style = typography.subheadlineMedium,
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            tint = colors.iconSecondary,
        )
    }
}
