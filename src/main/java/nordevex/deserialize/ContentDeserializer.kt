package nordevex.deserialize

import java.nio.charset.Charset

interface ContentDeserializer {
    /**
     * A null result makes the caller try the next deserializer in the list.
     */
    suspend fun deserialize(charset: Charset, typeInfo: g82.a_2, content: io.ktor.utils.io.g_2): Any?
}
