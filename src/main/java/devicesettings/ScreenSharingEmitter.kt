package devicesettings

import app.miberio.dsl.StateHandler

class ScreenSharingEmitter<InputState>(val deviceSettingsSideEffects: DeviceSettingsSideEffects) : StateHandler {
    override suspend fun handle(p0: Any?) {
        val scope = deviceSettingsSideEffects.screenSharingMiddleware
        // Each call reads the provider anew, so every state entry dispatches a current value.
        scope.actionDispatcher.dispatch(ChapterState(scope.screenSharingProvider.get()))
    }
}
