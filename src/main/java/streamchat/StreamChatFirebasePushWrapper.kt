package streamchat

/**
 * The chat service's Firebase push wrapper that the push service is handed; its pushes are
 * handled through GetStreamPushHandler.
 */
class StreamChatFirebasePushWrapper
