package app.formatting2

/**
 * Date patterns (java.time / SimpleDateFormat form) chosen for the user's locale; each call reads
 * the locale anew.
 */
interface DateFormatProvider {
    fun numericDatePattern(): String

    fun fullDatePattern(): String

    fun monthDayPattern(): String

    fun shortWeekdayDatePattern(): String

    fun monthNameDayPattern(): String

    fun shortMonthDayPattern(): String

    fun monthDayYearPattern(): String

    fun dottedDatePattern(): String

    fun mediumDatePattern(): String

    fun weekdayMonthDayPattern(): String

    /** The wellness plan's title date (its name's reading: the month's name and the day). */
    fun titleDateFormat(): String = monthNameDayPattern()

    /** The wellness plan's chart dates (its name's reading: short month and day). */
    fun planDateFormat(): String = shortMonthDayPattern()
}
