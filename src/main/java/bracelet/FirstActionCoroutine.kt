/*
 * Invokes the connected state's banner-dismissed action; other states or null actions do nothing.
 */
package bracelet

import app.bracelet.ui.BandState

internal suspend fun firstActionCoroutine(state: BandState) {
    if (state is BandState.Connected) {
        state.sedentaryReminderBannerDismissed?.action?.invoke()
    }
}
