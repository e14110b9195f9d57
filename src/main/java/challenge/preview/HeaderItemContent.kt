/*
 * Renders the header lazy item by handing the loaded state and the button-enabled flag to
 * ChallengePreview, together with two remembered click handlers built from the constructor values.
 */
package challenge.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.challenges.ui.ChallengePreview
import common.StateUpdateLambda
import shared.PreviewColorsLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState as t0_2

internal class HeaderItemContent(
    private val loadedState: ChallengePreviewViewState.Loaded,
    private val colors: t0_2,
    private val isButtonEnabled: Boolean,
    private val lazyListState: MutableIntState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Rebuilt only when the colors instance changes, so recompositions with the same list
        // state reuse one handler.
        val onBackClicked = remember(colors) {
            PreviewColorsLambda(1, colors)
        }
        // This remember has no keys, so the handler made on first composition keeps the first
        // lazyListState passed in for as long as this item stays composed.
        val onJoinClicked = remember {
            StateUpdateLambda(lazyListState, 1)
        }
        ChallengePreview(
            loadedState,
            Modifier,
            onBackClicked,
            onJoinClicked,
            isButtonEnabled,
        )
    }
}
