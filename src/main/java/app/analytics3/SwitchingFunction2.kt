/*
 * Holds two top-level values: a lambda that folds the on-device tracker and step detector states
 * into SensorProperties, and a composable that draws a copy icon.
 */
package app.analytics3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import androidx.compose.ui.res.painterResource
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import com.jalvivo.workoutme.R
import healthmetrics.steps.state.StepTrackerState
import stepTracker.availability.AvailabilityState

// A sensor counts as supported when it works or only lacks the permission.
val sensorPropertiesOf: (StepTrackerState, AvailabilityState) -> SensorProperties =
    { onDeviceTrackerState, stepDetectorState ->
        SensorProperties(
            onDeviceTrackerState is StepTrackerState.Supported ||
                onDeviceTrackerState is StepTrackerState.NotSupported &&
                onDeviceTrackerState.reason == OnDeviceStepTrackerUnsupportedReason.PERMISSION_NOT_GRANTED,
            stepDetectorState is AvailabilityState.Supported ||
                stepDetectorState is AvailabilityState.NotAvailable &&
                stepDetectorState.reason == OnDeviceStepTrackerUnsupportedReason.PERMISSION_NOT_GRANTED
        )
    }

/**
 * Passes "Copy" as the icon's content description for accessibility services. The tint is read
 * from LocaleTheme, so the icon follows the current theme colors.
 */
val copyIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_copy),
        "Copy",
        tint = LocaleTheme.colors.iconColor
    )
}
