package app.consent2

import app.redux.ActionDispatcher

/**
 * The dispatcher the withdraw recovery analytics consent screen's actions send to; the view state
 * lambda's consent case receives it from MappingProviderFactory.
 */
class ConsentActionHolder(
    val actionDispatcher: ActionDispatcher,
)

/**
 * The screen's actions name the same holder as their view state mapper.
 */
typealias WithdrawRecoveryAnalyticsConsentViewStateMapper = ConsentActionHolder
