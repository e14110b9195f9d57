/*
 * Wraps BMI data state behind hardware support: Initial before support is known, Supported
 * carrying a BmiDataState; EntryDateComparator orders map entries by their LocalDate key, earliest
 * first.
 */
package app.bmi.data

import java.time.LocalDate

sealed class HardwareSupportState {

    // Computed on first access, once per instance.
    val lazyState = lazy(DefaultSupportStateInitializer(this))

    data object Initial : HardwareSupportState()

    data class Supported(val dataState: BmiDataState) : HardwareSupportState()

}
class EntryDateComparator<T> : Comparator<Map.Entry<LocalDate, T>> {
    override fun compare(a: Map.Entry<LocalDate, T>, b: Map.Entry<LocalDate, T>): Int {
        return compareValues(a.key, b.key)
    }
}
