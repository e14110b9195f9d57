package onboarding.activitylevel

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the activity level subtitle labels over the app's strings, a new one on each get.
 */
internal class ActivityLevelLocaleFactory(
    private val stringsProvider: Provider<LocalizedStrings>,
) : Factory<ActivityLevelLabels> {

    override fun get(): ActivityLevelLabels = ActivityLevelLabels(stringsProvider.get())
}
