/*
 * Renders the about row of a loaded details state as a lazy list item, passing the state's name,
 * start date and duration to AboutRow and making the whole row clickable.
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
import app.challenge.ui.GroupChallengePreview as AboutRow
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState
import kotlinx.coroutines.CoroutineScope

/**
 * About section item of the details list.
 */
class DetailsAboutItem(
    val state: LoadedState,
    val scope: CoroutineScope,
) {
    /**
     * Declared as an extension operator on LazyItemScope, so it can only be called from inside a
     * lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the date part of startDateTime reaches the row, through toLocalDate. The click
        // action is remembered with scope and state as keys, so it is rebuilt only when either of
        // them changes.
        AboutRow(
            about = state.name,
            startDate = state.startDateTime.toLocalDate(),
            duration = state.duration,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("groupChallengeAboutSection")
                .clickable(onClick = remember(scope, state) { AboutSectionClickAction(0, state, scope) })
        )
    }
}
