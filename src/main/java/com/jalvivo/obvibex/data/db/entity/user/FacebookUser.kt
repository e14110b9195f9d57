/*
 * Immutable profile data in which clientId is the only non-null field.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class FacebookUser(
    val clientId: String,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val email: String?
)
