package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The screen where adding a weight entry was tapped.
 */
enum class AddWeightTapSource {
    STATISTICS,
    SCALE_DETAILS,
    WEIGHT_DATA,
    STATISTICS_PROGRESS,
    PROFILE,
}
