/*
 * Composable that places a theme-tinted icon above a title in a Column. Both children override the
 * Column's Start alignment with CenterHorizontally.
 */
package app.recap.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

@Composable
fun TitleWithIcon(
    title: String,
    iconPainter: Painter,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is decorative because it has no content description. Its test tag lets UI tests
        // locate it separately from the title.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("gardeLiaIcon"),
            tint = colorsLocal.current.iconAccent,
        )
        // The 4 dp start padding is added inside the centered slot, so the title is nudged
        // slightly toward the end side relative to the icon.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 4.dp
                )
                .testTag("gardeLiaTitle"),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.bodyMedium
        )
    }
}
