/*
 * Orders map entries by their date key only, earliest first; values are never compared.
 */
package app.fenmeto

import java.time.LocalDate

class DateEntryComparator<T> : Comparator<Map.Entry<LocalDate, T>> {
    override fun compare(o1: Map.Entry<LocalDate, T>,
                         o2: Map.Entry<LocalDate, T>) = compareValues(o1.key, o2.key)
}
