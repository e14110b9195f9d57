/*
 * Fills the preview scaffold body from its inner padding. A loaded state shows the challenge list
 * and the start confirmation bottom sheet, while a loading state shows only the top bar. Two
 * shared MutableState flags tie the pieces together. enabledState decides whether the sheet shows
 * and is handed to the dismiss action. loadingState feeds the list's loading flag and is handed to
 * the confirm action.
 */
package challenge.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.challenges.ui.ChallengeStartConfirmationBottomSheet

internal class PreviewContent(
    private val state: ChallengePreviewViewState,
    private val topBarState: LazyListState,
    private val loadingState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Rebinding the property to a local lets each branch smart-cast it, so the Loaded branch
        // can read challengeStartConfirmationProps.
        when (val state = state) {
            is ChallengePreviewViewState.Loaded -> {
                ChallengePreviewList(
                    state = state,
                    modifier = null,
                    scrollState = topBarState,
                    contentPadding = innerPadding,
                    isLoading = loadingState.value,
                )
                ChallengeStartConfirmationBottomSheet(
                    show = enabledState.value,
                    props = state.challengeStartConfirmationProps,
                    onDismissRequest = remember { DismissStartConfirmationAction(enabledState) },
                    onStartClick = remember { ConfirmStartConfirmationAction(loadingState) },
                )
            }

            is ChallengePreviewViewState.Loading -> ChallengePreviewTopBar(modifier = null)
        }
    }
}
