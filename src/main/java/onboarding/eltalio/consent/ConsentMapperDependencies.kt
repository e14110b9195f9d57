/*
 * Groups the consent calculator and action dispatcher that are passed to each consent handler
 * class.
 */
package onboarding.eltalio.consent

import app.module.LimitationBasedConsentCalculator
import app.redux.ActionDispatcher

public class ConsentMapperDependencies(
    val limitationBasedConsentCalculator: LimitationBasedConsentCalculator,
    val actionDispatcher: ActionDispatcher,
)
