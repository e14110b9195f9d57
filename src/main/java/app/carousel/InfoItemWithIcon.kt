/*
 * Draws one information row: the caller's icon, the text, and a check mark at the end, all centred
 * vertically and tagged for UI tests.
 */
package app.carousel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun InfoItemWithIcon(
    text: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .testTag("infoItemWithIconTestTag")
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        // The weight of 1f gives the text all the width the two icons leave over. The check mark
        // therefore stays at the row's end edge, and long text wraps instead of pushing it out.
        Text(
            text = text,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        )
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.iconAccent
        )
    }
}
