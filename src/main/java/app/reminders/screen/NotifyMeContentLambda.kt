/*
 * Supplies composable content for an AnimatedVisibility block: a divider, then a navigation row
 * showing the state's notify-me value. A click on the row runs ReminderActionLambda with kind 0,
 * which launches WorkoutRemindersBackCoroutine on the given scope with this state.
 */
package app.reminders.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.ui.components.ListItemDivider
import app.ui.components.NavigationListItem
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class NotifyMeContentLambda(private val state: RemindersViewState, private val scope: CoroutineScope) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        Column {
            ListItemDivider()
            // A null notifyMeValue shows as an empty string. The click lambda is kept with
            // remember, keyed on scope and state, so it is rebuilt only when one of them changes.
            NavigationListItem(
                modifier = Modifier.testTag("notifyMeTestTag"),
                title = stringResource(R.string.reminders_screen_notify_title),
                value = state.notifyMeValue.orEmpty(),
                icon = painterResource(R.drawable.ic_chevron),
                onClick = remember(scope, state) { ReminderActionLambda(0, scope, state) }
            )
        }
    }
}
