/*
 * Renders the reviews section of a loaded details state as a clickable lazy list item, passing
 * only the state's review props.
 */
package app.tortatia.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.ui.ReviewsSection
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState
import kotlinx.coroutines.CoroutineScope

/**
 * Reviews section item of the details list.
 */
class DetailsProgressItem(
    val state: LoadedState,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Clickable is applied after the 40dp top and 20dp horizontal paddings, so taps in those
        // margins do not fire the action. The action is remembered per scope and state pair.
        ReviewsSection(
            reviews = state.reviewProps,
            modifier = Modifier
                .padding(top = 40.dp)
                .padding(horizontal = 20.dp)
                .clickable(onClick = remember(scope, state) { ReviewsSectionClickAction(0, state, scope) })
        )
    }
}
