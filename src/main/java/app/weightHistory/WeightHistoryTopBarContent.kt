/*
 * Draws the weight history top bar with a back action and an add action. Each click launches its
 * effect in the given coroutine scope and passes the state from composition, so the handlers run
 * as coroutines instead of blocking the click callback.
 */
package app.weightHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun WeightHistoryTopBarContent(
    scope: CoroutineScope,
    state: WeightHistoryViewState,
) {
    // The background color comes from LocaleTheme's current colors, so the bar follows the active
    // theme.
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = { scope.launch { BackButtonClickedEffect(state) } },
            true,
        ),
        backgroundColor = LocaleTheme.colorsLocal.current.background,
        title = stringResource(R.string.weight_stats_title),
        action = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_plus),
            contentDescription = stringResource(R.string.feature_profile_weight_add),
            onClick = { scope.launch { AddButtonClickedEffect(state) } },
        ),
    )
}
