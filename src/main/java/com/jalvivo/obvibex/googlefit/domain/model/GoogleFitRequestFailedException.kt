/*
 * Single shared exception instance, with no message, for a failed Google Fit request.
 */
package com.jalvivo.obvibex.googlefit.domain.model

object GoogleFitRequestFailedException : Exception()
