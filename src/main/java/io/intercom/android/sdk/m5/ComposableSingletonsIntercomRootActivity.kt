/*
 * Holds two composable destination bodies that each show ConversationScreen filling all available
 * space. One reads a conversation id from the route, and the other starts with no id.
 */
package io.intercom.android.sdk.m5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreen

object ComposableSingletonsIntercomRootActivity {
    /**
     * Reads conversationId from the back stack entry's arguments. The !! throws if the argument is
     * missing, so this body fits only routes that carry it. remember keeps one view model across
     * recompositions.
     */
    internal val lambda1: @Composable (NavBackStackEntry) -> Unit = { navBackStackEntry: NavBackStackEntry ->
        val conversationId: String = navBackStackEntry.arguments?.getString("conversationId")!!
        ConversationScreen(
            remember { ConversationViewModel(conversationId) },
            Modifier.fillMaxSize()
        )
    }
    /**
     * The back stack entry is ignored, and the view model is built with a null id.
     */
    internal val lambda2: @Composable (NavBackStackEntry) -> Unit = { navBackStackEntry: NavBackStackEntry ->
        ConversationScreen(
            remember { ConversationViewModel(null) },
            Modifier.fillMaxSize()
        )
    }
}
