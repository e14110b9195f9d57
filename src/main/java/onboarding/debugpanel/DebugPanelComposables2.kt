/*
 * Wraps five private section composables as item lambdas with a LazyItemScope receiver, so a lazy
 * list can pass them directly to item(content = ...). DebugPanelContent passes the phase and
 * preset lambdas this way.
 */
package onboarding.debugpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Debug panel composable definitions
internal val DebugPanelComposables2Phase: @Composable LazyItemScope.() -> Unit = { PhaseSection() }

internal val DebugPanelComposables2Preset: @Composable LazyItemScope.() -> Unit = { PresetSection() }

internal val DebugPanelComposables2Destination: @Composable LazyItemScope.() -> Unit = { DestinationSection() }

internal val DebugPanelComposables2Measurement: @Composable LazyItemScope.() -> Unit = { MeasurementSection() }

internal val DebugPanelComposables2Actions: @Composable LazyItemScope.() -> Unit = { ActionsSection() }

/**
 * The sections are private, so other files reach them only through the lambda values above.
 */
@Composable
private fun PhaseSection() {
}

@Composable
private fun PresetSection() {
}

@Composable
private fun DestinationSection() {
}

@Composable
private fun MeasurementSection() {
}

@Composable
private fun ActionsSection() {
}
