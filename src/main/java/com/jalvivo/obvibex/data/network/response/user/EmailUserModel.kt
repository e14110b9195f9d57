/*
 * Decodes a user's id, first name, last name and email, all declared non-null.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

data class EmailUserModel(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String
)
