package app.caltatix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.shimmer.ShimmerBox

/**
 * The loading list's fixed items around the start block's placeholder (written from LazyColumnContent, which
 * places them first, second and last, and the loading pieces beside it): the image's square shimmer, the
 * title and stats shimmer, the section shimmer.
 */
object PreviewListItems {
    val first: @Composable LazyItemScope.() -> Unit = { DividerItemContent() }
    val second: @Composable LazyItemScope.() -> Unit = { PreviewHeaderItem2() }
    val last: @Composable LazyItemScope.() -> Unit = { LoadingSkeletonItem() }
}

/**
 * The source form of the compiled LazyColumnContent.kt (out of the build: it wraps its third item in Compose's
 * internal lambda class), following it: the loading preview's list, four unkeyed items in fixed order, the
 * start block's placeholder third.
 */
class LazyColumnContent(val actions: PreviewState.Loading) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        p1.item(key = null, contentType = null, content = PreviewListItems.first)
        p1.item(key = null, contentType = null, content = PreviewListItems.second)
        p1.item(key = null, contentType = null) { ActivitiesLoadingItem(actions) }
        p1.item(key = null, contentType = null, content = PreviewListItems.last)
    }
}

/**
 * The source form of the compiled ActivitiesLoadingItem.kt (Compose internals, out of the build), following it:
 * the start block's placeholder, padded 20/24/20/32 and centred; a locked preview (the lock message's card)
 * gets one wide card 83dp high with 12dp corners, the others a round 48dp shimmer beside a 48dp bar filling
 * the row, 16dp apart.
 */
@Composable
fun ActivitiesLoadingItem(actions: PreviewState.Loading) {
    Box(
        modifier = Modifier.padding(20.dp, 24.dp, 20.dp, 32.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        if (!actions.locked) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(Modifier.size(48.dp), shape = CircleShape)
                ShimmerBox(Modifier.weight(1f).height(48.dp), shape = CircleShape)
            }
        } else {
            ShimmerBox(Modifier.fillMaxWidth().height(83.dp), shape = RoundedCornerShape(12.dp))
        }
    }
}
