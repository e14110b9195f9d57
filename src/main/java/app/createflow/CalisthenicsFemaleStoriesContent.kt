/*
 * Draws one step of the calisthenics female stories flow by passing StoriesPage the view state's
 * page, the theme's stories background as its gradient, a new scroll state, and a top bar, buttons
 * and page content that all share one view state and one coroutine scope. The suspend effects
 * below map user events onto the view state's actions and are launched in that scope.
 */
package app.createflow

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.storiesbuttons.StoriesButtons
import app.theme.LocaleTheme
import com.jalvivo.obvibex.storiescore.ui.StoriesPage

@Composable
internal fun CalisthenicsFemaleStoriesWorkoutsContent(viewState: CalisthenicsFemaleStoriesViewState) {
    // The scope comes from rememberCoroutineScope, so effects launched from the buttons or back
    // handler are cancelled once this content leaves composition.
    val scope = rememberCoroutineScope()
    StoriesPage(
        page = viewState.page,
        gradientColor = LocaleTheme.colorsLocal.current.storiesBackground,
        scrollState = rememberScrollState(),
        topBarContent = StoriesTopBar(viewState = viewState, scope = scope),
        buttons = StoriesButtons(viewState = viewState, scope = scope),
        content = PageContent2(viewState = viewState, scope = scope),
    )
}

internal suspend fun WorkoutsFirstEffect(viewState: CalisthenicsFemaleStoriesViewState) {
    viewState.backClicked!!.action()
}

internal suspend fun WorkoutsSecondEffect(viewState: CalisthenicsFemaleStoriesViewState) {
    viewState.closeClicked.action()
}

/**
 * Each tap on PrimaryButtonContent's button launches this, running the primary button's own
 * onClick.
 */
internal suspend fun ProgressEffect(viewState: CalisthenicsFemaleStoriesViewState) {
    viewState.primaryButton.onClick.value()
}

/**
 * Because backClicked is checked for null first, this works whether or not the step has a back
 * action.
 */
internal suspend fun BackOrCloseEffect(viewState: CalisthenicsFemaleStoriesViewState) {
    if (viewState.backClicked != null) viewState.backClicked.action()
    else viewState.closeClicked.action()
}
