/*
 * Builds the lazy-list item for the recovery section header: a 20 dp gap, a TrainingsHeader with
 * the recovery title and subtitle padded 20 dp from each side, then a 12 dp gap before the next
 * item.
 */
package app.trainings

import app.trainings.RecoveryHeaderInfoAction as CoroutineStateAction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.trainings.ScreenState.ContentState as TrainingsLoadedScope

/**
 * The state must be DefaultMode with a non-null recoveryContent, or the cast or !! throws during
 * composition; the info action is built with 1, the scope and the state, and is remembered per
 * scope and state.
 */
fun collectionItemButton(
    scope: CoroutineScope,
    state: TrainingsLoadedScope
): @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(20.dp))

    val collectionContent = (state as TrainingsLoadedScope.DefaultMode).recoveryContent!!

    TrainingsHeader(
        title = collectionContent.title,
        subtitle = collectionContent.subtitle,
        modifier = Modifier.padding(horizontal = 20.dp),
        onInfoClick = remember(scope, state) { CoroutineStateAction(1, scope, state) }
    )

    Spacer(modifier = Modifier.height(12.dp))
}
