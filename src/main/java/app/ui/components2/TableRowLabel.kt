/*
 * Draws a row's trailing label as a one-line chip whose fill, text colour and horizontal padding
 * all come from the given LabelStyle.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle

/**
 * The trailing label of TableRowLabeled: one line of text, drawn as the style says.
 */
@Composable
fun TableRowLabel(
    title: String,
    background: Color,
    style: LabelStyle
) {
    // The rounded fill is drawn before the padding, so it spans the padded text. A long title is
    // cut to one line with an ellipsis, and the "rowLabel" tag lets UI tests find it.
    Text(
        text = title,
        modifier = Modifier
            .background(style.backgroundColor(background), RoundedCornerShape(6.dp))
            .padding(horizontal = style.horizontalPadding())
            .testTag("rowLabel"),
        color = style.textColor(true),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocaleTheme.typography.bodyB1
    )
}
