/*
 * Wraps a date and gives it value semantics, so two instances holding the same date are equal and
 * hash alike.
 */
package app.userprofile.model

import java.time.LocalDate

class SpecialEventDate(val date: LocalDate) {
    override fun equals(other: Any?): Boolean {
        return other is SpecialEventDate && date == other.date
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "SpecialEventDate(value=$date)"
    }
}
