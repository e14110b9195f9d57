package app.locale.formatting

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import java.util.Locale

interface LocalizedStrings {
    fun setLocale(locale: Locale)

    val isLocalized: Boolean

    val supportedLocalization: SupportedLocalization

    /**
     * Function for the implementations of [LocalizedStrings] to load resources with [id]
     */
    fun getString(@StringRes id: Int, vararg args: Any): String

    /**
     * Takes the locale explicitly, unlike getString, which has no locale parameter.
     */
    fun getFormattedStringFor(locale: Locale, @StringRes id: Int, vararg args: Any): String

    /** The string of [id] formatted with [args], in the form several callers use. */
    fun getFormattedString(@StringRes id: Int, vararg args: Any): String = getString(id, *args)

    /** The string, formatted with the arguments, as getString gives it. */
    fun formatString(@StringRes id: Int, vararg args: Any): String = getString(id, *args)

    /** The string of [id] formatted with [args], under the name the stats charts' label formatters and the stories mappers call. */
    fun getString3(@StringRes id: Int, vararg args: Any): String = getString(id, *args)

    /** The string of [id] formatted with [args], under the name the scale debug panel's mapper calls. */
    fun get(@StringRes id: Int, vararg args: Any): String = getString(id, *args)

    /**
     * Function for the implementations of [LocalizedStrings] to load resources with [id]
     * ,[quantity] and [args]
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any): String
    /**
     * Unlike getQuantityString, there is no quantity parameter; any count must be passed inside
     * args.
     */
    fun getQuantityStringFor(locale: Locale, @PluralsRes id: Int, vararg args: Any): String

    val isLanguageSupported: Boolean
    val isRightToLeft: Boolean

    val isFallbackEnabled: Boolean
}
