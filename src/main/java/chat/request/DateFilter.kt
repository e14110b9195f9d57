/*
 * Sealed set of date filter kinds. Only BeforeDate carries a date, and it compares, hashes and
 * prints by that date alone; the other kinds keep identity equality.
 */
package chat.request

import java.util.Date

sealed class DateFilter {
    class AfterDate : DateFilter()

    class BeforeDate(val date: Date) : DateFilter() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BeforeDate && date == other.date
        }

        /**
         * Mixes in a constant false flag, matching the inclusive=false that toString prints.
         */
        override fun hashCode(): Int = date.hashCode() * 31 + false.hashCode()

        override fun toString(): String = "BeforeDate(date=$date, inclusive=false)"
    }

    class BetweenDates : DateFilter()
    class NoDateLimit : DateFilter()
    class SinceDate : DateFilter()
    class OnDate : DateFilter()
}
