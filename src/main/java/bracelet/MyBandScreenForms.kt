package bracelet

import analytics.bracelet.PelviVanAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.bracelet.ui.BandState
import app.bracelets.mapping.StepsDistanceData
import app.redux.ActionDispatcher
import app.theme.ThemeAccessors

/**
 * The members of [BandState] under the names the first commit's band screens (`MyBandScreens.kt`)
 * read: the sync spinner follows the connected state's refreshing flag, the update row its
 * firmware-update flags and version.
 */
val BandState.Connected.isSyncing: Boolean get() = isRefreshing

val BandState.lastSyncTime: String get() = lastSync

val BandState.isUpdateAvailable: Boolean get() = isReadyForLoadingFirmwareUpdate

val BandState.Connected.isPartialUpdate: Boolean get() = hasPartialFirmwareUpdate

val BandState.Connected.firmwareVersion: String get() = availableUpdateVersion

/** The day's distance value (or its "--" placeholder) under the name the insights section reads. */
val StepsDistanceData.stepsDistance: String get() = distanceValue

/** A tap on the connected band's update row opens the firmware update screen. */
fun ActionDispatcher.dispatch(state: BandState.Connected) = dispatch(PelviVanAction.OpenFirmwareUpdateScreen)

/** The band screens' text styles, over the app's typography. */
class BandFonts(
    val textLabel: TextStyle,
    val textCaption: TextStyle,
    val textBody: TextStyle,
    val textHeader02: TextStyle,
    val textHeader04: TextStyle,
    val textHeader05: TextStyle,
)

val ThemeAccessors.fonts: BandFonts
    @Composable get() = typography.let {
        BandFonts(
            textLabel = it.captionSemibold,
            textCaption = it.captionDefault,
            textBody = it.bodyMedium,
            textHeader02 = it.headlineSmall,
            textHeader04 = it.bodyLargeSemibold,
            textHeader05 = it.bodyMediumSemibold,
        )
    }
