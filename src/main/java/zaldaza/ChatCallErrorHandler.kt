package zaldaza

import chaterrors.CreateChannelErrorHandler
import chaterrors.DeleteReactionErrorHandler
import chaterrors.QueryMembersErrorHandler
import chaterrors.SendReactionErrorHandler

import chat.pipeline.ChannelInterceptor
import chat.pipeline.CompositeInterceptor
import chat.pipeline.MessageInterceptor
import chatinterceptors.QueryMembersInterceptor
import chat.pipeline.ReactionInterceptor

// Hands each failed chat call to the handler responsible for that kind of call.
class ChatCallErrorHandler(
    val deleteReactionErrorHandler: DeleteReactionErrorHandler,
    val createChannelErrorHandler: CreateChannelErrorHandler,
    val queryMembersErrorHandler: QueryMembersErrorHandler,
    val sendReactionErrorHandler: SendReactionErrorHandler
) : CompositeInterceptor,
    MessageInterceptor by deleteReactionErrorHandler,
    ChannelInterceptor by createChannelErrorHandler,
    QueryMembersInterceptor by queryMembersErrorHandler,
    ReactionInterceptor by sendReactionErrorHandler
