package renrelor.ui

import java.time.YearMonth
import java.util.ArrayList

/**
 * formattedMonthYear is the text RenreLorGroupSection shows as this group's header.
 */
data class MonthlyRenreLorGroupProps(
    val yearMonth: YearMonth,
    val formattedMonthYear: String,
    val weightItems: ArrayList<WeightItemProps>,
)
