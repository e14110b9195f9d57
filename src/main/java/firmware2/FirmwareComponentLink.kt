/*
 * Pairs a firmware component type with its download link, which url returns unchanged.
 */
package firmware2

import com.jalvivo.obvibex.domainbracelets.model.firmware.FirmwareComponentType

data class FirmwareComponentLink(
        val type: FirmwareComponentType,
        val link: String,
) {
    val url: String get() = link
}
