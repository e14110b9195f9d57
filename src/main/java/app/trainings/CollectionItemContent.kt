/*
 * Builds the lazy-list item for the b2b section: a header with the b2b title and subtitle, the b2b
 * card drawn by CollectionContent, then a divider inset 20 dp on both sides to line up with the
 * header padding, all separated by fixed spacers.
 */
package app.trainings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import divider.Divider
import kotlinx.coroutines.CoroutineScope
import app.theme.colorsLocal as LocalColors
import app.trainings.ScreenState.ContentState as TrainingsLoadedScope
import app.trainings.LaunchCoroutineTask as B2bItemClickAction

/**
 * Callers must pass a DefaultMode state whose b2bContent is set, or the cast or !! throws while
 * composing; the card's LaunchCoroutineTask click handler is remembered per scope and state, and
 * the b2bItemTestTag tag lets UI tests find the card.
 */
fun collectionItemContent(
    scope: CoroutineScope,
    state: TrainingsLoadedScope
): @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(20.dp))

    val loadedState = state as TrainingsLoadedScope.DefaultMode
    val b2bContent = loadedState.b2bContent!!

    TrainingsHeader(
        title = b2bContent.title,
        subtitle = b2bContent.subtitle,
        modifier = Modifier.padding(horizontal = 20.dp)
    )

    Spacer(modifier = Modifier.height(12.dp))

    CollectionContent(
        collection = b2bContent.card,
        modifier = Modifier
            .clickable(onClick = remember(scope, state) { B2bItemClickAction(scope, state) })
            .testTag("b2bItemTestTag")
    )

    Spacer(modifier = Modifier.height(20.dp))

    Divider(color = LocalColors.current.B2, startIndent = 20.dp, endIndent = 20.dp, thickness = 1.dp)

    Spacer(modifier = Modifier.height(16.dp))
}
