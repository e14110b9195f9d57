package app.bracelets.dailyrecap

import androidx.compose.runtime.Composable

/**
 * The loaded daily recap, as DowngradeSubscriptionContent's kind 0 draws it. Written from that
 * caller alone, in its form only: nothing builds that kind (its (state, changed) constructor has no
 * caller), and the recap's loaded screen, LoadedBandDailyRecapScreen in BandDailyRecapScreenKt, is
 * not built yet; once it is, this is where it runs.
 */
@Composable
internal fun GardeLiaLoadedState(state: GardeLiaState.Loaded) {
}
