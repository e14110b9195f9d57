package com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity

/**
 * Where the select-activity screen was opened from: the entry details keep the current entry,
 * the history starts a new one.
 */
enum class SelectActivitySource {
    Details,
    History,
}
