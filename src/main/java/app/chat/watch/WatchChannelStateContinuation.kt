/*
 * Starts watching one chat channel. It looks up the state plugin's configuration from the
 * ChatClient to learn whether user presence is wanted, builds a watching channel request with the
 * given message limit, and hands that request to the state entity obtained from the client.
 * Resolving the config throws IllegalStateException when the plugin factory or plugin is missing.
 * On the plugin path it also throws when the client has not finished initialization.
 */
package app.chat.watch

import app.chat.query2.MessagePageRequest
import app.chat.state.asStateEntity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.extensions.cidToTypeAndId
import io.getstream.chat.android.client.plugin.DependencyResolver
import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.state.plugin.config.StatePluginConfig
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import io.getstream.log.StreamLog
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.CoroutineScope

internal suspend fun watchChannelStateContinuation(
  chatClient: ChatClient,
  stateHolder: CoroutineScope,
  cid: String,
  messageLimit: Int,
): Any? {
  val channelState = chatClient.asStateEntity(stateHolder)

  StreamLog.d("Chat:Client") {
    "[resolveDependency] DR: ${StreamStatePluginFactory::class.simpleName}, T: ${StatePluginConfig::class.simpleName}"
  }
  // The state plugin config comes from a registered plugin factory, or else from a registered plugin.
  val statePluginConfig: StatePluginConfig = when {
    // The branch is picked by Kotlin reflection on the factory class's supertypes. The factory
    // path searches chatClient.pluginFactories and needs no initialization check.
    StreamStatePluginFactory::class.isSubclassOf(PluginFactory::class) -> {
      StreamLog.v("Chat:Client") {
        "[resolveFactoryDependency] F: ${StreamStatePluginFactory::class.simpleName}, T: ${StatePluginConfig::class.simpleName}"
      }
      val resolver: DependencyResolver = chatClient.pluginFactories.firstOrNull { it is StreamStatePluginFactory }
        ?: error("Factory '${StreamStatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?")
      // A null from resolveDependency is turned into an error, so statePluginConfig is never null
      // past this point.
      resolver.resolveDependency(StatePluginConfig::class)
        ?: error(
          "Dependency '${StatePluginConfig::class.qualifiedName}' was not resolved by factory '" +
            "${StreamStatePluginFactory::class.qualifiedName}'",
        )
    }
    StreamStatePluginFactory::class.isSubclassOf(Plugin::class) -> {
      StreamLog.v("Chat:Client") {
        "[resolvePluginDependency] P: ${StreamStatePluginFactory::class.simpleName}, T: ${StatePluginConfig::class.simpleName}"
      }
      val initializationState = chatClient.initializationState
      // On this path, any initialization state other than COMPLETE is logged and then throws
      // before the plugin list is searched.
      if (initializationState != InitializationState.COMPLETE) {
        StreamLog.e("Chat:Client") {
          "[resolvePluginDependency] failed (initializationState is not COMPLETE): $initializationState "
        }
        error("ChatClient::connectUser() must be called before resolving any dependency")
      }
      val resolver: DependencyResolver = chatClient.plugins.firstOrNull { it is StreamStatePluginFactory }
        ?: error("Plugin '${StreamStatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?")
      resolver.resolveDependency(StatePluginConfig::class)
        ?: error(
          "Dependency '${StatePluginConfig::class.qualifiedName}' was not resolved by plugin '" +
            "${StreamStatePluginFactory::class.qualifiedName}'",
        )
    }
    else -> error("Unsupported dependency resolver: ${StreamStatePluginFactory::class}")
  }

  // Only userPresence is read from the config; it feeds both buildRequest and the presence
  // override below.
  val userPresence = statePluginConfig.userPresence

  channelState.logger.d {
    "[watchChannel] cid: $cid, messageLimit: $messageLimit, userPresence: $userPresence"
  }
  // A cid has the form type:id, so for example "messaging:general" yields type "messaging" and id
  // "general".
  val (channelType, channelId) = cid.cidToTypeAndId()

  val queryChannelRequest = MessagePageRequest(limit = messageLimit)
    .buildRequest(
      userPresence,
    )
    .apply {
      // These override whatever buildRequest set: the request watches and follows the presence setting.
      watch = true
      presence = userPresence
    }

  // Whatever queryChannel produces is returned unchanged, typed only as Any?.
  return channelState
    .queryChannel(
      channelType = channelType,
      channelId = channelId,
      request = queryChannelRequest,
    )
}
