/*
 * Groups the chat message, channel and user transformers; each one is a no-op, so data passes
 * through unchanged in both directions.
 */
package app.chat.transformers

import io.getstream.chat.android.models.ChannelTransformer
import io.getstream.chat.android.models.MessageTransformer
import io.getstream.chat.android.models.NoOpChannelTransformer
import io.getstream.chat.android.models.NoOpMessageTransformer
import io.getstream.chat.android.models.NoOpUserTransformer
import io.getstream.chat.android.models.UserTransformer

class TransformerConfig {

    val outgoingMessageTransformer: MessageTransformer = NoOpMessageTransformer

    /**
     * Reuses the outgoing instance, so incoming and outgoing messages share one transformer.
     */
    val incomingMessageTransformer: MessageTransformer = outgoingMessageTransformer

    val incomingChannelTransformer: ChannelTransformer = NoOpChannelTransformer

    val outgoingUserTransformers: UserTransformer = NoOpUserTransformer

    /**
     * Likewise shares the outgoing user transformer instance.
     */
    val incomingUserTransformer: UserTransformer = outgoingUserTransformers
}
