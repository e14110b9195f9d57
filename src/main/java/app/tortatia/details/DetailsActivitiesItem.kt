/*
 * Renders the activities section of a loaded details state as a lazy list item. The whole section
 * is clickable, and its click action is built from the coroutine scope and the state.
 */
package app.tortatia.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.challenge.ui.ActivitiesSection
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState
import kotlinx.coroutines.CoroutineScope

/**
 * Activities section item of the details list.
 */
class DetailsActivitiesItem(val state: LoadedState, val scope: CoroutineScope) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Clickable comes after both paddings, so the 40dp top margin and the 20dp side margins
        // lie outside the click area. The handler is remembered per scope and state, so
        // recompositions reuse it until one of them changes.
        ActivitiesSection(
            activities = state.activityProps,
            modifier = Modifier
                .padding(top = 40.dp)
                .padding(horizontal = 20.dp)
                .testTag("groupChallengePreviewActivitiesSection")
                .clickable(onClick = remember(scope, state) { ActivitiesSectionClickAction(0, scope, state) })
        )
    }
}
