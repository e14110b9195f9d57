package com.jalvivo.obvibex.domainbracelets.model.firmware

/**
 * The part of a band update a downloaded file holds; UNKNOWN for any other file.
 */
enum class FirmwareComponentType {
    FIRMWARE,
    RESOURCES,
    FONTS,
    UNKNOWN,
}
