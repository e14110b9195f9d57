package app.challenges.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group challenges list's top bar: the tab title and the profile button, which runs the view
 * state's onProfileClick (OnStartEffect).
 */
@Composable
fun TopBarContent(viewState: ChallengesViewState, scope: CoroutineScope) {
    TitledTopAppBar(
        title = stringResource(R.string.bt_challenges),
        action = NavAction.IconAction(
            painterResource(R.drawable.ic_profile),
            stringResource(R.string.a11y_profile),
            { scope.launch { OnStartEffect(viewState)() } },
        ),
    )
}
