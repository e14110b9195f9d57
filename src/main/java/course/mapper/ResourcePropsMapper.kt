/*
 * Formats byte counts as a number from the locale-aware NumberFormatter, followed by a localized
 * unit string.
 */
package course.mapper

import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R
import format.NumberFormatter

class ResourcePropsMapper(val localeProvider: LocaleInfo,
                          val localizationProvider: LocalizedStrings) {

    /**
     * Picks one of three ranges at powers of 1024, and integer division truncates. For example,
     * 500 gives 500 with size_kb, 1536 gives 1 with size_mb, and 3145728 gives 3 with size_gb.
     */
    fun formatSize(byteCount: Int): String {
        val locale = localeProvider.locale
        return if (byteCount < 1024) "${NumberFormatter.formatNumberWithDefaultDigits(byteCount, locale)} ${localizationProvider.getString(R.string.size_kb)}"
        else if (byteCount < 1024 * 1024) "${NumberFormatter.formatNumberWithDefaultDigits(byteCount / 1024, locale)} ${localizationProvider.getString(R.string.size_mb)}"
        else "${NumberFormatter.formatNumberWithDefaultDigits(byteCount / (1024 * 1024), locale)} ${localizationProvider.getString(R.string.size_gb)}"
    }

}
