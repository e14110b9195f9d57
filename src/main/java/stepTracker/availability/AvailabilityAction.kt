/*
 * Health actions about on-device step tracker availability: Available, or NotAvailable carrying
 * the unsupported reason.
 */
package stepTracker.availability

import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import healthmetrics.HealthAction

internal sealed interface AvailabilityAction : HealthAction {
    data object Available : AvailabilityAction
    data class NotAvailable(val reason: OnDeviceStepTrackerUnsupportedReason) : AvailabilityAction
}
