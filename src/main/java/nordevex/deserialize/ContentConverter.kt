package nordevex.deserialize

import io.ktor.serialization.ContentConvertException
import java.nio.charset.Charset
import qg2.j_2
import io.ktor.utils.io.ByteReadChannel

/**
 * With no result, an open channel is returned unchanged, a nullable requested type yields
 * w72.d_2.a, and anything else throws ContentConvertException.
 */
suspend fun deserialize(
    primaryAndConverters: ArrayList<ContentDeserializer>,
    channel: ByteReadChannel,
    request: g82.a_2,
    charset: Charset,
): Any? {
    // Takes the first non-null result, or stops once the channel is closed for reading.
    return DeserializingFlow(
        j_2(primaryAndConverters),
        charset,
        request,
        channel
    ).q { it != null || channel.i() }
        ?: return if (!channel.i()) channel else if (request.b?.isMarkedNullable == true) w72.d_2.a else throw ContentConvertException(
            "No suitable converter found for $request", null
        )
}
