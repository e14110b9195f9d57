package app.dailywater

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The daily water screen's item factory provider (written from DailyWaterSubcomponentFactory's call): each get
 * builds a DailyWaterItemFactory over the strings.
 */
internal class DailyWaterMapperFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<DailyWaterItemFactory> {
    override fun get(): DailyWaterItemFactory = DailyWaterItemFactory(localizedStringsProvider.get())
}
