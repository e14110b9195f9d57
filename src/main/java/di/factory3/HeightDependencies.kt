/*
 * Groups the localized strings and action dispatcher that each height collector receives.
 */
package di.factory3

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

public class HeightDependencies(
    public val localizationProvider: LocalizedStrings,
    public val actionDispatcher: ActionDispatcher,
)
