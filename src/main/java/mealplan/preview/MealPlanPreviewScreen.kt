/*
 * Shows a meal plan preview in one of three states (error, loading or loaded), each drawn by its
 * own composable from the matching view state variant. The loading and loaded layouts match: a Box
 * holding a TopAppBar and a LazyColumn that share one LazyListState, with the incoming padding
 * plus 24dp at the bottom. The screen composable starts the load once and hands the state to
 * DetailsStateContent.
 */
package mealplan.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import errorstate.ErrorState
import app.theme.LocaleTheme
import app.ui.padding.plus
import app.components.TopAppBar
import app.ui.placeholder.LoadingIndicator
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import kotlinx.coroutines.launch

@Composable
fun MealPlanPreviewError(
    viewState: PreviewDetailsViewState.Error,
    onReloadClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on scope and viewState, so a new back handler is made only when either changes; the
    // action runs in the composition's coroutine scope, which is cancelled once this leaves
    // composition.
    val onBackClick = remember<() -> Unit>(scope, viewState) {
        { scope.launch { viewState.backClicked.action() } }
    }
    ErrorState(
        errorType = viewState.errorType,
        onErrorStateAction = onReloadClick,
        onBackClick = onBackClick,
        showBackButton = true
    )
}

@Composable
fun MealPlanPreviewLoaded(
    viewState: PreviewDetailsViewState.Loaded,
    padding: PaddingValues?,
    listState: LazyListState = rememberLazyListState()
) {
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxWidth()) {
        // Gets the same listState as the LazyColumn below, so the bar and the list refer to one
        // scroll position.
        TopAppBar(
            title = viewState.mealPlanDetails.title,
            backClick = viewState.topBarBackButtonClicked,
            lazyListState = listState
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth().background(LocaleTheme.colors.background, RectangleShape),
            state = listState,
            contentPadding = padding.plus(PaddingValues(bottom = 24.dp))
        ) {
            // The coroutine scope is passed down so the list content can launch actions from this
            // composition.
            MealPlanPreviewLazyContent(viewState, scope, listState)
        }
    }
}

@Composable
fun MealPlanPreviewLoading(
    viewState: PreviewDetailsViewState.Loading,
    padding: PaddingValues?,
    listState: LazyListState = rememberLazyListState()
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(
            title = "",
            backClick = viewState.topBarBackButtonClicked,
            lazyListState = listState
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth().background(LocaleTheme.colors.background, RectangleShape),
            state = listState,
            contentPadding = padding.plus(PaddingValues(bottom = 24.dp))
        ) {
            item {
                LoadingIndicator(
                    color = LocaleTheme.colors.placeholder,
                    modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun MealPlanPreviewScreen(
    state: MealPlanPreviewViewState,
    enabled: Boolean
) {
    // Keyed on Unit, so this runs only on first composition; a later change of enabled does not
    // call loadPreviewDetails again.
    LaunchedEffect(Unit) {
        state.loadPreviewDetails.action(enabled)
    }
    // The enabled flag reaches the content as highlighted, with no extra padding.
    ContentContainer(
        content = {
            DetailsStateContent(
                state = state,
                highlighted = enabled,
                contentPadding = PaddingValues()
            )
        }
    )
}
