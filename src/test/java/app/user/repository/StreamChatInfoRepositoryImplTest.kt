/*
 * Runs GetStreamChatInfoUseCase over StreamChatInfoRepositoryImpl, ChatRestStore and a RestApi
 * built as a JDK dynamic proxy. Only getStreamChatInfo answers; every other API method throws
 * UnsupportedOperationException naming the method. That method returns a successful Retrofit
 * response wrapping a fixed StreamChatInfoModel. The test checks that the stream user id carries
 * over and that the one chat becomes a domain chat with type PREMIUM_PACK and status ACTIVE.
 */
package app.user.repository

import app.user.mapper.StreamChatInfoMapper
import app.user.rest.ChatRestStore
import chat.streaminfo.GetStreamChatInfoUseCase
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.user.rest.models.business.chat.StreamChatInfoModel
import com.jalvivo.obvibex.user.rest.models.business.chat.StreamChatModel
import com.jalvivo.obvibex.user.rest.models.business.chat.StreamChatTypeModel
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import restapi.RestApi
import retrofit2.Response
import usecase.Result

/** The server's stream chat info reaches the chat use case as the domain chat info. */
class StreamChatInfoRepositoryImplTest {

    /**
     * Response.success needs a raw response with a 2xx code, so the OkHttp response is built with
     * a request, protocol, code 200 and message.
     */
    private fun ok(body: StreamChatInfoModel): Response<StreamChatInfoModel> {
        val network = okhttp3.Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        return Response.success(body, network.newBuilder().networkResponse(network).build())
    }

    @Test
    fun chatInfoIsMappedToDomainChats() = runBlocking {
        // The model sets no active status, so the ACTIVE expected below is whatever the mapper
        // yields.
        val info = StreamChatInfoModel("jwt", "stream-1", listOf(StreamChatModel("c1", StreamChatTypeModel.PREMIUM_PACK)))
        val api = java.lang.reflect.Proxy.newProxyInstance(RestApi::class.java.classLoader, arrayOf(RestApi::class.java)) { _, method, _ ->
            if (method.name == "getStreamChatInfo") ok(info) else throw UnsupportedOperationException(method.name)
        } as RestApi
        val useCase = GetStreamChatInfoUseCase(StreamChatInfoRepositoryImpl(ChatRestStore(api), StreamChatInfoMapper()))

        // The cast fails the test if the use case returns anything other than Result.Success.
        val chatInfo = (useCase() as Result.Success).value.chatInfo
        assertEquals("stream-1", chatInfo.streamUserId)
        // Comparing triples checks id, type and status together for every chat, and the list size
        // as well.
        assertEquals(listOf(Triple("c1", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE)), chatInfo.chats.map { Triple(it.chatId, it.type, it.activeStatus) })
    }
}
