package toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The period tracker's top bar (written from DalnoLorScreen's call and the first commit's compiled
 * top bar, app.lanveto.DalnoLorScreenContent's second kind): back, the screen title, and the
 * calendar icon, which runs the state's calendar action once the state has one (not while loading).
 */
@Composable
fun DalnoLorToolbar(
    viewState: DalnoLorViewState,
    scope: CoroutineScope,
) {
    val calendarAction = when (viewState) {
        is DalnoLorViewState.Content -> viewState.startCalendarAction
        is DalnoLorViewState.Locked -> viewState.startCalendarAction
        is DalnoLorViewState.Error -> viewState.startCalendarAction
        is DalnoLorViewState.Loading -> null
    }
    AppToolbar(
        title = stringResource(R.string.period_tracker_screen_title),
        endContent = calendarAction?.let { action ->
            {
                IconButton(
                    onClick = { scope.launch { action.action() } },
                    modifier = Modifier.testTag("ptCalendarButton"),
                ) {
                    Icon(painter = painterResource(R.drawable.ic_period_calendar), contentDescription = null)
                }
            }
        },
        navigationIcon = ToolbarIcon.Painter(
            painter = painterResource(R.drawable.ic_arrow_back_24),
            contentDescription = null,
            onClick = { scope.launch { viewState.backClicked.action() } },
            tint = LocaleTheme.colors.iconPrimary,
        ),
        backgroundColor = LocaleTheme.colors.background,
        style = ToolbarStyle.Default,
    )
}
