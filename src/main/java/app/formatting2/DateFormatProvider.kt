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

    /** The stats charts' dates within one year (their name's reading: short, month and day, no year). */
    fun getShortDateFormat(): String = monthDayPattern()

    /** The stats charts' dates across years and their week ranges (their name's reading: long, with the year). */
    fun getLongDateFormat(): String = mediumDatePattern()

    /** The daily chart's title for days before yesterday (its name's reading: the weekday with month and day). */
    fun getDayLabelFormat(): String = weekdayMonthDayPattern()

    /** The chart pager's label of a picked date (its name's reading: weekday, day, month and year). */
    fun getDateLabelFormat(): String = shortWeekdayDatePattern()

    /** The smart scale screen's day labels (their name's reading: the date's pattern, short month and day). */
    fun pattern(): String = shortMonthDayPattern()

    /** The smart scale screen's week labels (the same pattern under the name the screen's mapper reads). */
    fun getDateFormatPattern(): String = pattern()
}
