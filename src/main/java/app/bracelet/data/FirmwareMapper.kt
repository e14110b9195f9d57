/*
 * Turns a firmware update links REST response into the firmware2 model, copying the upgrade id and
 * new version and converting both link lists. The new and current lists are converted the same
 * way, each into a fresh ArrayList in the original order.
 */
package app.bracelet.data

import com.jalvivo.obvibex.databracelets.rest.model.FirmwareComponentLinkResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateLinksResponse
import com.jalvivo.obvibex.domainbracelets.model.firmware.FirmwareComponentType
import firmware2.FirmwareComponentLink
import firmware2.FirmwareDownloadLinks
import firmware2.FirmwareUpdateLinksModel

class FirmwareMapper() {

    fun mapUpdateLinks(response: FirmwareUpdateLinksResponse): FirmwareUpdateLinksModel {
        return FirmwareUpdateLinksModel(
            response.upgradeId,
            response.newVersion,
            FirmwareDownloadLinks(
                response.upgradeLinks.new.mapTo(ArrayList()) { it.toComponent() },
                response.upgradeLinks.current.mapTo(ArrayList()) { it.toComponent() }
            )
        )
    }

    companion object {
        private fun FirmwareComponentLinkResponse.toComponent(): FirmwareComponentLink {
            return FirmwareComponentLink(
                type = when (type) {
                    "firmware" -> FirmwareComponentType.FIRMWARE
                    "resource" -> FirmwareComponentType.RESOURCES
                    "font" -> FirmwareComponentType.FONTS
                    else -> FirmwareComponentType.UNKNOWN
                },
                link = link
            )
        }
    }
}
