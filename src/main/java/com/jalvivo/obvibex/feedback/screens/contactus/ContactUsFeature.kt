/*
 * Presents the global state flow to the contact-us screen as view state, with MappedStateViewModel
 * applying the supplied mapper.
 */
package com.jalvivo.obvibex.feedback.screens.contactus

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.contactus.ContactUsViewState
import com.jalvivo.obvibex.common.sources.FeedbackSource
import kotlinx.coroutines.flow.StateFlow

class ContactUsFeature(
    state: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> ContactUsViewState,
) : MappedStateViewModel<GlobalState, ContactUsViewState>(
    state,
    viewStateMapper
) {
    /**
     * Lets callers create a feature bound to a given feedback source.
     */
    interface ContactUsFeatureFactory {
        fun create(source: FeedbackSource): ContactUsFeature
    }
}
