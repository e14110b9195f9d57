package app.bracelets.middleware

import com.jalvivo.obvibex.domainbracelets.model.firmware.FirmwareComponentType
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/** The updating stage that installs a downloaded component; none for an UNKNOWN file. */
fun FirmwareComponentType.toFirmwareUpdatingStage(): FirmwareUpdatingStage? = when (this) {
    FirmwareComponentType.FIRMWARE -> FirmwareUpdatingStage.UPDATING_FIRMWARE
    FirmwareComponentType.RESOURCES -> FirmwareUpdatingStage.UPDATING_RESOURCES
    FirmwareComponentType.FONTS -> FirmwareUpdatingStage.UPDATING_FONTS
    FirmwareComponentType.UNKNOWN -> null
}
