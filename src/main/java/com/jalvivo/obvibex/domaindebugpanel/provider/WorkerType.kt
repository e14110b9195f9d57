/*
 * Names two kinds of sync worker, each with a snake_case value.
 */
package com.jalvivo.obvibex.domaindebugpanel.provider

enum class WorkerType(val value: String) {
    BAND_SYNC("band_sync"),
    DAILY_ACTIVITY_SYNC("daily_activity_sync");
}
