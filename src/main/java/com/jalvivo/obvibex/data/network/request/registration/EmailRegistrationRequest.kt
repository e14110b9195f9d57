/*
 * Carries the four required fields of an email sign-up request.
 */
package com.jalvivo.obvibex.data.network.request.registration

data class EmailRegistrationRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String
)
