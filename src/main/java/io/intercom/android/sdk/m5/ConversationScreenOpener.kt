/*
 * Sends requests to start or open a conversation either to the navigation graph or to the separate
 * conversation activity. The choice depends on the shared newConversationScreenEnabled flag. Each
 * function reads the flag at call time, so changing it affects only later calls. Routes use the
 * CONVERSATION name, with an id appended after a slash.
 */
package io.intercom.android.sdk.m5

import androidx.navigation.NavHostController
import io.intercom.android.sdk.activities.IntercomConversationActivity
import io.intercom.android.sdk.models.Conversation

/**
 * Shared by all three functions. It defaults to false, so the activity path is used until
 * something sets it.
 */
internal var newConversationScreenEnabled: Boolean = false

internal fun newConversation(intercomRootActivity: IntercomRootActivity, navController: NavHostController) {
    if(newConversationScreenEnabled) {
        // A new conversation uses the bare destination name with no id segment.
        navController.navigate(IntercomDestination.CONVERSATION.name)
    } else {
        // Opens the composer activity with an empty string argument.
        intercomRootActivity.startActivity(IntercomConversationActivity.openComposer(intercomRootActivity, ""))
    }
}

internal fun openConversation(
    intercomRootActivity: IntercomRootActivity,
    conversation: Conversation,
    navController: NavHostController
) {
    if(newConversationScreenEnabled) {
        // For example, id 123 gives the route CONVERSATION/123.
        navController.navigate(IntercomDestination.CONVERSATION.name + "/" + conversation.id)
    } else {
        // Passes the conversation's last participating admin to the activity together with its id.
        intercomRootActivity.startActivity(
            IntercomConversationActivity.openConversation(
                intercomRootActivity,
                conversation.id,
                conversation.lastParticipatingAdmin
            )
        )
    }
}

/**
 * This overload has only an id, so it passes null for the admin on the activity path.
 */
internal fun openConversation(
    intercomRootActivity: IntercomRootActivity,
    conversationId: String,
    navController: NavHostController
) {
    if(newConversationScreenEnabled) {
        navController.navigate(IntercomDestination.CONVERSATION.name + "/" + conversationId)
    } else {
        intercomRootActivity.startActivity(
            IntercomConversationActivity.openConversation(intercomRootActivity, conversationId, null))
    }
}
