/*
 * Resolves the app's current locale and formats localized strings with locale-aware number
 * arguments. The locale comes from the AppCompat application locales, then the system locales,
 * then the JVM default, and it is re-read on every access. setLocale changes the JVM default and
 * the application locale, clears the cached locale list and rebuilds localizedContext, which
 * getString and getQuantityString read from. The two "For" methods instead use a cached Resources
 * that updateResources rebuilds only when the requested locale changes. Both companion formatters
 * convert Number arguments before formatting and fall back to Resources formatting on format
 * exceptions.
 */
package app.system

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.workoutme.R
import format.NumberFormatter.formatNumberWithDefaultDigits
import timber.log.Timber
import ui.training.labels.StringProvider
import java.util.IllegalFormatConversionException
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles Locale changes
 * */
internal class LocaleManager(private val context: Context) : LocaleInfo, LocalizedStrings, StringProvider {

    /**
     * Starts as the given context and is replaced by setLocale; getString and getQuantityString
     * read resources from it.
     */
    private var localizedContext: Context

    init {
        localizedContext = context
    }

    /**
     * Lazy cache for availableLocales: filled when read while empty, and cleared by setLocale.
     * Because it is copy-on-write, a caller iterating the returned list sees a fixed snapshot even
     * if it is cleared meanwhile.
     */
    private val supportedLocales = CopyOnWriteArrayList<Locale>()

    /**
     * We may need a custom Locale here
     * */
    private var currentLocale = Locale.getDefault()

    /**
     * Need to cache it because of custom Locale, we don't want to re-create resources every time
     * */
    private var localizedResources = context.resources


    /**
     * The cache is cleared first so the next availableLocales read rebuilds the list with the new
     * selection at the top. setLocale does not touch currentLocale or localizedResources.
     */
    override fun setLocale(locale: Locale) {
        supportedLocales.clear()
        Locale.setDefault(locale)
        val appLocale = LocaleListCompat.wrap(LocaleList(locale))
        AppCompatDelegate.setApplicationLocales(appLocale)
        // Rebuilt from the base context so later getString and getQuantityString calls read the
        // new language's resources.
        localizedContext = ContextCompat.getContextForLanguage(context)
    }

    /**
     * These four flags each compare the current language with a single localization tag, so at
     * most one of them is true at a time; isRightToLeft, for example, is true only for the AR tag.
     */
    override val isRightToLeft: Boolean get() = locale.language == SupportedLocalization.AR.localizationTag

    override val isLocalized: Boolean get() = locale.language == SupportedLocalization.UK.localizationTag

    override val isLanguageSupported: Boolean get() = locale.language == SupportedLocalization.EN.localizationTag

    override val isFallbackEnabled: Boolean get() = locale.language == SupportedLocalization.ES.localizationTag

    /**
     * Returns the entry whose tag equals the current language, or EN when no entry matches.
     */
    override val supportedLocalization: SupportedLocalization get() {
        val language = locale.language
        return SupportedLocalization.entries
            .find { it.localizationTag == language } ?: SupportedLocalization.EN
    }

    /**
     * Switches the cached resources to the given locale if needed, then formats a plain string
     * resource with that locale's number formatting.
     */
    override fun getQuantityStringFor(locale: Locale, @StringRes resId: Int, vararg formatArgs: Any): String {
        updateResources(locale)
        return formatString(localizedResources, locale, resId, *formatArgs)
    }

    /**
     * Always formats R.plurals.minutes, with quantity choosing the plural form in the given
     * locale.
     */
    override fun getFormattedStringFor(locale: Locale, quantity: Int, vararg formatArgs: Any): String {
        updateResources(locale)
        return formatPluralString(localizedResources, locale, R.plurals.minutes, quantity, *formatArgs)
    }

    /**
     * Built once while the cache is empty. With an application locale set, the list holds every
     * SupportedLocalization value plus EN_XA, with the selected one first. Otherwise it holds the
     * system locales, or only the JVM default when there are none.
     */
    override val availableLocales: List<Locale> get() {
        if (supportedLocales.isEmpty()) {
            val appLocales = AppCompatDelegate.getApplicationLocales()
            val parsed = if (!appLocales.isEmpty()) {
                val appLocale = requireNotNull(appLocales.get(0)) { "Can't be null" }
                (SupportedLocalization.entries + SupportedLocalization.EN_XA).map { it.value }
                    .sortedWith { a, b ->
                        val aIsFirst = a.toLanguageTag() == appLocale.toLanguageTag()
                        val bIsFirst = b.toLanguageTag() == appLocale.toLanguageTag()
                        // Since false sorts before true, a match on a gives compareValues(false,
                        // true) < 0, putting a first. sortedWith is stable, so the other locales
                        // keep their entry order.
                        compareValues(bIsFirst, aIsFirst) // Putting the selected locale at the top
                    }
            } else {
                val systemLocales = LocaleManagerCompat.getSystemLocales(context)
                if (!systemLocales.isEmpty()) {
                    // Copies every system locale into a plain list, in the system's order.
                    List(systemLocales.size()) { systemLocales.get(it)!! }
                } else {
                    listOf(Locale.getDefault())
                }
            }
            supportedLocales.addAll(parsed)
        }
        // Returns the cache list itself, so a later setLocale empties the list that callers hold.
        return supportedLocales
    }

    /**
     * Recomputed on each read, so the flags, tag and formatters follow a locale change at once.
     */
    override val locale: Locale
        get() {
            val appLocaleList = AppCompatDelegate.getApplicationLocales()

            if (!appLocaleList.isEmpty()) {
                return requireNotNull(appLocaleList.get(0)) { "Won't be null here" }
            }

            val systemLocaleList = LocaleManagerCompat.getSystemLocales(context)

            if (!systemLocaleList.isEmpty()) {
                return systemLocaleList.get(0)!!
            }
            return Locale.getDefault()
        }

    /**
     * The country code of the current locale, which is empty for a locale without a region.
     */
    override val tag: String
        get() = locale.country

    /**
     * Text comes from localizedContext, while numbers are formatted for the resolved locale; the
     * two can differ if the locale changes outside setLocale.
     */
    override fun getString(resId: Int, vararg formatArgs: Any): String {
        val resources = localizedContext.resources
        return formatString(resources, locale, resId, *formatArgs)
    }

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        val resources = localizedContext.resources
        return formatPluralString(resources, locale, resId, quantity, *formatArgs)
    }

    /**
     * They are the same except `formatPluralString` also takes into calculation [quantity] parameter
     * */
    private companion object {

        /**
         * With no arguments the resource is returned unformatted, so any % sequences in it stay as
         * written.
         */
        fun formatString(
            resources: Resources,
            locale: Locale,
            @StringRes resId: Int,
            vararg formatArgs: Any
        ): String {

            if (formatArgs.isEmpty()) {
                return resources.getString(resId)
            }

            val formatString = resources.getString(resId)

            // Each Number argument is replaced with formatNumberWithDefaultDigits's result for the
            // locale; all other arguments pass through unchanged.
            val formatted = Array(formatArgs.size) { i ->
                formatArgs[i].let {
                    if (it is Number) {
                        formatNumberWithDefaultDigits(it, locale)
                    }
                    else {
                        it
                    }
                }
            }

            return try {
                String.format(locale, formatString, *formatted)
            } catch (e: MissingFormatArgumentException) {

                // Retries with the unconverted arguments; if this retry also throws, the exception
                // propagates to the caller.
                Timber.e(e, "Failed to obtain string resource: $resId, retrying with raw formatArgs")
                formatString.format(locale, *formatArgs)
            } catch (e: IllegalFormatConversionException) {

                Timber.e(e, "Format mismatch in string resource: $resId")
                // Lets Resources format the unconverted arguments using its own configured locale.
                resources.getString(resId, *formatArgs) // Use fallback
            }
        }

        /**
         * quantity only picks the plural form; it is printed only if it is also passed among
         * formatArgs.
         */
        fun formatPluralString(
            resources: Resources,
            locale: Locale,
            @PluralsRes resId: Int,
            quantity: Int,
            vararg formatArgs: Any
        ): String {

            if (formatArgs.isEmpty()) {
                return resources.getQuantityString(resId, quantity)
            }

            val formatted = Array(formatArgs.size) { i ->
                formatArgs[i].let {
                    if (it is Number) {
                        formatNumberWithDefaultDigits(it, locale)
                    }
                    else {
                        it
                    }
                }
            }

            return try {
                String.format(locale, resources.getQuantityString(resId, quantity), *formatted)
            } catch (e: MissingFormatArgumentException) {

                Timber.e(e, "Failed to obtain string resource: $resId, trying to format result")
                // Formats with the unconverted arguments through Resources, then formats the
                // result again with no arguments; an exception here propagates.
                resources.getQuantityString(resId, quantity, *formatArgs)
                    .format(locale)
            } catch (e: IllegalFormatConversionException) {

                Timber.w("Format mismatch in string resource: $resId")
                resources.getQuantityString(resId, quantity, *formatArgs) // Use fallback
            }
        }
    }

    /**
     * Rebuilds only when the locale differs from the last one used, so repeated calls with the
     * same locale reuse the cached Resources. The base configuration is copied so that only the
     * locale changes. At the start currentLocale is the JVM default, so a first call with that
     * locale keeps the base resources.
     */
    private fun updateResources(locale: Locale) {
        if (currentLocale != locale) {
            currentLocale = locale
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            localizedResources = context.createConfigurationContext(config).resources
        }
    }
}
