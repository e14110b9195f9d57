package com.jalvivo.obvibex.featureflags.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The feature flags list under its "features" key, as its adapter reads and writes it (the key is required).
 */
@JsonClass(generateAdapter = true)
data class FeatureFlagsWrapperModel(
    @Json(name = "features") val features: List<FeatureFlagModel>,
)
