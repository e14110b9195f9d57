package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * The screen a sleep data point is added or edited from: the sleep statistics or the sleep data list.
 */
enum class AddOrEditSleepDataPointSource {
    STATISTICS,
    SLEEP_DATA
}
