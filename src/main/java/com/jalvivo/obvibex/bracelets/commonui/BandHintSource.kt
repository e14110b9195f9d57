/*
 * Distinguishes the personal plan view from the calendar plan view as hint sources.
 */
package com.jalvivo.obvibex.bracelets.commonui

enum class BandHintSource {
    PERSONAL_PLAN_VIEW, CALENDAR_PLAN_VIEW
}
