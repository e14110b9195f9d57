/*
 * Labels year row index n as minDate plus n years, formatted with the given DateTimeFormatter.
 */
package picker

import java.time.format.DateTimeFormatter

class YearLabelFormatter(
    private val formatter: DateTimeFormatter,
    private val yearSource: DatePickerState,
) : (Int) -> String {
    override fun invoke(index: Int): String {
        val year = yearSource.minDate.plusYears(index.toLong())
        return formatter.format(year)
    }
}
