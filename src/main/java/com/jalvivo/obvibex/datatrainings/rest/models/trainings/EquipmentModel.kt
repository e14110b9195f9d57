/*
 * Holds one equipment entry read from JSON. The id, name and image_url keys are required, while
 * app_product_link and store_product_link may be null or absent.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EquipmentModel(
    @Json(name = "id")
    public val id: Int,
    @Json(name = "name")
    public val name: String,
    @Json(name = "image_url")
    public val imageUrl: String,
    @Json(name = "app_product_link")
    public val appProductLink: String?,
    @Json(name = "store_product_link")
    public val storeProductLink: String?
) {
}
