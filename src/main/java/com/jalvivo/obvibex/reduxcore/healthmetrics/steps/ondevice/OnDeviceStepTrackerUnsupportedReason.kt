package com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice

/**
 * Why the on-device step tracker cannot run: the phone has no step recorder, or the activity
 * permission is not granted.
 */
enum class OnDeviceStepTrackerUnsupportedReason {
    RECORDER_NOT_SUPPORTED,
    PERMISSION_NOT_GRANTED,
}
