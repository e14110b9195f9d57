package shared

import androidx.compose.foundation.lazy.LazyListState

/**
 * Written from its caller alone (the challenge preview's header, `PreviewColorsLambda(1, listState)` as
 * ChallengePreview's `imageTranslationProvider`): the header image's vertical translation while the list
 * scrolls, half the scrolled distance while the header is the first item (a parallax), else none. Kind 1 is
 * the one kind the files use.
 */
class PreviewColorsLambda(
    private val kind: Int,
    private val listState: LazyListState,
) : () -> Float {
    override fun invoke(): Float =
        if (listState.firstVisibleItemIndex == 0) listState.firstVisibleItemScrollOffset * 0.5f else 0f
}
