/*
 * Shows a TitledTopAppBar that stays visible, whose back icon launches BackClickedInvoker for the
 * current state in the given scope.
 */
package app.training.recommendation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.IconAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The info screen's top bar: a back icon that runs the state's back action in [scope]. */
@Composable
internal fun TopBar(scope: CoroutineScope, state: TrainingRecommendationInfoViewState) {
    // IconAction takes its arguments by position: icon, description, click handler remembered per
    // scope and state, then true and three nulls as they stand.
    TitledTopAppBar(
        navAction = IconAction(
            painterResource(R.drawable.ic_back),
            stringResource(R.string.a11y_back),
            remember(scope, state) { { scope.launch { BackClickedInvoker(state)() } } },
            true,
            null,
            null,
            null,
        ),
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}
