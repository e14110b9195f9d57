/*
 * Lays out a settings group as a full-width column: the title, then a subtitle only when one is
 * given, then a card whose column runs the caller's content. Colors and text styles come from the
 * theme's composition locals.
 */
package section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

/** A settings group: its [title] (and an optional [subtitle]) above a rounded card holding the group's rows. */
@Composable
fun SettingsSection(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the outer column takes the caller's modifier, so outside padding moves the title and
    // card together; each inner piece starts from a plain Modifier.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.titleSmall,
        )
        // A null subtitle emits nothing, so the card then sits 8dp under the title.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorsLocal.current.textSecondary,
                style = typographyLocal.current.captionDefault,
            )
        }
        // The clip comes before the background, so the fill stays inside the 12dp rounded corners;
        // in the other order the fill would keep square corners.
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colorsLocal.current.backgroundSecondary),
            content = content,
        )
    }
}
