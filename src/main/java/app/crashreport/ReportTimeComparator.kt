/*
 * Orders InstrumentData by field g, descending; an entry whose g is null sorts before the other.
 */
package app.crashreport

import com.facebook.internal.instrument.InstrumentData

class ReportTimeComparator : Comparator<InstrumentData> {
    override fun compare(a: InstrumentData, b: InstrumentData): Int {
        val aTime = a.g
        val bTime = b.g
        return if (aTime != null) if (bTime != null) bTime.compareTo(aTime) else 1 else -1
    }
}
