/*
 * Builds the set of firmware update stages from whichever versions are supplied, each starting at
 * progress 0, and dispatches a start-update request that names the first stage.
 */
package app.di.wiring

import analytics.bracelet.FirmwareUpdateEvent
import app.band.state.FirmwareStage
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

class FirmwareUpdateLambda2(
    private val mapper: FirmwareUpdateViewStateMapper,
) {
    suspend operator fun invoke(
        firmwareVersion: String?,
        resourceVersion: String?,
        fontVersion: String?,
    ) {
        // Null versions are dropped, and the order firmware, resources, fonts is kept. If only
        // resource and font are given, the first stage is UPDATING_RESOURCES. If all are null, the
        // set is empty and UPDATING_FIRMWARE is sent.
        val stages = setOfNotNull(
            firmwareVersion?.let {
                FirmwareStage(
                    0f,
                    stage = FirmwareUpdatingStage.UPDATING_FIRMWARE,
                    filePath = firmwareVersion,
                )
            },
            resourceVersion?.let {
                FirmwareStage(
                    0f,
                    stage = FirmwareUpdatingStage.UPDATING_RESOURCES,
                    filePath = resourceVersion,
                )
            },
            fontVersion?.let { FirmwareStage(0f, stage = FirmwareUpdatingStage.UPDATING_FONTS, filePath = fontVersion) },
        )
        // Start with the first available stage, falling back to the firmware stage
        val firstStage = stages.firstOrNull()?.stage ?: FirmwareUpdatingStage.UPDATING_FIRMWARE
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.UpdateStartRequest.StartUpdate(firstStage, stages))
    }
}
