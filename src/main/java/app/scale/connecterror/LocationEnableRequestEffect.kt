/*
 * Calls the location-enable request action and suspends until it returns.
 */
package app.scale.connecterror

internal suspend fun LocationEnableRequestEffect(state: ScaleConnectionErrorViewState) {
    state.locationEnableRequested.action()
}
