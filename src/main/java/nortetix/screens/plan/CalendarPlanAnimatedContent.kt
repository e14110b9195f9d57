/*
 * Draws the back-to-current-day button with 20dp bottom padding inside an animated visibility
 * scope; its click passes the coroutine scope and loaded plan state to BackToCurrentDayClick.
 */
package nortetix.screens.plan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nortetix.calendar.BackToCurrentDayButton
import kotlinx.coroutines.CoroutineScope
import nortetix.screens.NorteTixViewState.LoadedState

@Composable
internal fun AnimatedVisibilityScope.CalendarPlanAnimatedContent(
    coroutineScope: CoroutineScope,
    planState: LoadedState
) {
    BackToCurrentDayButton(Modifier.padding(bottom = 20.dp)) { BackToCurrentDayClick(coroutineScope, planState) }
}
