/*
 * Builds a scrollable chip panel in Compose. Chip wraps its content in Surface, which draws the
 * shadowed, padded, scrolling column. LabeledChip renders one clickable row with an optional icon
 * slot and a single-line label. Both the icon and the label take their color from the enabled
 * flag.
 */
package app.ui.compose11

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.text.TextStyle

/**
 * Colors used by [Chip] when none are given.
 */
val DefaultChipColors = ChipColors(
    Color.White,
    Color.Black,
    Color.Black,
    Color.Black.copy(alpha = 0.38f),
    Color.Black.copy(alpha = 0.38f)
)

@Composable
fun Chip(
    modifier: Modifier = Modifier,
    colors: ChipColors = DefaultChipColors,
    content: ChipScope.() -> Unit
) {
    // The content lambda is not composable itself. It only configures a ChipScope, and that
    // scope's Content() then emits the composables inside the column.
    Surface(colors, modifier) {
        ChipScope(colors).apply(content).Content()
    }
}

@Composable
fun Surface(
    colors: ChipColors,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here. Padding comes after background, so the padding area is filled.
    // Scroll is applied last, so only the inner content scrolls. IntrinsicSize.Max sizes the
    // column to its widest child, which lets every fillMaxWidth row share that width.
    Column(
        modifier = modifier
            .shadow(ChipTokens.Elevation, RoundedCornerShape(ChipTokens.CornerRadius))
            .background(colors.containerColor)
            .width(IntrinsicSize.Max)
            .padding(vertical = ChipTokens.VerticalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        // Runs with ColumnScope as its receiver, so the children are stacked vertically.
        content()
    }
}

@Composable
fun LabeledChip(
    label: String,
    enabled: Boolean,
    colors: ChipColors,
    modifier: Modifier,
    content: (@Composable (Color) -> Unit)?,
    onClick: () -> Unit
) {
    // Remembering the lambda keyed on enabled and onClick keeps the same instance across
    // recompositions until either value changes.
    val clickAction = remember(enabled, onClick) { { if (enabled) onClick() } }
    // Equal min and max heights fix every row at ItemHeight. The horizontal padding then insets
    // the content within that sized box.
    Row(
        modifier = modifier
            .clickable(enabled = enabled, onClickLabel = label, onClick = clickAction)
            .fillMaxWidth()
            .sizeIn(
                minWidth = ChipTokens.MinWidth,
                minHeight = ChipTokens.ItemHeight,
                maxWidth = ChipTokens.MaxWidth,
                maxHeight = ChipTokens.ItemHeight
            )
            .padding(horizontal = ChipTokens.HorizontalSpacing),
        horizontalArrangement = Arrangement.spacedBy(ChipTokens.HorizontalSpacing),
        verticalAlignment = ChipTokens.VerticalAlignment
    ) {
        // Without an icon, the label starts directly at the padding edge, and no spacing gap is
        // added.
        if (content != null) {
            // The icon slot is at least IconSize wide and at most IconSize in both width and
            // height.
            Box(
                modifier = Modifier.sizeIn(
                    minWidth = ChipTokens.IconSize,
                    maxWidth = ChipTokens.IconSize,
                    maxHeight = ChipTokens.IconSize
                )
            ) {
                // The slot gets the state-dependent color, so an icon can tint itself to match the
                // label.
                content(if (enabled) colors.contentColor else colors.disabledContentColor)
            }
        }

        // weight(1f) gives the label all width left after the icon. maxLines = 1 keeps it within
        // the fixed row height.
        BasicText(
            text = label,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = if (enabled) colors.contentColor else colors.disabledContentColor,
                fontSize = ChipTokens.LabelFontSize,
                fontWeight = ChipTokens.LabelFontWeight,
                letterSpacing = ChipTokens.LabelLetterSpacing,
                textAlign = ChipTokens.LabelTextAlign,
                lineHeight = ChipTokens.LabelLineHeight
            ),
            maxLines = 1
        )
    }
}
