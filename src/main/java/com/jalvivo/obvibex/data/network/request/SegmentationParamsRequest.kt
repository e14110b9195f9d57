/*
 * Carries one subscription segment string as a request payload.
 */
package com.jalvivo.obvibex.data.network.request

data class SegmentationParamsRequest(val subscriptionSegment: String)
