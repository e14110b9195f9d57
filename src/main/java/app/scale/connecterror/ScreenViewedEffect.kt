/*
 * Calls the screen-viewed action and suspends until that action returns.
 */
package app.scale.connecterror

internal suspend fun ScreenViewedEffect(state: ScaleConnectionErrorViewState) {
    state.screenViewed.action()
}
