/*
 * Single shared exception instance signalling that Google Fit is unavailable for the user.
 */
package com.jalvivo.obvibex.googlefit.domain.model

object GoogleFitNotAvailableException : Exception("Google Fit is not available for this user")
