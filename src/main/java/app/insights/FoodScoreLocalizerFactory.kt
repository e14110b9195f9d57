package app.insights

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the food score's insights localizer over the app's strings (ViewModelFactory's third provider). */
class FoodScoreLocalizerFactory(private val stringsProvider: Provider<LocalizedStrings>) : Factory<FoodScoreLocalizer> {
    override fun get(): FoodScoreLocalizer = FoodScoreLocalizer(stringsProvider.get())
}
