/*
 * Maps a card state to ActionButton data and draws the button. A loaded state gives a title,
 * subtitle, a URL image and a click that launches the card's action. A loading state gives the
 * Loading placeholder.
 */
package app.contentbuilder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import app.playback.CardState
import app.contentbuilder.ui.LoadState as ActionButtonData
import images.rememberUrlPainter
import kotlinx.coroutines.launch

@Composable
internal fun WorkoutActionButton(
    props: CardState,
    modifier: Modifier = Modifier
) {

    val coroutineScope = rememberCoroutineScope()

    // The URL painter is only remembered in the Loaded branch. Going from Loading to Loaded adds
    // it to the composition.
    val actionButtonData = when (props) {
        is CardState.Loaded -> ActionButtonData.Loaded(
            title = props.title,
            subtitle = AnnotatedString(props.subtitle),
            image = rememberUrlPainter(props.imageUrl),
            chevronIconRes = props.chevronIconRes,
            onClick = remember(coroutineScope, props) { { coroutineScope.launch { props.onClick.action() } } },
        )

        is CardState.Loading -> ActionButtonData.Loading
    }

    // The test tag is added after the caller's modifier, so caller modifiers come first in the
    // chain.
    ActionButton(data = actionButtonData, modifier = modifier.testTag("workoutActionButton"))
}
