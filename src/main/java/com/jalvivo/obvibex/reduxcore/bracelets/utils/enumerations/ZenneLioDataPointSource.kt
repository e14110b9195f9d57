package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * The screen a steps data point is added or edited from: the steps statistics or the steps data list.
 */
enum class ZenneLioDataPointSource {
    STATISTICS,
    STEPS_DATA
}
