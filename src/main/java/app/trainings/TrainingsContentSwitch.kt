/*
 * Picks what the trainings screen body shows for the current ScreenState: a loading list, the
 * empty-downloads view, the collection screen, or an error view with retry. Every branch receives
 * the same padding, built once from the caller's content padding.
 */
package app.trainings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.error2.ErrorState
import app.factories3.UiEffectIdentity
import app.compose.padding.plus
import kotlinx.coroutines.CoroutineScope

@Composable
fun TrainingsContentSwitch(
    state: ScreenState,
    navigator: LazyListState,
    trainingsActions: UiEffectIdentity<*>,
    scope: CoroutineScope,
    contentPadding: androidx.compose.foundation.layout.PaddingValues
) {
    // Adds Dimens.defaultSize dp of bottom space only when the screen is shown as a bottom tab.
    // Otherwise the content padding passes through unchanged.
    val paddingValues: PaddingValues = contentPadding.plus(
        PaddingValues(
            bottom = if (state.isBottomTab) Dimens.defaultSize.dp else 0.dp
        )
    )

    when (state) {
        is ScreenState.Loading -> {
            ListContainer(
                navigator = navigator,
                paddingValues = paddingValues
            )
        }

        is ScreenState.NoDownloadsForOffline -> {
            EmptyDownloadsState(
                Modifier
                    .padding(paddingValues)
                    .testTag("TrainingsNoDownloadsTestTag")
            )
        }

        is ScreenState.ContentState -> {
            CollectionScreen(
                state = state,
                uiEffect = trainingsActions,
                listState = navigator,
                contentPadding = paddingValues
            )
        }

        is ScreenState.Error -> {
            // Keyed on scope and state, so the retry callback keeps its identity across
            // recompositions and is rebuilt only when either of them changes.
            val reloadClick = remember(scope, state) { ReloadClickAction(scope, state) }
            ErrorState(
                errorType = state.errorType,
                modifier = Modifier.padding(paddingValues),
                onRetry = reloadClick,
            )
        }

    }
}
