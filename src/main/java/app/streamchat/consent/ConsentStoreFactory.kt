package app.streamchat.consent

import com.jalvivo.obvibex.common.sources.StreamChatConsentSource

/**
 * Creates the stream chat consent screen's store for the source it was opened from.
 */
interface ConsentStoreFactory {
    fun create(source: StreamChatConsentSource): ConsentStore
}
