package format

import java.text.NumberFormat
import java.util.Locale

object NumberFormatter {

    fun formatDecimal(
        value: Double,
        locale: Locale,
        maxDigits: Int
    ): String {
        // The cached formatter is rebuilt only when the locale changes; its digit settings are
        // overwritten on every call.
        if (NumberFormatCache.locale != locale) {
            NumberFormatCache.numberFormat = NumberFormat.getInstance(locale)
            NumberFormatCache.locale = locale
        }
        return with(NumberFormatCache.numberFormat ?: NumberFormat.getInstance(locale)) {
            minimumFractionDigits = 0
            maximumFractionDigits = maxDigits
            // Grouping is off, so 1234.5 with maxDigits 2 prints as "1234.5" in English.
            isGroupingUsed = false
            format(value)
        }
    }

    fun formatNumber(
        number: Number,
        locale: Locale,
        maxFractionDigits: Int = -1,
        isDefaultDigits: Boolean = true
    ): String {
        // -1 means default: one fraction digit for floats and none for integers; any other Number
        // type gets three.
        val formattedDigits = when (number) {
            is Float,
            is Double -> {
                val float = number.toDouble()
                if (float % 1.0 == 0.0 && isDefaultDigits) {
                    0
                } else {
                    if (maxFractionDigits == -1) 1 else maxFractionDigits
                }
            }
            is Int,
            is Long -> if (maxFractionDigits == -1) 0 else maxFractionDigits
            else -> 3
        }
        if (NumberFormatCache.locale != locale) {
            NumberFormatCache.numberFormat = NumberFormat.getInstance(locale)
            NumberFormatCache.locale = locale
        }
        return with(NumberFormatCache.numberFormat ?: NumberFormat.getInstance(locale)) {
            // Minimum and maximum are equal, so the output always has exactly formattedDigits
            // fraction digits, e.g. 2.0 prints as "2".
            minimumFractionDigits = formattedDigits
            maximumFractionDigits = formattedDigits
            isGroupingUsed = false
            format(number)
        }
    }

    fun formatNumberWithDefaultDigits(
        number: Number,
        locale: Locale,
        maxFractionDigits: Int = -1
    ): String = formatNumber(number, locale, maxFractionDigits, isDefaultDigits = true)

    /**
     * The form the distance, calorie and chart-axis callers use: between [minimumFractionDigits] and
     * [maximumFractionDigits] fraction digits, without grouping.
     */
    @JvmStatic
    fun formatNumberWithDefaultDigits(
        value: Number,
        locale: Locale,
        minimumFractionDigits: Int,
        maximumFractionDigits: Int,
    ): String = with(NumberFormat.getInstance(locale)) {
        this.minimumFractionDigits = minimumFractionDigits
        this.maximumFractionDigits = maximumFractionDigits
        isGroupingUsed = false
        format(value)
    }

    @JvmStatic
    fun formatGroupedNumber(
        number: Number,
        locale: Locale,
    ): String {
        // Grouping stays on here, unlike the other methods, so 1234567 in English becomes "1 234
        // 567".
        val formatted = NumberFormat.getNumberInstance(locale).format(number)

        // Check if the locale is English
        val isEnglishLocale = locale.language == Locale.ENGLISH.language

        // Replace grouping commas with spaces if it is an English locale
        val formattedWithoutSpaces = if (isEnglishLocale) {
            formatted.replace(",", " ")
        } else {
            formatted
        }
        return formattedWithoutSpaces
    }

    /**
     * Formats with a US dot and then swaps it for a comma: 1500 ms becomes "1,50".
     */
    fun formatMillisAsSeconds(millis: Int): String =
        String.format(Locale.US, "%.2f", millis / 1000f).replace(".", ",")
}

/**
 * [NumberFormatter.formatNumberWithDefaultDigits] in the extension form that the heart-rate, weight and workout mappers
 * import (`format.formatNumberWithDefaultDigits`).
 */
fun Number.formatNumberWithDefaultDigits(locale: Locale, maxFractionDigits: Int = -1): String =
    NumberFormatter.formatNumberWithDefaultDigits(this, locale, maxFractionDigits)

/**
 * The number with the locale's default digits ([NumberFormatter.formatNumberWithDefaultDigits]) but written
 * in Latin digits whatever the locale's own digits are, the form the duration texts import
 * (`format.toNonLocalizedStringWithDefaultDigits`). Written from its callers alone.
 */
fun Number.toNonLocalizedStringWithDefaultDigits(locale: Locale): String =
    NumberFormatter.formatNumberWithDefaultDigits(this, locale).map { char ->
        if (Character.isDigit(char)) Character.forDigit(Character.getNumericValue(char), 10) else char
    }.joinToString("")
