/*
 * Chooses the challenge screen body that matches the ScreenState and passes it the caller's
 * content padding, extended at the bottom when needed.
 */
package app.sleep.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.challenges4.ErrorContent
import app.challenges4.LoadingContent
import app.challenges4.ScreenContent
import app.challenges4.ScreenState
import app.dimens.Dimens
import app.ui.plus

// Screen body for the given state; adds bottom padding when the state asks for it.
@Composable
internal fun challengesScreen(
    state: ScreenState,
    listState: LazyListState,
    contentPadding: PaddingValues,
) {
    // Dimens.bottomPadding is added only when hasBottomContent is true; otherwise the extra bottom
    // is 0.dp.
    val padding = contentPadding + PaddingValues(
        bottom = if (state.hasBottomContent) Dimens.bottomPadding else 0.dp
    )
    // Only the Content branch receives listState.
    when (state) {
        is ScreenState.Content -> ScreenContent(state, null, padding, listState)
        is ScreenState.Error -> ErrorContent(state, null, padding)
        is ScreenState.Loading -> LoadingContent(state, null, padding)
    }
}
