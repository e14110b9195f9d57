/*
 * Draws one row with a caller-supplied leading icon, text filling the remaining width, and a
 * trailing check mark, all centred vertically. The row adds 10dp of vertical padding, and its test
 * tag matches the one on CardItem.
 */
package composeText

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun InfoItemWithIcon(
    text: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocaleTheme.typographyLocal.current.bodyLargeSemibold,
) {
    Row(
        modifier = modifier
            .testTag("infoItemWithIconTestTag")
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        // Giving the text weight(1f) gives it all the width left after the two icons and pushes
        // the check mark to the row's end. Long text wraps inside that space instead of displacing
        // the check mark.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = textStyle
        )
        // The check mark is decorative, 20dp in size, and tinted with the primary icon colour at
        // 80% alpha.
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocaleTheme.colorsLocal.current.iconPrimary.copy(
                alpha = 0.8f
            )
        )
    }
}
