/*
 * Enumerates two preview types, calendar and focus day, as constants only.
 */
package com.jalvivo.obvibex.nortetix.screens.plan

enum class CalendarPlanPreviewType {
    CALENDAR, FOCUS_DAY
}
