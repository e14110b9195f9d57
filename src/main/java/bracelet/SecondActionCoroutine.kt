package bracelet

import androidx.compose.runtime.MutableState
import app.bracelet.ui.BandState

internal suspend fun secondActionCoroutine(
    state: BandState,
    loaded: MutableState<Boolean>,
) {
    // Reports the banner only after loaded has been set and while connected.
    if (loaded.value && state is BandState.Connected) {
        state.sedentaryReminderBannerShown?.action?.invoke()
    }
}

// Marks the banner as loaded once the connected state asks for it to be shown.
internal suspend fun MutableState<Boolean>.coroutine(state: BandState) {
    // The cast throws when not connected; loaded is only ever set to true here.
    if ((state as BandState.Connected).shouldShowSedentaryReminderBanner) {
        value = true
    }
}
