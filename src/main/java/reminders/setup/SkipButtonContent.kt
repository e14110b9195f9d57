/*
 * Draws a top app bar whose navigation item is an uppercased skip label in the theme's navigation
 * colour; tapping it runs a launcher built from the props and the coroutine scope.
 */
package reminders.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun SkipButtonContent(coroutineScope: CoroutineScope, props: ViewState.Loaded) {
    val textColor = LocaleTheme.colorsLocal.current.navigationText
    val text = stringResource(R.string.workout_schedule_reminder_setup_skip).uppercase()

    // remember keeps one launcher across recompositions and builds a new one only when the scope
    // or the props change.
    val action = remember(coroutineScope, props) {
        CoroutineLauncher(props, coroutineScope)
    }

    TitledTopAppBar(
        navAction = NavAction.TextAction(
            text = text,
            onClick = action
        ),
        navTextColor = textColor
    )
}
