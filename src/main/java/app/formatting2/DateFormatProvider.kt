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
}
