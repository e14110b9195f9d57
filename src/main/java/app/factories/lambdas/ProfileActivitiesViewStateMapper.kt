/*
 * Holds the dispatcher, localized strings and activity provider that ViewStateLambda case 0 reads
 * when building ProfileActivitiesViewState.
 */
package app.factories.lambdas

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import onboarding.activity.PreferredActivityProvider

class ProfileActivitiesViewStateMapper(val actionDispatcher: ActionDispatcher, val localizationProvider: LocalizedStrings, val activityItemsFactory: PreferredActivityProvider)
