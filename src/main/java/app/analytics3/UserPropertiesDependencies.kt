/*
 * Bundles the preferences store, localized strings, analytics proxy and time provider into one set
 * of constructor-supplied dependencies.
 */
package app.analytics3

import app.analytics8.AnalyticsProxy
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.dalnolor.prefs.DalnoLorPrefs

internal class UserPropertiesDependencies(
    val preferences: DalnoLorPrefs,
    val localizationProvider: LocalizedStrings,
    val analyticsProxy: AnalyticsProxy,
    val timeProvider: TimeProvider,
)
