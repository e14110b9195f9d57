/*
 * Dagger factory that builds a fresh CurrencyFormatter on each get(), reading LocaleInfo from the
 * provider at that moment; create() is a static shortcut for the constructor.
 */
package locale.factory

import app.locale.formatting.LocaleInfo
import com.jalvivo.obvibex.domain.core.utils.locale.CurrencyFormatter
import dagger.internal.Factory
import dagger.internal.Provider

class LocaleUtilsFactory(
    val localeProvider: Provider<LocaleInfo>
) : Factory<CurrencyFormatter> {

    override fun get(): CurrencyFormatter =
        CurrencyFormatter(localeProvider.get())

    companion object {

        @JvmStatic
        fun create(
            localeProvider: Provider<LocaleInfo>
        ) = LocaleUtilsFactory(localeProvider)
    }
}
