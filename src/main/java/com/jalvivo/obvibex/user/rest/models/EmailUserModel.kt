/*
 * A Moshi-generated adapter reads a user payload into three nested models under user_properties,
 * email_account and b2b_account; each key must be present and non-null for parsing to succeed.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.user.rest.models.business.BusinessAccountModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep as e_2

@JsonClass(generateAdapter = true)
@e_2
internal data class EmailUserModel(
    @Json(name = "user_properties")
    val userProperties: UserPropertiesModel,

    @Json(name = "email_account")
    val emailAccount: EmailAccountModel,

    @Json(name = "b2b_account")
    val businessAccount: BusinessAccountModel,
)
