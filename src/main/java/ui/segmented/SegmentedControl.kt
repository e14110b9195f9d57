/*
 * Draws a pill-shaped row of text segments with at most one highlighted, and reports taps by index
 * through onItemSelect while the caller keeps the selected index. SegmentedControl picks a sizing
 * mode, builds the rounded container and, for each item, emits a SegmentedControlItem whose corner
 * shape depends on its position, followed by a divider. SegmentedControlItem turns the sizing mode
 * into a width or a weight. It also animates the fill and text colors toward the selected or
 * unselected pair and exposes selection to semantics. A selectedIndex outside items.indices leaves
 * every segment unselected.
 */
package ui.segmented

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * The default colors are read from LocaleTheme's composition locals at the call site, so they
 * follow whatever theme encloses the caller.
 */
@Composable
fun SegmentedControl(
    items: List<String>,
    selectedIndex: Int,
    onItemSelect: (Int) -> Unit,
    modifier: Modifier,
    fixedSize: Dp = 114.dp,
    fill: Boolean = false,
    colors: SegmentedControlColors = SegmentedControlColors(
        containerBorderColor = LocaleTheme.colorsLocal.current.controlBackground,
        unselectedContainerColor = LocaleTheme.colorsLocal.current.controlBackground,
        selectedContainerColor = LocaleTheme.colorsLocal.current.controlSelectedBackground,
        selectedContentColor = LocaleTheme.colorsLocal.current.controlSelectedContent,
        unselectedContentColor = LocaleTheme.colorsLocal.current.controlUnselectedContent
    )
) {
    // For example, 2 items with fill false give Fixed(114.dp). 3 or more items, or fill true, give
    // Flexible.
    val segmentSize = if (items.count() < 3 && !fill) {
        SegmentedControlSize.Fixed(fixedSize)
    } else {
        SegmentedControlSize.Flexible
    }
    // Only Flexible stretches the row, because its items take weight(1f) and need a bounded width
    // to share. A Fixed row is as wide as its segments plus dividers.
    val sizeModifier =
        if (segmentSize == SegmentedControlSize.Flexible)
            Modifier.fillMaxWidth()
        else Modifier
    // 50 is a percentage of the shorter side, which turns the container into a full pill.
    val shape = RoundedCornerShape(50)
    // IntrinsicSize.Min makes the row only as tall as its tallest child needs, so the 22dp
    // dividers can be centred against the 40dp-minimum items. The background and border use the
    // same color, so the 1dp border blends into the fill.
    Row(
        modifier
            .height(IntrinsicSize.Min)
            .then(sizeModifier)
            .clip(shape)
            .background(colors.containerBorderColor)
            .border(1.dp, colors.containerBorderColor, shape)
    ) {
        for (index in items.indices) {
            val isSelected = index == selectedIndex
            SegmentedControlItem(
                shape = when (index) {
                    // With a single item, index 0 matches here first, so only its start corners
                    // are rounded.
                    0 -> RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 0.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 24.dp
                    )

                    items.lastIndex -> RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 24.dp,
                        bottomEnd = 24.dp,
                        bottomStart = 0.dp
                    )

                    else -> RoundedCornerShape(0.dp)
                },
                text = items[index],
                selected = isSelected,
                onClick = { onItemSelect(index) },
                segmentSize = segmentSize,
                colors = colors
            )
            // Hide the divider next to the selected item and after the last one
            val shouldDisplayDivider =
                !isSelected && index + 1 != selectedIndex && index != items.lastIndex
            // The divider is always laid out and only made transparent, so segment positions do
            // not shift when the selection moves. For example, with selectedIndex 1 of 3, index 0
            // hides its divider because index + 1 == 1, index 1 because it is selected, and index
            // 2 because it is last.
            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(22.dp)
                    .alpha(if (shouldDisplayDivider) 1f else 0f)
                    .align(alignment = Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun RowScope.SegmentedControlItem(
    shape: Shape,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    segmentSize: SegmentedControlSize,
    colors: SegmentedControlColors
) {
    // Fixed gives every segment the same width. Flexible uses RowScope.weight, which is why this
    // composable is a RowScope extension.
    val sizeModifier = when (segmentSize) {
        is SegmentedControlSize.Fixed -> Modifier.width(segmentSize.dp)
        SegmentedControlSize.Flexible -> Modifier.weight(1f)
    }
    // The color animates whenever selected flips, instead of jumping.
    val containerColor by animateColorAsState(
        targetValue = if (selected) colors.selectedContainerColor else colors.unselectedContainerColor
    )
    val contentColor by animateColorAsState(
        targetValue = if (selected) colors.selectedContentColor else colors.unselectedContentColor
    )
    Box(
        modifier = sizeModifier
            .heightIn(min = 40.dp)
            .clip(shape)
            .semantics {
                // Exposes the selected state to accessibility services and semantics-based tests.
                this.selected = selected
            }
            .background(containerColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .testTag("SegmentedControlItemTestTag"),
        contentAlignment = Alignment.Center
    ) {
        // Labels stay on one line and end in an ellipsis when a fixed-width segment is too narrow.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = text,
            color = contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocaleTheme.typographyLocal.current.bodyLargeSemibold
        )
    }
}
