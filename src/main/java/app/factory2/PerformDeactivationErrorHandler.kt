package app.factory2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * The onError of the scale consents withdrawn after a deactivation: the scale is already
 * deactivated, so the scale screen closes as it does on success, without the confirmation.
 */
internal fun PerformDeactivationErrorHandler(
    owner: ScaleBackendMiddlewareImpl,
): suspend (ConsentType, Throwable) -> Unit = { _, _ ->
    owner.coordinator.dismiss()
}
