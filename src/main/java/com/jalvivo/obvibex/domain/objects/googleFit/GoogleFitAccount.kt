/*
 * Holds an authorization flag plus an account id and display name, either possibly null.
 */
package com.jalvivo.obvibex.domain.objects.googleFit

data class GoogleFitAccount(val isAuthorized: Boolean, val id: String?, val displayName: String?)
