/*
 * Steps a date forward by one day while it is before limit, and returns null from limit on.
 */
package scale.viewstate

import java.time.LocalDate

class NextDayIfBefore(val limit: LocalDate) : (LocalDate) -> LocalDate? {
  override fun invoke(date: LocalDate): LocalDate? = if (date < limit) date.plusDays(1) else null
}
