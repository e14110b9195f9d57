/*
 * Builds the serving picker: a 168 dp box holding a snapping LazyColumn of 56 dp rows, with two
 * dividers framing the middle row and a gradient fade over the edges. A launched effect reports
 * the picked index whenever scrolling stops, and a custom semantics property exposes the picked
 * row's text.
 */
package app.ui.numericinput

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import divider.DividerLine as ThemedDivider
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

val PickedServingTypeKey = SemanticsPropertyKey<String>("PickedServingType")
internal var SemanticsPropertyReceiver.pickedServingType by PickedServingTypeKey

@Composable
fun ServingPickerColumn(
    state: ServingPickerState,
    textProvider: (index: Int) -> String,
    modifier: Modifier,
    onServingPicked: suspend (index: Int) -> Unit,
) {
    // Snapping makes every fling come to rest with a row aligned to the scroll position, so the
    // list settles on exactly one item.
    val flingBehavior = rememberSnapFlingBehavior(state.lazyListState)
    // Keyed only on Unit, so the collector starts once and is not restarted if later compositions
    // pass a different state or callback.
    LaunchedEffect(Unit, ServingPickerCollectEffect(state, onServingPicked))
    // Read here because the drawer runs in draw scope, where CompositionLocal values can't be
    // read.
    val fadeGradientColor = LocalColors.current.background
    Box(
        modifier = modifier
            .testTag("columnPickerTestTag")
            .semantics(mergeDescendants = false, properties = PickedServingSemantics(textProvider, state))
            .height(168.dp)
            .drawWithContent(GradientFadeDrawer(fadeGradientColor)),
    ) {
        val lazyListState = state.lazyListState
        // A vertical padding of one row height places the item at the scroll position in the
        // middle slot, 56 to 112 dp of the 168 dp box, so after a snap firstVisibleItemIndex is
        // the row between the dividers that the effect and semantics report.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier.fillMaxHeight(),
            contentPadding = PaddingValues(vertical = 56.dp),
            flingBehavior = flingBehavior,
            content = ServingPickerLazyContent(textProvider, state),
        )
        ThemedDivider(
            LocalColors.current.divider,
            Modifier.fillMaxWidth().align(Alignment.TopCenter),
            PaddingValues(top = 55.dp),
        )
        ThemedDivider(
            LocalColors.current.divider,
            Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            PaddingValues(bottom = 56.dp),
        )
    }
}

/**
 * A single picker row showing [text] in its center
 */
@Composable
fun ServingPickerLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The 56 dp height must match the column's content padding and a third of its 168 dp height,
    // or the picked row won't line up between the dividers.
    Box(
        modifier = modifier
            .height(56.dp)
            .background(LocalColors.current.background)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalColors.current.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.body,
        )
    }
}
