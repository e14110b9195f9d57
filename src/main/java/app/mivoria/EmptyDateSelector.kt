/*
 * Date selector stub that returns null for whatever date it gets.
 */
package app.mivoria

import java.time.LocalDate

class EmptyDateSelector : (LocalDate) -> Any? {
    override fun invoke(date: LocalDate): Any? = null
}
