/*
 * Draws the state's page through StoriesPage and fills its navigation, primary button and content
 * slots from the same view state.
 */
package app.stories5

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.storiescore.ui.StoriesPage

@Composable
fun HomeGymFemaleStoriesContent(viewState: HomeGymFemaleStoriesViewState) {
    // One scope is shared by all three slots and is cancelled when this call leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    StoriesPage(
        page = viewState.page,
        scrollState = rememberScrollState(),
        navigationButtons = { NavigationButtonsLambda(coroutineScope,viewState) },
        primaryButton = {
            StoriesButtonContent(
                coroutineScope,
                viewState)
        },
        content = { StoriesPageContent(coroutineScope,viewState)
        }
    )
}
