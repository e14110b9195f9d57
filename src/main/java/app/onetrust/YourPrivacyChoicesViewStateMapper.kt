package app.onetrust

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher

/**
 * Shared by the privacy-choices actions (DispatchPrivacyAction*, DispatchTimestampAction*): they
 * send their OneTrust actions through its dispatcher, and OptedIn takes its time from its clock.
 * PrivacyRepositoryFactory builds it from these two.
 */
class YourPrivacyChoicesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
)
