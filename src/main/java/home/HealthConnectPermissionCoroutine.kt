/*
 * Emits a not-granted Health Connect permission state as a one-off UI effect through the view
 * model's effects dispatcher.
 */
package home

import healthconnect.PermissionState

internal class HealthConnectPermissionCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiEffectsDispatcher.emitEffect(
            PermissionState.NotGranted
        )
    }
}
