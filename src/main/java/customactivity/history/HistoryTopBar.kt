/*
 * Draws the history screen's top bar: a titled app bar with a back icon as its start action, plus
 * an accessibility description. The back click goes through ThrottledBackClickAction with the
 * scope and the current state.
 */
package customactivity.history

import accessibility.getA11yString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import components3.iconAction
import kotlinx.coroutines.CoroutineScope
import resources.getString

@Composable
internal fun HistoryTopBar(
    state: HistoryViewState,
    scope: CoroutineScope,
) {
    // The title is hidden while the error state is shown
    val title = getString(R.string.custom_activity_history_title)
        .takeUnless { state is HistoryViewState.Error }

    // The timestamp holder survives recomposition, while the back action is rebuilt with the
    // latest state on each pass.
    val lastClickedAt = remember { mutableStateOf<Long?>(null) }
    val onBackClick = ThrottledBackClickAction(lastClickedAt, scope, state)
    TitledTopAppBar(
        title = title,
        startNavAction = iconAction(
            iconPainter = painterResource(R.drawable.ic_back),
            contentDescriptionText = getA11yString(R.string.a11y_back),
            onClick = onBackClick
        )
    )
}
