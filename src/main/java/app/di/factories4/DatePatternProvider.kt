/*
 * Supplies date format patterns, choosing day-first or month-first order by comparing the
 * LocaleInfo locale with Locale.US. Each method reads the locale again on every call, so a locale
 * change shows up on the next call without rebuilding the provider.
 */
package app.di.factories4

import app.formatting2.DateFormatProvider
import app.locale.formatting.LocaleInfo
import java.util.Locale

internal class DatePatternProvider(
    private val localeProvider: LocaleInfo
) : DateFormatProvider {

    // The US locale gets month-first patterns, every other locale day-first ones
    private val defaultLocale = Locale.US

    /**
     * The check is exact Locale equality, so en_GB, or plain en with no country, gets dd/MM; only
     * en_US gets MM/dd.
     */
    override fun numericDatePattern(): String = if (localeProvider.locale == defaultLocale) {
        "MM/dd"
    } else {
        "dd/MM"
    }

    /**
     * This method tests with != and swaps the branches, which gives the same split as the ==
     * methods; for example, a non-US locale gets weekday, day, short month, year.
     */
    override fun fullDatePattern(): String = if (defaultLocale != localeProvider.locale) {
        "EEEE, d MMM, yyyy"
    } else {
        "EEEE, MMM d, yyyy"
    }

    override fun monthDayPattern(): String = if (localeProvider.locale == defaultLocale) {
        "MMM d"
    } else {
        "d MMM"
    }

    override fun shortWeekdayDatePattern(): String = if (defaultLocale != localeProvider.locale) {
        "EEE, d MMM, yyyy"
    } else {
        "EEE, MMM d, yyyy"
    }

    override fun monthNameDayPattern(): String = if (localeProvider.locale == defaultLocale) {
        "MMMM dd"
    } else {
        "dd MMMM"
    }

    override fun shortMonthDayPattern(): String = if (localeProvider.locale == defaultLocale) {
        "MMM dd"
    } else {
        "dd MMM"
    }

    override fun monthDayYearPattern(): String = if (localeProvider.locale == defaultLocale) {
        "MMM dd, yyyy"
    } else {
        "dd MMM, yyyy"
    }

    override fun dottedDatePattern(): String = if (defaultLocale != localeProvider.locale) {
        "dd.MM.yyyy"
    } else {
        "MM.dd.yyyy"
    }

    override fun mediumDatePattern(): String = if (localeProvider.locale == defaultLocale) {
        "MMM d, yyyy"
    } else {
        "d MMM, yyyy"
    }

    override fun weekdayMonthDayPattern(): String = if (defaultLocale != localeProvider.locale) {
        "EEEE, d MMM"
    } else {
        "EEEE, MMM d"
    }
}
