package bandsettingsmapper

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.PelviVanAction
import app.bracelets.mapping.PelviVanDispatchLambda4
import app.bracelets.mapping.PelviVanDispatchLambda5
import app.bracelets.mapping.PelviVanDispatchLambda6
import app.bracelets.mapping.PelviVanDispatchLambda7
import app.bracelets.mapping.PelviVanDispatchLambda9
import app.bracelets.mapping.PelviVanMapperDependencies
import app.bracelets.mapping.PelviVanNameLambda8
import app.bracelets.mapping.PelviVanScreenViewedLambda

/*
 * The band settings view state's callbacks, as the settings mapper (band.settings.ViewStateMapper)
 * builds them: each sends one action through the dependencies' dispatcher, most by the settings
 * handler built for it in app.bracelets.mapping.
 */

/** The settings screen was viewed, with the firmware update offered (if any). */
fun BandConnectionStateScreenViewed(
    dependencies: PelviVanMapperDependencies,
    hasAvailableFirmwareUpdate: Boolean,
    availableFirmwareVersion: String?,
): suspend () -> Unit = {
    PelviVanScreenViewedLambda(dependencies, hasAvailableFirmwareUpdate, availableFirmwareVersion)()
}

/** Opens the step goal screen. */
fun StepGoalClickAction(dependencies: PelviVanMapperDependencies): suspend () -> Unit = {
    dependencies.actionDispatcher.dispatch(PelviVanAction.OpenStepGoalScreen)
}

/** The find-band sheet's vibrate-again click. */
fun ForceStartAnimation(dependencies: PelviVanMapperDependencies): suspend () -> Unit = {
    dependencies.actionDispatcher.dispatch(BraceletScreenEvent.FindBandVibrateAgainClicked)
}

/** The find-band sheet was viewed. */
fun ForceEndAnimation(dependencies: PelviVanMapperDependencies): suspend () -> Unit = {
    PelviVanDispatchLambda4(dependencies)()
}

/** Opens the find-band dialog. */
fun FindBandClickAction(dependencies: PelviVanMapperDependencies): suspend () -> Unit = {
    PelviVanDispatchLambda5(dependencies)()
}

/** Opens the firmware update screen for the offered version (empty when none is known). */
fun UpdateFirmwareClickAction(
    dependencies: PelviVanMapperDependencies,
    availableFirmwareVersion: String?,
): suspend () -> Unit = {
    PelviVanDispatchLambda6(dependencies, availableFirmwareVersion.orEmpty())()
}

/** The band charging screen was viewed. */
fun BrightnessChangeAction(dependencies: PelviVanMapperDependencies): suspend () -> Unit = {
    PelviVanDispatchLambda7(dependencies)()
}

/** The MAC address was copied. */
fun NameClickAction(dependencies: PelviVanMapperDependencies): suspend (String) -> Unit = { macAddress ->
    PelviVanNameLambda8(dependencies)(macAddress)
}

/** The display timeout row was clicked. */
fun DisplayTimeoutClickAction(dependencies: PelviVanMapperDependencies): suspend () -> Unit = {
    PelviVanDispatchLambda9(dependencies)()
}
