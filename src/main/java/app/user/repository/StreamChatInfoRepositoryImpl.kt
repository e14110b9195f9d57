package app.user.repository

import app.user.mapper.StreamChatInfoMapper
import app.user.rest.ChatRestStore
import chatdata.ChatRepository
import callbacks.ResultLoader
import chat2.ChatInfo as StreamChatInfo
import usecase.Result as LoadResult

internal class StreamChatInfoRepositoryImpl(
    private val restStore: ChatRestStore,
    private val mapper: StreamChatInfoMapper,
) :
    ChatRepository, ResultLoader {
    // A missing body fails with the response's error, or with a plain null error if there is none.
    override suspend fun load(): Result<StreamChatInfo> = runCatching {
        val response = restStore.getStreamChatInfo()
        // A null throwable makes requireNotNull throw IllegalArgumentException, which runCatching
        // also turns into a failed result.
        response.data?.let { mapper.map(it) } ?: throw requireNotNull(response.throwable)
    }

    /**
     * Mapper exceptions land here too, so invoke returns Failure instead of throwing.
     */
    override suspend fun getChatInfo(): LoadResult<StreamChatInfo> = load().fold(
        onSuccess = { LoadResult.Success(it) },
        onFailure = { LoadResult.Failure(it) },
    )
}
