/*
 * Holds the LocationSettingsChecker; reading it with no provider throws IllegalStateException.
 */
package app.compose2

import androidx.compose.runtime.staticCompositionLocalOf
import app.location3.LocationSettingsChecker

internal val LocalProvider =
    staticCompositionLocalOf<LocationSettingsChecker> { error("No location helper provided") }
