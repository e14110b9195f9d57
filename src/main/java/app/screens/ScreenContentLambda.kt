/*
 * Renders the top app bar for one of two screens, chosen by kind: the step statistics dashboard or
 * the band sleep stats debug panel. target carries that screen's view state, and callback is the
 * coroutine scope handed to each action object. Each action is wrapped in remember keyed on the
 * scope and view state, so it is rebuilt only when one of them changes.
 */
package app.screens

import androidx.compose.material3.internal.r0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.screens2.LaunchSleepAction
import app.ui.screens2.ViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class ScreenContentLambda(
    private val kind: Int,
    private val target: Any,
    private val callback: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        // 0: steps statistics top bar, otherwise the sleep stats debug panel top bar
        when(kind) {
            0 -> {

                // Throws ClassCastException if target is not a StepStatisticsViewState, so kind
                // and target must be passed as a matching pair.
                val viewState = target as StepStatisticsViewState
                val title = stringResource(R.string.steps_stats_dashboard_title)
                val painter = painterResource(id = R.drawable.ic_plus)
                val contentDescription = stringResource(R.string.steps_data_add_data_manually_content_description)
                // Inside the remember keys, callback still means the constructor scope, because a
                // local is not in scope within its own initializer.
                val callback = remember(callback, viewState) { GoogleBillingClient(0, viewState, callback) }

                val navAction = NavAction.IconAction(
                    painter = painter,
                    contentDescription = contentDescription,
                    onAction = callback,
                    enableRipple = false
                )

                val painter2 = painterResource(id = R.drawable.ic_back)
                val contentDescription2 = stringResource(id = R.string.a11y_back)
                // this.callback is required here because the local callback declared above shadows
                // the constructor scope.
                val callback2 = remember(this.callback, viewState) { r0_2(1, viewState, this.callback) }


                TitledTopAppBar(
                    title = title,
                    actionLeft = NavAction.IconAction(
                        painter = painter2,
                        contentDescription = contentDescription2,
                        onAction = callback2,
                        enableRipple = true,
                    ),
                    actionRight = navAction,
                    backgroundColor = LocaleTheme.colorsLocal.current.valueLowerU1
                )
            }
            else -> {

                // Any kind other than zero lands here. This bar has only a back action and keeps
                // the default background.
                val viewState = target as ViewState
                val title = stringResource(id = R.string.band_sleep_stats_panel)
                val painter = painterResource(id = R.drawable.ic_back)
                val contentDescription = stringResource(id = R.string.a11y_back)
                val callback = remember(callback, viewState) { LaunchSleepAction(callback, viewState) }

                TitledTopAppBar(
                    title = title,
                    actionLeft = NavAction.IconAction(
                        painter = painter,
                        contentDescription = contentDescription,
                        enableRipple = true,
                        onAction = callback
                    )
                )
            }
        }
    }
}
