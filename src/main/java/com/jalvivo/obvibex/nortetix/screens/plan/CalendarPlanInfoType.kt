/*
 * Enumerates two info placements, one above and one below the preview card.
 */
package com.jalvivo.obvibex.nortetix.screens.plan

enum class CalendarPlanInfoType {
    ABOVE_PREVIEW_CARD, BELOW_PREVIEW_CARD
}
