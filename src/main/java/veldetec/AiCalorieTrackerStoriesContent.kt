/*
 * Draws the AI calorie tracker stories screen from a view state and turns each tap into a suspend
 * call on that state's actions. StoriesPage gets the current page and the colors from the app's
 * composition local. The toolbar, primary-button and close-button slots each launch one of the
 * coroutine helpers. The toolbar's back button exists only while the state carries a back action,
 * which keeps BackClickedCoroutine's non-null assertion from throwing.
 */
package veldetec

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors

@Composable
fun AiCalorieTrackerStoriesContent(
    viewState: AiCalorieTrackerStoriesViewState,
) {
    // Taps must run suspend dispatches, so they launch in this scope. The scope is cancelled when
    // the composable leaves the composition.
    val scope = rememberCoroutineScope()
    // Recreated whenever the current page changes.
    val colors = LocalAppColors.current
    StoriesPage(
        page = viewState.currentPage,
        colors = colors,
        toolbar = {
            Row {
                if (viewState.backClicked != null) {
                    IconButton(onClick = { scope.launch { BackClickedCoroutine(viewState) } }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
                IconButton(onClick = { scope.launch { CloseClickedCoroutine(viewState) } }) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        },
        primaryButton = {
            Button(onClick = { scope.launch { PrimaryActionCoroutine(viewState) } }) {}
        },
        closeButton = {
            // Goes back when a previous page exists, otherwise closes the stories.
            IconButton(onClick = { scope.launch { BackOrCloseCoroutine(viewState) } }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    )
}
