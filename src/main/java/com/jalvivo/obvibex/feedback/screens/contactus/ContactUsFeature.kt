package com.jalvivo.obvibex.feedback.screens.contactus

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.contactus.ContactUsViewState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSource
import qg2.b2_2

/**
 * The view state is always derived from the global state through the mapper, so this holds no
 * state of its own.
 */
class ContactUsFeature(
    state: b2_2<GlobalState>,
    viewStateMapper: (GlobalState) -> ContactUsViewState,
) : MappedStateViewModel<GlobalState, ContactUsViewState>(
    state,
    viewStateMapper
) {
    interface ContactUsFeatureFactory {
        /**
         * The source is fixed per instance.
         */
        fun create(source: FeedbackSource): ContactUsFeature
    }
}
