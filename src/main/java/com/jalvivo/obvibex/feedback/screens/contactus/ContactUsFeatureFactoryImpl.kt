/*
 * Builds a ContactUsFeature on each call by pulling a global state machine and an action handler
 * from the provider pair, then wrapping the handler and the feedback source in a
 * ContactUsViewStateMapper.
 */
package com.jalvivo.obvibex.feedback.screens.contactus

import app.chat.factory.GlobalStateMachine
import app.contactus.ContactUsActionHandler
import app.contactus.ContactUsViewStateMapper
import app.contactus.ProviderPair
import com.jalvivo.obvibex.common.sources.FeedbackSource

class ContactUsFeatureFactoryImpl(
    val dependencies: ProviderPair
): ContactUsFeature.ContactUsFeatureFactory {

    override fun create(source: FeedbackSource): ContactUsFeature {
        // Both casts throw ClassCastException if a provider returns another type.
        val globalStore: GlobalStateMachine = dependencies.stateMachineProvider.get() as GlobalStateMachine
        val viewStateMapper = dependencies.repositoryFactory.get() as ContactUsActionHandler
        return ContactUsFeature(
            state = globalStore.state,
            viewStateMapper = ContactUsViewStateMapper(viewStateMapper, source),
        )
    }
}
