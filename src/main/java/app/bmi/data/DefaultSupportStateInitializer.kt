package app.bmi.data

import allevel.DailyBmiHistoryEntry
import java.time.LocalDate

/**
 * Computes HardwareSupportState.lazyState: the loaded BMI entries sorted by date, or null when the
 * state is not Supported with loaded data.
 */
class DefaultSupportStateInitializer(
    private val state: HardwareSupportState,
) : () -> List<Map.Entry<LocalDate, DailyBmiHistoryEntry>>? {

    override fun invoke(): List<Map.Entry<LocalDate, DailyBmiHistoryEntry>>? =
        ((state as? HardwareSupportState.Supported)?.dataState as? BmiDataState.LoadedData)
            ?.bmiEntries?.entries?.sortedWith(EntryDateComparator())
}
