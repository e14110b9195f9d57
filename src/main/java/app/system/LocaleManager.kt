package app.system

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.callbacks2.LanguageContextProvider
import app.compat.AppLocaleStore
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import app.window.SystemLocalesProvider
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.workoutme.R
import compat.AppLocaleList
import format.formatNumberWithDefaultDigits
import logging.Logger2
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
     * Stays the plain context until setLocale replaces it.
     */
    private var localizedContext: Context

    init {
        localizedContext = context
    }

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
     * Clearing the cache forces getAvailableLocales to rebuild the list for the new locale.
     */
    override fun setLocale(locale: Locale) {
        supportedLocales.clear()
        Locale.setDefault(locale)
        val appLocale = AppLocaleList.wrap(LocaleList(locale))
        AppLocaleStore.setApplicationLocales(appLocale)
        localizedContext = LanguageContextProvider.getContextForLanguage(context)
    }

    /**
     * These checks compare only the language; the country part is ignored.
     */
    override fun isRightToLeft(): Boolean = locale.language == SupportedLocalization.AR.code

    override fun isLocalized(): Boolean = locale.language == SupportedLocalization.UK.code

    override fun isLanguageSupported(): Boolean = locale.language == SupportedLocalization.EN.code

    override fun isFallbackEnabled(): Boolean = locale.language == SupportedLocalization.ES.code

    /**
     * Any language without a matching entry falls back to EN.
     */
    override fun getSupportedLocalization(): SupportedLocalization {
        val language = locale.language
        return SupportedLocalization.entries
            .find { it.code == language } ?: SupportedLocalization.EN
    }

    /**
     * Uses the per-locale cached resources, so the requested locale may differ from the app
     * locale.
     */
    override fun getQuantityStringFor(locale: Locale, @StringRes resId: Int, vararg formatArgs: Any): String {
        updateResources(locale)
        return formatString(localizedResources, locale, resId, *formatArgs)
    }

    /**
     * Always formats R.plurals.minutes; only quantity and arguments vary.
     */
    override fun getFormattedStringFor(locale: Locale, quantity: Int, vararg formatArgs: Any): String {
        updateResources(locale)
        return formatPluralString(localizedResources, locale, R.plurals.minutes, quantity, *formatArgs)
    }

    /**
     * Built once and reused until setLocale clears it.
     */
    override fun getAvailableLocales(): List<Locale> {
        if (supportedLocales.isEmpty()) {
            val appLocales = AppLocaleStore.getApplicationLocales()
            val parsed = if (!appLocales.isEmpty()) {
                val appLocale = requireNotNull(appLocales.get(0)) { "Can't be null" }
                (SupportedLocalization.entries + SupportedLocalization.EN_XA).map { it.value }
                    .sortedWith { a, b ->
                        val aIsFirst = a.toLanguageTag() == appLocale.toLanguageTag()
                        val bIsFirst = b.toLanguageTag() == appLocale.toLanguageTag()
                        // The app locale sorts first; sortedWith is stable, so the rest keep
                        // declaration order.
                        compareValues(bIsFirst, aIsFirst) // Putting the selected locale at the top
                    }
            } else {
                // Without an app locale, the list is the system locales, or just the default when
                // none exist.
                val systemLocales = SystemLocalesProvider.getSystemLocales(context)
                if (!systemLocales.isEmpty()) {
                    List(systemLocales.size()) { systemLocales.get(it)!! }
                } else {
                    listOf(Locale.getDefault())
                }
            }
            supportedLocales.addAll(parsed)
        }
        return supportedLocales
    }

    override val locale: Locale
        get() {
            // Precedence: first app locale, then first system locale, then the JVM default.
            val appLocaleList = AppLocaleStore.getApplicationLocales()

            if (!appLocaleList.isEmpty()) {
                return requireNotNull(appLocaleList.get(0)) { "Won't be null here" }
            }

            val systemLocaleList = SystemLocalesProvider.getSystemLocales(context)

            if (!systemLocaleList.isEmpty()) {
                return systemLocaleList.get(0)!!
            }
            return Locale.getDefault()
        }

    /**
     * Empty for language-only locales, e.g. Locale("en").
     */
    override val tag: String
        get() = locale.country

    /**
     * Resolves through localizedContext, not updateResources, so it follows the last setLocale.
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

        fun formatString(
            resources: Resources,
            locale: Locale,
            @StringRes resId: Int,
            vararg formatArgs: Any
        ): String {

            // Without arguments the raw text is returned, so a literal % is never parsed as a
            // specifier.
            if (formatArgs.isEmpty()) {
                return resources.getString(resId)
            }

            val formatString = resources.getString(resId)

            // Numbers are converted with formatNumberWithDefaultDigits for the target locale;
            // other arguments pass through unchanged.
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

                Logger2.error(e, "Failed to obtain string resource: $resId, retrying with raw formatArgs")
                formatString.format(locale, *formatArgs)
            } catch (e: IllegalFormatConversionException) {

                // When a converted argument doesn't fit its specifier, Resources formats the raw
                // arguments instead.
                Logger2.error(e, "Format mismatch in string resource: $resId")
                resources.getString(resId, *formatArgs) // Use fallback
            }
        }

        fun formatPluralString(
            resources: Resources,
            locale: Locale,
            @PluralsRes resId: Int,
            quantity: Int,
            vararg formatArgs: Any
        ): String {

            // Same shortcut as formatString: no arguments means no format parsing.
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

                Logger2.error(e, "Failed to obtain string resource: $resId, trying to format result")
                resources.getQuantityString(resId, quantity, *formatArgs)
                    .format(locale)
            } catch (e: IllegalFormatConversionException) {

                Logger2.warn("Format mismatch in string resource: $resId")
                resources.getQuantityString(resId, quantity, *formatArgs) // Use fallback
            }
        }
    }

    /**
     * Resources are rebuilt only when the locale changes; until then, a request for the initial
     * default locale uses context.resources directly.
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
