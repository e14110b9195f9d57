/*
 * Asks the screen sharing provider for its type and dispatches it as
 * ScreenSharingAvailabilityLoaded through the middleware's own dispatcher; the incoming state is
 * ignored.
 */
package devicesettings

import app.miberio.dsl.StateHandler

class ScreenSharingEmitter<InputState>(val deviceSettingsSideEffects: DeviceSettingsSideEffects) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        val scope = deviceSettingsSideEffects.screenSharingMiddleware
        scope.actionDispatcher.dispatch(DeviceSettingsAction.ScreenSharingAvailabilityLoaded(scope.screenSharingProvider.getType()))
    }
}
