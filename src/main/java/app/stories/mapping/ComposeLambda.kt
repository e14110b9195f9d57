/*
 * Builds the top app bar content for two screens as composable lambdas that capture a coroutine
 * scope and a view state. Each bar shows a back icon whose click handler is an action object built
 * from the scope and state and kept with remember, so it is rebuilt only when either input
 * changes.
 */
package app.stories.mapping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.heartrate.explainer.MaximumHeartRateExplainerViewState
import app.heartrate.explainer.ScopeLaunchAction
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * Timeout screen bar: the back action takes the state before the scope, and the bar gets its
 * colors from the theme's top bar color and passes no visibility mode.
 */
public fun timeoutTopAppBarContent(
    scope: CoroutineScope,
    state: BandDisplayTimeoutViewState,
): @Composable () -> Unit = {
    val onBackClick = remember(scope, state) { TimeoutBackClickAction(state, scope) }
    val navAction = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.a11y_back),
        onClick = onBackClick,
    )
    TitledTopAppBar(
        title = stringResource(R.string.band_settings_timeout),
        navAction = navAction,
        colors = LocaleTheme.colors.topBarColor,
    )
}


/**
 * Explainer bar: accepts only the Available view state and keeps the bar always visible, using the
 * same back icon and description as the timeout bar.
 */
public fun maximumHeartRateExplainerTopBarContent(
    scope: CoroutineScope,
    state: MaximumHeartRateExplainerViewState.Available,
): @Composable () -> Unit = {
    val title = stringResource(R.string.heart_rate_stats_dashboard_maximum_bpm_explainer_title)
    val scopeLaunchAction = remember(scope, state) { ScopeLaunchAction(scope, state) }
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(
      icon = painterResource(R.drawable.ic_back),
      contentDescription = stringResource(R.string.a11y_back),
      onClick = scopeLaunchAction,
    ),
        visibilityMode = VisibilityMode.AlwaysVisible
    )
}
