package com.jalvivo.obvibex.featurecommonui.charts

/**
 * The period a stats chart shows: one day, one week or four weeks. Every chart's exhaustive when
 * lists these three, in this order.
 */
enum class StatsChartType {
    DAILY,
    WEEKLY,
    FOUR_WEEKS,
}
