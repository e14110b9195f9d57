/*
 * Chart periods keyed by position; findByPosition throws NoSuchElementException for any position
 * other than 0 or 1.
 */
package com.jalvivo.obvibex.domainbracelets.model.dashboards

enum class ChartType(val position: Int) {
    DAILY(0),
    WEEKLY(1);

    companion object {
        fun findByPosition(position: Int): ChartType =
            ChartType.entries.first { it.position == position }
    }
}
