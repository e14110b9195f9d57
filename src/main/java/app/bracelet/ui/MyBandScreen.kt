package app.bracelet.ui

import androidx.compose.runtime.Composable
import app.compose.scope.AnimatedValue
import bracelet.BraceletScreen

/**
 * Only state.value reaches BraceletScreen.Content, not the AnimatedValue. Each callback is passed
 * through unchanged, null included.
 */
@Composable
fun MyBandScreen(
    state: AnimatedValue<BandState>,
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
