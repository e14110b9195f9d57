/*
 * Bundles localized strings and an action dispatcher for the banner lambdas to share.
 */
package navigation

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

class BannerProvider(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
