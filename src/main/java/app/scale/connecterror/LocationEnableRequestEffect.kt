package app.scale.connecterror

private suspend fun LocationEnableRequestEffect(state: ScaleConnectionErrorViewState) {
    state.locationEnableRequested.action()
}
