package switcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.segmented.SegmentedControl
import ui.segmented.SegmentedControlColors

/** The switcher's colours: its container, the selected segment, the selected and other items' text. */
data class SwitcherColors(
    val containerColor: Color,
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val contentColor: Color,
    val disabledContentColor: Color,
)

/**
 * A row of [items], the one at [selectedIndex] selected; [onItemSelected] gets the position clicked. With
 * [stretchItems] the items share the whole width. Drawn by the segmented control.
 */
@Composable
fun SegmentedSwitcher(
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier,
    stretchItems: Boolean,
    colors: SwitcherColors,
) {
    SegmentedControl(
        items = items,
        selectedIndex = selectedIndex,
        onItemSelect = onItemSelected,
        modifier = modifier,
        fill = stretchItems,
        colors = SegmentedControlColors(
            containerBorderColor = colors.containerColor,
            unselectedContainerColor = colors.containerColor,
            selectedContainerColor = colors.selectedContainerColor,
            selectedContentColor = colors.selectedContentColor,
            unselectedContentColor = colors.contentColor,
        ),
    )
}
