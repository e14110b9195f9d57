/*
 * Defines one suspending conversion from a byte channel to an object of the requested type.
 */
package nordevex.deserialize

import java.nio.charset.Charset
import io.ktor.utils.io.ByteReadChannel

interface ContentDeserializer {
    suspend fun deserialize(charset: Charset, typeInfo: io.ktor.util.reflect.TypeInfo, content: ByteReadChannel): Any?
}
