/*
 * Holds one device record decoded by Gson, with each property tied to its snake_case JSON key by
 * @SerializedName, so renaming a property leaves decoding intact.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

/**
 * Only appVersion, advId, timeZone, hardwareId and token are nullable, and id and maximusId are
 * kept as separate values.
 */
data class DeviceModel(
    @SerializedName("maximus_id") val maximusId: Long,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("adv_id") val advId: String?,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("device_type") val deviceType: Int,
    @SerializedName("id") val id: Long,
    @SerializedName("auth_key") val authKey: String,
    @SerializedName("time_zone") val timeZone: String?,
    @SerializedName("hardware_id") val hardwareId: String?,
    @SerializedName("token") val token: String?
)
