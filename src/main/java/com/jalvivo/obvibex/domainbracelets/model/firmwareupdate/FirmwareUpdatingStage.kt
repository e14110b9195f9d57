package com.jalvivo.obvibex.domainbracelets.model.firmwareupdate

/**
 * The stages of a band firmware update, in the order they are shown; files are downloaded first.
 */
enum class FirmwareUpdatingStage {
    UPDATING_FIRMWARE,
    UPDATING_RESOURCES,
    UPDATING_FONTS,
    DOWNLOADING_FILES,
}
