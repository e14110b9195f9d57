/*
 * Draws the stories screen from the view model's mapped state, and shows an empty placeholder
 * while that state is null. Each control launches one small effect class in a coroutine scope tied
 * to this composition. Each effect then calls the matching action stored in the view state that
 * was current when it was composed. The top bar shows progress, an optional back icon and a close
 * icon, the bottom bar shows the primary button when there is one, and the current page picks the
 * body.
 */
package app.codelab.stories

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout as TopAppBar
import androidx.activity.compose.BackHandler
import app.screens3.About
import app.screens3.Done
import app.screens3.Example
import app.screens3.Welcome
import app.ui.components3.NavAction.IconAction
import app.ui.widget.pageProgress as StoriesProgress
import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesPage
import com.jalvivo.obvibex.storiescore.ui.EmptyState
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun CodelabStoriesScreen(viewModel: CodelabStoriesViewModel) {
    val state = viewModel.stateFlow.collectAsState()
    val viewState = state.value
    // Null draws only the placeholder, with no back handler registered.
    if (viewState == null) {
        EmptyState()
    } else {
        val scope = rememberCoroutineScope()
        StoriesPage(
            page = viewState.page,
            topAppBar = {
                TopAppBar(
                    navAction = if (viewState.backClicked != null) {
                        // Drawn only when backClicked is non-null, so the back effect's non-null
                        // assertion holds; the mapper leaves it null on the Welcome page.
                        IconAction(
                            painterResource(R.drawable.ic_back),
                            stringResource(R.string.a11y_back),
                            { scope.launch { CodelabStoriesNavigateBackEffect(viewState).run() } },
                            true,
                            null,
                            null,
                            null,
                        )
                    } else null,
                    action = IconAction(
                        painterResource(R.drawable.ic_close),
                        stringResource(R.string.a11y_close),
                        { scope.launch { CodelabStoriesCloseEffect(viewState).run() } },
                        true,
                        null,
                        null,
                        null,
                    ),
                    content = { StoriesProgress(viewState.progress, viewState.totalPages) },
                )
            },
            buttonsBar = {
                val primaryButton = viewState.primaryButton
                if (primaryButton != null) {
                    // Shown only for a non-null primaryButton, which keeps the click effect's
                    // assertion valid; a disabled button still renders but does not fire its
                    // click.
                    Button(
                        onClick = { scope.launch { CodelabStoriesPrimaryButtonClicked(viewState).run() } },
                        enabled = primaryButton.isEnabled,
                    ) {
                        Text(primaryButton.text)
                    }
                }
            },
            pageContent = { page, innerPadding ->
                when (page) {
                    CodelabStoriesPage.Welcome -> Welcome(innerPadding)

                    CodelabStoriesPage.About -> About(innerPadding)

                    CodelabStoriesPage.Done -> Done(innerPadding)
                    // All five example pages share one composable, told apart by the enum's name.
                    CodelabStoriesPage.Example1,
                    CodelabStoriesPage.Example2,
                    CodelabStoriesPage.Example3,
                    CodelabStoriesPage.Example4,
                    CodelabStoriesPage.Example5,
                    -> Example(page.name, innerPadding)
                }
            },
        )

        // System back goes back a page, or closes the stories on the first page
        BackHandler { scope.launch { CodelabStoriesNavigationEffect(viewState).run() } }
    }

}
