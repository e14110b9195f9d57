/*
 * Decodes a user object where the JSON key "avatar" fills photoUrl; the names and photoUrl may be
 * null.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

data class FacebookUserModel(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("avatar") val photoUrl: String?,
    @SerializedName("email") val email: String
)
