/*
 * Bundles an upgrade identifier, the new version and a nested set of download links, all three
 * required from the JSON.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpdateLinksResponse(
    @Json(name = "upgrade_id") val upgradeId: String,
    @Json(name = "new_version") val newVersion: String,
    @Json(name = "upgrade_links") val upgradeLinks: FirmwareDownloadLinksResponse
)
