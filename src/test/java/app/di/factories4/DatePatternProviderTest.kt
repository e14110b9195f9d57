/*
 * Builds DatePatternProvider on a fixed LocaleInfo and compares all three patterns for US and UK.
 * provider fills the tag, the locale and a one-element locale list from the same Locale.
 */
package app.di.factories4

import app.locale.formatting.LocaleInfo
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Only Locale.US gets month-first patterns; every other locale, en_GB too, gets day-first ones. */
class DatePatternProviderTest {

    private fun provider(current: Locale) = DatePatternProvider(object : LocaleInfo {
        override val tag: String = current.toLanguageTag()
        override val locale: Locale = current
        override val availableLocales: List<Locale> = listOf(current)
    })

    @Test
    fun usIsMonthFirstAndOtherLocalesDayFirst() {
        val us = provider(Locale.US)
        val uk = provider(Locale.UK)

        assertEquals(listOf("MM/dd", "EEEE, MMM d, yyyy", "MM.dd.yyyy"), listOf(us.numericDatePattern(), us.fullDatePattern(), us.dottedDatePattern()))
        // UK shares its language with US, so the switch cannot rest on language alone. The full
        // pattern keeps MMM but moves d before it.
        assertEquals(listOf("dd/MM", "EEEE, d MMM, yyyy", "dd.MM.yyyy"), listOf(uk.numericDatePattern(), uk.fullDatePattern(), uk.dottedDatePattern()))
    }
}
