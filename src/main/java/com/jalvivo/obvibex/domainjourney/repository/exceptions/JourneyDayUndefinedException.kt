/*
 * Keeps both day counts, for example producing the message "Stuck on day 3 out of 10".
 */
package com.jalvivo.obvibex.domainjourney.repository.exceptions

data class JourneyDayUndefinedException(val completedDays: Int, val totalDays: Int) :
    Exception("Stuck on day $completedDays out of $totalDays")
