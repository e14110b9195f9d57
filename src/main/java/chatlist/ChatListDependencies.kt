package chatlist

import app.chat.factory.GlobalStateMachine
import app.chat.ui3.ChatListViewStateMapper2
import dagger.internal.Provider

/**
 * What the chat list's view model factory takes: the global store and the mapper that holds the
 * dispatcher (the kind-1 HealthMetricsDatabaseFactory that the injector passes).
 */
class ChatListDependencies(
    @JvmField val globalStore: Provider<GlobalStateMachine>,
    mapperProvider: Provider<*>,
) {
    @JvmField
    val mapper: Provider<ChatListViewStateMapper2> = Provider { mapperProvider.get() as ChatListViewStateMapper2 }
}
