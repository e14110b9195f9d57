/*
 * Holds the parts of a table row and draws them as one horizontal row: an optional 24 dp leading
 * icon, a title block taking the remaining width, an optional label and an optional trailing icon.
 * The content lambda runs in a BoxWithConstraints scope, so the label can be sized against
 * maxWidth. The icon tints and the label text color all depend on leadingImageTinted.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle

class TableRowContent(
    val leadingImage: Painter?,
    val leadingImageTinted: Boolean,
    val leadingImageTint: Color?,
    val title: String?,
    val subtitle: String?,
    val trailingImage: Painter?,
    val trailingImageTinted: Boolean,
    val label: String?,
    val trailingIcon: Painter?,
    val labelStyle: LabelStyle,
    val labelColor: Color,
    val trailingIconTint: Color?
) {
    /**
     * The lambda is created once per instance, but theme colors are read inside it, so each
     * composition picks up the current theme.
     */
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingImage != null) {
                // A tinted icon uses leadingImageTint when given and otherwise the theme's tinted
                // color. An untinted icon always gets the theme's untinted color and ignores
                // leadingImageTint.
                val tint = if (leadingImageTinted) {
                    leadingImageTint ?: LocaleTheme.colorsLocal.current.tintedIconColor
                } else {
                    LocaleTheme.colorsLocal.current.untintedIconColor
                }
                Icon(
                    painter = leadingImage,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = tint
                )
                Spacer(modifier = Modifier.width(12.dp))
            }

            // weight(1f) gives the title block all the width left after the other items are
            // measured. The padding adds 16 dp above and below it.
            TableRowTitle(
                title,
                subtitle,
                trailingImage,
                leadingImageTinted,
                trailingImageTinted,
                Modifier.wrapContentHeight().weight(1f).padding(vertical = 16.dp)
            )

            // A single 8 dp gap separates the title from whatever follows. A blank label such as "
            // " counts as absent both here and below.
            if (!label.isNullOrBlank() || trailingIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (!label.isNullOrBlank()) {
                // the label may take at most half of the available width
                val labelMaxWidth = maxWidth * 0.5f
                // The label's text color depends on the leading tint flag, while labelColor only
                // feeds the background.
                val textColor = labelStyle.textColor(leadingImageTinted)
                val containerModifier = Modifier
                    .background(labelStyle.backgroundColor(labelColor), RoundedCornerShape(6.dp))
                    .padding(horizontal = labelStyle.horizontalPadding())
                Text(
                    text = label,
                    modifier = Modifier
                        .sizeIn(minHeight = 36.dp, maxWidth = labelMaxWidth)
                        .then(containerModifier)
                        .wrapContentHeight()
                        .testTag("rowLabel"),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocaleTheme.typographyLocal.current.bodyLarge
                )
            }

            if (trailingIcon != null) {
                Spacer(modifier = Modifier.width(4.dp))
                // The trailing icon's tint also follows leadingImageTinted, with trailingIconTint
                // as the tinted override. The extra 4 dp makes 12 dp after the title when there is
                // no label.
                val tint = if (leadingImageTinted) {
                    trailingIconTint ?: LocaleTheme.colorsLocal.current.tintedIconColor
                } else {
                    LocaleTheme.colorsLocal.current.untintedIconColor
                }
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier.testTag("rowIcon"),
                    tint = tint
                )
            }
        }
    }
}
