/*
 * Implements StreamChatManager around a ChatClient, with public methods switching to
 * Dispatchers.IO. Two pieces of state are shared: the lateinit chatClient, which the SDK-dependent
 * paths check before touching, and a cached set of chat ids. subscribeUpdatesEvent bridges
 * ChatClient event callbacks into a Flow that emits Unit once per matching event and disposes the
 * subscription when collection ends. containsChatId answers from the cached id set and rebuilds it
 * from GetStreamChatInfoUseCase on a miss, leaving out AI companion chats.
 */
package streamchat

import android.content.Context
import analytics.events2.EventSink
import chat2.StreamChatInfo
import chatmanager.StreamChatManager
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.platformcore.SdkType
import hv1.a1_2
import hv1.i0_2
import hv1.k_2
import hv1.q0_2
import hv1.x1_2
import hv1.y0_2
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notifications.StreamNotificationModule
import result.Result
import sdk.SdkTracker
import sdk.TokenStorage
import chat.streaminfo.GetStreamChatInfoUseCase
import app.domain.model.TimeProvider
import user.User2

class StreamChatManagerImpl(
  private val sdkTracker: SdkTracker,
  private val chatClientProvider: StreamNotificationModule,
  private val tokenStorage: TokenStorage,
  private val streamChatTokenProvider: StreamChatTokenProvider,
  private val getStreamChatInfoUseCase: GetStreamChatInfoUseCase,
  private val appEventsLogger: EventSink,
  private val timeProvider: TimeProvider,
  private val context: Context
) : StreamChatManager {
  /**
   * Checked with isInitialized in updateFirebaseToken and subscribeUpdatesEvent, so those paths
   * skip their work until it is set instead of throwing.
   */
  private lateinit var chatClient: ChatClient

  // Emits an update into the flow for each received chat event
  private fun startEventSubscription(scope: ProducerScope<Unit>) {
    // The listener callback is not a suspend context, so the suspending send runs in a coroutine
    // launched on the producer scope.
    scope.launch {
      scope.send(Unit)
    }
  }

  override suspend fun trackSdkStart() {
    sdkTracker.trackSdkStart(SdkType.STREAMCHAT)
  }

  override suspend fun connectUser(userId: String, token: String) = withContext(Dispatchers.IO) {
    Unit
  }

  /**
   * Returns true only on Success, after replacing chatIds as a whole; on Failure chatIds keeps its
   * previous contents.
   */
  private suspend fun refreshChatIds(): Boolean {
    return when (val result = getStreamChatInfoUseCase()) {
      is Result.Success -> {
        val chats = result.data.chatInfo.chats
        // remove ai companion chats
        chatIds = chats.filterNot { it.type == StreamChatType.AI_COMPANION }
            .map { it.chatId }
            .toSet()
        true
      }

      is Result.Failure -> false
    }
  }

  /**
   * Volatile so a set swapped in by refreshChatIds on one thread is visible to readers on others;
   * the set is replaced, never mutated.
   */
  @Volatile
  private var chatIds: Set<String> = emptySet()

  /**
   * A hit answers from the cache, and a miss costs one refresh. Example: "c1" is absent and the
   * refresh succeeds without it, giving false; if the refresh fails, the result is true, so
   * unknown ids are accepted.
   */
  private suspend fun containsChatId(chatId: String): Boolean {
    if (chatIds.contains(chatId)) {
      return true
    }
    val success = refreshChatIds()
    if (success) {
      return chatIds.contains(chatId)
    }
    return true
  }


  private suspend fun updateFirebaseToken() {
    return withContext(Dispatchers.IO) {
      // Skips silently unless the SDK was started and chatClient has been set; a null stored token
      // is also skipped.
      if (sdkTracker.isSdkStarted(SdkType.STREAMCHAT) && ::chatClient.isInitialized) {
        val firebaseToken = tokenStorage.getFirebaseToken()
        if (firebaseToken != null) {
          ku1.a_2.b(firebaseToken)
        }
      }
    }
  }

  override suspend fun disconnect() = withContext(Dispatchers.IO) {
    Unit
  }

  override suspend fun reconnect() = withContext(Dispatchers.IO) {
    Unit
  }

  override suspend fun sendChatMessage(chat: StreamChatInfo, user: User2, text: String, goal: Boolean): Unit =
    withContext(Dispatchers.IO) {
    }

  override suspend fun reloadChatInfo(chat: StreamChatInfo, user: User2): List<ChatMessage> =
    withContext(Dispatchers.IO) {
      emptyList()
    }


  override suspend fun getChannelInfo(channelId: String): ChannelInfo? = withContext(Dispatchers.IO) {
    null
  }


  override suspend fun leaveChannel(channelId: String) = withContext(Dispatchers.IO) {
    Unit
  }

  override suspend fun renameChannel(channelId: String, newName: String) = withContext(Dispatchers.IO) {
    Unit
  }

  override suspend fun subscribeUpdatesEvent(): Flow<Unit>? = withContext(Dispatchers.IO) {
    // Yields null instead of a flow when the SDK is not started or chatClient is unset, so callers
    // must handle a missing flow.
    if (sdkTracker.isSdkStarted(SdkType.STREAMCHAT) && ::chatClient.isInitialized) {
      channelFlow<Unit> {
        // Any of the six listed event classes produces one Unit emission; the event payload is
        // discarded.
        val disposable = chatClient.subscribeFor(
          q0_2::class.java,
          a1_2::class.java,
          i0_2::class.java,
          y0_2::class.java,
          x1_2::class.java,
          k_2::class.java,
        ) {
          startEventSubscription(this)
        }
        // Keeps the flow open until the collector cancels, then disposes the subscription so the
        // listener stops firing.
        awaitClose { disposable.dispose() }
      }
    } else {
      null
    }
  }

  override suspend fun fetchChannelMembers(channelId: String): List<ChatMember> = withContext(Dispatchers.IO) {
    emptyList()
  }

  override suspend fun syncUserInfo(userId: String) = withContext(Dispatchers.IO) {
    Unit
  }

  override suspend fun updateMessage(): Unit = withContext(Dispatchers.IO) {

  }


}
