package app.di.insight

import app.di.chat.PeriodInsightText
import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new PeriodInsightText (the period tracker's phase insight texts) on every get(), over
 * the localized strings the provider gives at that call.
 */
class PeriodInsightTextFactory(private val localizedStringsProvider: Provider<LocalizedStrings>) : Factory<PeriodInsightText> {
    override fun get(): PeriodInsightText = PeriodInsightText(localizedStringsProvider.get())
}
