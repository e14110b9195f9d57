/*
 * Tracks screen mirror analytics by comparing the current screen sharing state with the one
 * recorded on the previous call. That earlier state lives in a Ref shared with the installer.
 */
package devicesettings

import app.analytics.events2.ScreenMirrorEndEvent
import app.analytics.events2.ScreenMirrorStartEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import kotlin.jvm.internal.Ref

class ScreenSharingStateHandler<T, InputState>(
    val deviceSettingsSideEffects: DeviceSettingsSideEffects,
    val previousState: Ref.ObjectRef<WorkoutLocaleState?>,
) : ConditionalEffectHandler<WorkoutLocaleState, GlobalState> {
    /**
     * The value passed in is ignored, and only the state's current screen sharing value is
     * compared.
     */
    override suspend fun handle(value: WorkoutLocaleState?, state: GlobalState) {
        handle(state)
    }

    // Tracks a mirror start or end event when an active screen sharing state changes its flag.
    suspend fun handle(currentState: GlobalState) {
        val newStateValue = currentState.deviceSettingsState.screenSharingState
        val previousScreenSharingState = previousState.element
        val scope = deviceSettingsSideEffects.screenSharingMiddleware
        // On the first call nothing has been recorded, so the state is stored and no event is
        // sent. For example, Active followed by Active with isActive true tracks a start, while
        // Active followed by Inactive only records the new state.
        if (previousScreenSharingState != null) {
            if (previousScreenSharingState !is WorkoutLocaleState.Active) {
                previousState.element = newStateValue
                return
            }

            if (newStateValue !is WorkoutLocaleState.Active) {
                previousState.element = newStateValue
                return
            }

            // The previous flag is not compared here, so a start or end event is tracked on every
            // call where both states are Active.
            if (newStateValue.isActive) {
                scope.screenSharingAnalytics.analytics.track(ScreenMirrorStartEvent.INSTANCE, null)
            } else {
                scope.screenSharingAnalytics.analytics.track(ScreenMirrorEndEvent, null)
            }
        }

        previousState.element = newStateValue
    }
}
