/*
 * Pairs a DeviceRequestModel with a VerificationCheck, which Moshi reads and writes under the keys
 * device and verification_check.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CompleteLoginWithPhoneRequest(
    @Json(name = "device")
    public val device: DeviceRequestModel,
    @Json(name = "verification_check")
    public val verificationCheck: VerificationCheck
)
