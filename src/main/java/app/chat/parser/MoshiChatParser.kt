/*
 * Converts between JSON and chat objects through one Moshi instance, which is shared by the cached
 * adapters, the Retrofit converters and the adapters looked up per class. serialize chooses a path
 * by runtime type: maps use a cached adapter, upstream-connected events are first mapped to their
 * DTO, and anything else gets an adapter for its own class. fromJson switches on the requested
 * class: chat events and both socket error shapes are read as DTOs and then mapped to their own
 * types, while every other class is read directly.
 */
package app.chat.parser

import app.chat.contract.ChatParser
import app.chat.converter.ChatEventConverter
import app.chat.events.ChatEvent
import app.chat.events.UpstreamConnectedEvent
import app.chat.mapping.DtoMapping
import app.chat.mapping.EventMapping
import app.chat.mapping.SocketErrorMapper
import app.chat.query3.MoshiQueryConverterFactory
import app.chat.socket.SocketErrorDetail
import app.chat.socket.SocketErrorMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamConnectedEventDto
import io.getstream.chat.android.client.api2.model.response.SocketErrorResponse
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

public class MoshiChatParser(
    private val eventMapping: EventMapping,
    private val dtoMapping: DtoMapping,
) : ChatParser {

    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .build()
    }

    /**
     * These initializers read moshi while the parser is being constructed, so the lazy builder
     * runs as soon as the parser is created.
     */
    private val mapJsonAdapter: JsonAdapter<Map<*, *>> = moshi.adapter(Map::class.java)
    private val upstreamConnectedEventAdapter: JsonAdapter<UpstreamConnectedEventDto> =
        moshi.adapter(UpstreamConnectedEventDto::class.java)
    private val socketErrorResponseAdapter: JsonAdapter<SocketErrorResponse> =
        moshi.adapter(SocketErrorResponse::class.java)
    private val errorResponseAdapter: JsonAdapter<SocketErrorResponse.ErrorResponse> =
        moshi.adapter(SocketErrorResponse.ErrorResponse::class.java)
    private val chatEventAdapter: JsonAdapter<ChatEventDto> = moshi.adapter(ChatEventDto::class.java)

    /**
     * Retrofit asks converter factories in the order they were added, so the query factory is
     * offered each type before the wrapped Moshi factory.
     */
    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        return builder
            .addConverterFactory(MoshiQueryConverterFactory(moshi))
            .addConverterFactory(WrappedConverterFactory(MoshiConverterFactory.create(moshi)))
    }

    override fun serialize(any: Any): String = when {
        // This matches any Map implementation, such as a LinkedHashMap, and is checked before the
        // UpstreamConnectedEvent case.
        Map::class.java.isAssignableFrom(any.javaClass) -> {
            mapJsonAdapter.toJson(any as Map<*, *>)
        }
        any is UpstreamConnectedEvent -> {
            val eventDto = dtoMapping.toUpstreamConnectedEventDto(any)
            upstreamConnectedEventAdapter.toJson(eventDto)
        }
        else -> {
            // The adapter is looked up by the value's runtime class, not by a declared type.
            moshi.adapter(any.javaClass).toJson(any)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> fromJson(raw: String, clazz: Class<T>): T {
        return when (clazz) {
            ChatEvent::class.java -> {
                // The event goes from raw DTO to domain mapping, and then through
                // ChatEventConverter.
                val eventDto = chatEventAdapter.fromJson(raw)!!
                val event = eventMapping.toDomain(eventDto)
                return ChatEventConverter.toChatEvent(event) as T
            }
            SocketErrorMessage::class.java -> {
                val errorResponse = socketErrorResponseAdapter.fromJson(raw)!!
                SocketErrorMapper.toSocketErrorMessage(errorResponse) as T
            }
            SocketErrorDetail::class.java -> {
                val errorResponse = errorResponseAdapter.fromJson(raw)!!
                SocketErrorMapper.toSocketErrorDetail(errorResponse) as T
            }
            else -> moshi.adapter<T>(clazz).fromJson(raw)!!
        }
    }
}
