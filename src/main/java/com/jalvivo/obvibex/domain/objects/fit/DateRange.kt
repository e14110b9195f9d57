/*
 * Holds a start and end as Long values; nothing checks that start precedes end.
 */
package com.jalvivo.obvibex.domain.objects.fit

data class DateRange(val startDate: Long, val endDate: Long)
