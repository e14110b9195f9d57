/*
 * Keeps the journey day id and names it in the message text.
 */
package com.jalvivo.obvibex.domainjourney.repository.exceptions

data class JourneyDayHistoryContentNotFoundException(val journeyDayId: Int) :
    Exception("Could not retrieve journey content for journey day id $journeyDayId")
