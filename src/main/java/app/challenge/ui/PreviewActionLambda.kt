/*
 * Wraps one of two composable bodies behind a no-argument invoke, chosen by which constructor
 * built it. The props-and-modifier constructor sets mode 0 and renders GroupChallengeWhatYouGet;
 * the scope-and-state constructor sets mode 1 and renders a heart-rate zones top app bar whose
 * back action is a ZoneClickAction. Both payloads are stored as Any in first and second, so invoke
 * casts them back according to mode.
 */
package app.challenge.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.tortatia.details.GroupChallengeWhatYouGetProps
import app.heartrate.zones.HeartRateZonesState
import app.heartrate.zones.ZoneClickAction
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

public class PreviewActionLambda {
    /**
     * Only 0 and 1 are ever assigned; invoke treats anything but 0 as 1.
     */
    private val mode: Int
    private val first: Any
    private val second: Any

    public constructor(
        props: GroupChallengeWhatYouGetProps,
        modifier: Modifier,
        changed: Int,
    ) {
        mode = 0
        first = props
        second = modifier
    }

    public constructor(
        scope: CoroutineScope,
        state: HeartRateZonesState.Available,
    ) {
        mode = 1
        first = scope
        second = state
    }

    @Composable
    public operator fun invoke() {
        if (mode == 0) {
            GroupChallengeWhatYouGet(first as GroupChallengeWhatYouGetProps, second as Modifier)
            return
        }
        val scope = first as CoroutineScope
        val state = second as HeartRateZonesState.Available
        // Keyed on scope and state, so the click action is recreated only when one of them
        // changes, not on every recomposition.
        val onBackClick = remember(scope, state)
        {
             ZoneClickAction(scope, state)
        }
        TitledTopAppBar(
            subtitle = stringResource(id = R.string.heart_rate_stats_dashboard_hr_zones_title),
            navAction = NavAction.IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.a11y_back),
                onClick = onBackClick, isEnabled = true,
                onClicked = null,
                viewEvent = null,
                viewEventError=null),
            titleVisibilityMode=VisibilityMode.AlwaysVisible
        )
    }
}
