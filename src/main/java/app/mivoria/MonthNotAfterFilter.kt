/*
 * Keeps a month only when it is not after maxMonth, so maxMonth itself passes.
 */
package app.mivoria

import java.time.YearMonth

class MonthNotAfterFilter(
    private val maxMonth: YearMonth,
) : (YearMonth) -> Boolean {
    override fun invoke(month: YearMonth) = !month.isAfter(maxMonth)
}
