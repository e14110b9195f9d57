package com.jalvivo.obvibex.reduxcore.healthmetrics.stress

/**
 * Where the stress dashboard was opened from.
 */
enum class StressDashboardCallSource {
    BAND,

    /** The statistics screen's link (AndroidDeepLinkNavigator.openStressDashboard fills "STATISTICS"). */
    STATISTICS,
}
