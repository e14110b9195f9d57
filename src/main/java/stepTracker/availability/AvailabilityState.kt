/*
 * Availability of the on-device step tracker; AvailabilityReducer returns only Supported or
 * NotAvailable and never Initial.
 */
package stepTracker.availability

import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason

sealed class AvailabilityState {
    data object Initial : AvailabilityState()
    data object Supported : AvailabilityState()
    data class NotAvailable(val reason: OnDeviceStepTrackerUnsupportedReason) : AvailabilityState()
}
