/*
 * Produces the content lambda the pager calls for each page index. It maps the index onto the item
 * list, then wraps the pager's offset for that page in derived state. A graphics-layer block is
 * built from that state and applied to a centred box that holds the item's card.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.stories3.StoriesComposableSingletons

/**
 * pageInfoItem must be non-empty, because the modulo divides by its size, and every entry must be
 * a CarouselCardItem for the cast below.
 */
internal fun pagerPageContent(
    pageInfoItem: List<Any>,
    pagerState: PagerState,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    // Pages wrap around the item list
    val item = pageInfoItem[page % pageInfoItem.size]
    val pageOffset = remember(page, pagerState) {
        // Keyed on page and pagerState, so the derived offset is rebuilt only when either of them
        // changes.
        derivedStateOf(PageOffsetCalculation(pagerState, page))
    }
    val layerBlock = remember(pageOffset) {
        // Keyed on the offset state object, so the layer block is reused across recompositions of
        // the same page.
        PageGraphicsLayerBlock(pageOffset)
    }
    Box(
        modifier = Modifier.graphicsLayer(layerBlock),
        contentAlignment = Alignment.Center,
    ) {
        StoriesComposableSingletons.composableLambda(item as CarouselCardItem)
    }
}
