/*
 * Immutable name and email data; only email may be null.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class EmailUser(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String?
)
