/*
 * Conditional effect that ignores its Pair action and reads only the state. When fitness
 * permissions are prepared and initialized, and exercise access allows writing or reading, it
 * reports the grant to the collections middleware with the device info.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import fitness.permissions.FitnessPermissionsUiState

internal class OnPairHandler<T, InputState>(
    private val deps: FeatureComponents,
) : ConditionalEffectHandler<InputState, Pair<GlobalState, Unit>, GlobalState> {
    override suspend fun handle(action: Pair<GlobalState, Unit>, state: GlobalState) {
        val healthConnectState = state.healthMetricsState.permissionsUiState
        // The is-check smart casts healthConnectState so permissionsState is reachable; an
        // uninitialized state, or neither flag set, skips the call.
        if (healthConnectState is FitnessPermissionsUiState.Prepared.Initialized &&
            (
                    healthConnectState.permissionsState.exercisesPermission.writeAllowed ||
                            healthConnectState.permissionsState.exercisesPermission.readAllowed
                    )
        ) {
            // only once exercise read or write access is granted
            deps.collectionsMiddleware.onExercisePermissionsGranted(state.deviceSettingsState.deviceInfo)
        }
    }
}
