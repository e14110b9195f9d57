package app.bracelet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import bracelet.BraceletScreen

/**
 * Only state.value reaches BraceletScreen.Content, not the State. Each callback is passed
 * through unchanged, null included.
 */
@Composable
fun MyBandScreen(
    state: State<BandState>,
    onSettingsClick: (() -> Unit)?,
    onSupportClick: (() -> Unit)?,
    onNotificationsClick: (() -> Unit)?,
    onWelcomeStoriesClick: (() -> Unit)?,
    onHeartRateClick: (() -> Unit)?,
    onSleepClick: (() -> Unit)?
) = BraceletScreen.Content(
    state = state.value,
    onSettingsClick = onSettingsClick,
    onSleepClick = onSleepClick,
    onHeartRateClick = onHeartRateClick,
    onWelcomeStoriesClick = onWelcomeStoriesClick,
    onSupportClick = onSupportClick,
    onNotificationsClick = onNotificationsClick
)
