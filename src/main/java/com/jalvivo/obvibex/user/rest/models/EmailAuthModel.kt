package com.jalvivo.obvibex.user.rest.models

import dF.c_2
import dF.d_2

/**
 * Each property names its snake_case JSON key explicitly, so renaming a property doesn't change
 * the wire format.
 */
@d_2(generateAdapter = true)
data class EmailAuthModel(
    @c_2(name = "access_token") val token: String,
    @c_2(name = "expires_in") val expiresIn: Long,
    @c_2(name = "token_type") val type: String,
    @c_2(name = "refresh_token") val refreshToken: String,
)
