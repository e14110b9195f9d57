/*
 * Appends a ButtonComposables element to an existing modifier chain, passing the prefetch
 * callback, item scope, orientation and two flags through unchanged; the base modifier's elements
 * stay ahead of it.
 */
package app.lazylayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import callbacks.PrefetchCallback

fun appendPrefetchNode(
    base: Modifier,
    prefetchState: PrefetchCallback,
    itemProvider: LazyItemScope,
    prefetchRange: Orientation,
    lastKnownCancelledIndex: Boolean,
    itemContent: Boolean,
): Modifier = base.then(
    ButtonComposables(
        prefetchState = prefetchState,
        itemProvider = itemProvider,
        prefetchRange = prefetchRange,
        lastKnownCancelledIndex = lastKnownCancelledIndex,
        itemContent = itemContent,
    )
)
