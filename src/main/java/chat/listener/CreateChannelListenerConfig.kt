/*
 * Constructor-only class taking a UserSession and two ChatRepository instances, the same
 * parameters CreateChannelDatabaseListener takes.
 */
package chat.listener

import session.UserSession
import repository.ChatRepository

class CreateChannelListenerConfig(
    clientState: UserSession,
    channelRepository: ChatRepository,
    userRepository: ChatRepository,
)
