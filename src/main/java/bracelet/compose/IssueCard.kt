/*
 * Renders one issue row for use as card content in a column scope: an optional leading image, a
 * title that takes all leftover width, and a trailing chevron icon. The title color and style, and
 * the chevron tint, come from the theme's composition locals.
 */
package bracelet.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

class IssueCard(
    private val titleRes: Int,
    private val iconRes: Int?
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope): Unit = with(columnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconRes is null, both the image and the 16dp spacer after it are skipped, so
            // the title starts right at the row's 16dp padding.
            iconRes?.let {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "Issue Icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(16.dp))
            }

            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyLargeSemibold,
            )

            Spacer(Modifier.width(8.dp))

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = "Chevron",
                tint = LocaleTheme.colorsLocal.current.iconSecondary,
            )
        }
    }
}
