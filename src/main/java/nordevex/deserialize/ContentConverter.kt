package nordevex.deserialize

import io.ktor.serialization.ContentConvertException
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import io.ktor.utils.io.ByteReadChannel

/**
 * With no result, an open channel is returned unchanged, a nullable requested type yields
 * NullBody, and anything else throws ContentConvertException.
 */
suspend fun deserialize(
    primaryAndConverters: ArrayList<ContentDeserializer>,
    channel: ByteReadChannel,
    request: io.ktor.util.reflect.TypeInfo,
    charset: Charset,
): Any? {
    // Takes the first non-null result, or stops once the channel is closed for reading.
    return DeserializingFlow(
        primaryAndConverters.asFlow(),
        charset,
        request,
        channel
    ).firstOrNull { it != null || channel.isClosedForRead }
        ?: return if (!channel.isClosedForRead) channel else if (request.kotlinType?.isMarkedNullable == true) io.ktor.http.content.NullBody else throw ContentConvertException(
            "No suitable converter found for $request", null
        )
}
