/*
 * Builds the email authentication request body by nesting the device under device and the new
 * account under email_account.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.jalvivo.obvibex.user.rest.models.CreateEmailAccountModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EmailAuthRequestModel(
    @Json(name = "device") val device: DeviceRequestModel,
    @Json(name = "email_account") val createEmailAccount: CreateEmailAccountModel,
)
