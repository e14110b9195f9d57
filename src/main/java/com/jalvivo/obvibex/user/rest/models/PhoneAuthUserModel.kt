/*
 * Combines user properties and a phone-number account, both required, under the JSON keys
 * user_properties and phone_number_account.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneAuthUserModel(
    @Json(name = "user_properties") val userProperties: UserPropertiesModel,
    @Json(name = "phone_number_account") val phoneNumberAccount: AccountPhoneNumberModel,
)
