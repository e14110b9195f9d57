/*
 * Converts between OkHttp bodies and typed values, and JsonFormat2 is the one JSON implementation.
 * It works on whole strings: a response is read fully into memory and then decoded, and a value is
 * encoded to a string and wrapped with the given media type. The converters in this package call
 * these two methods.
 */
package app.network.json

import java.io.IOException

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

abstract class SerializationFormat {
    @Throws(IOException::class)
    abstract fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T
    abstract fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    class JsonFormat2(format: Json) : SerializationFormat() {
        /**
         * Kept as a StringFormat, because only the string-based encode and decode calls are
         * needed.
         */
        val format: StringFormat = format

        @Throws(IOException::class)
        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // string() reads the entire body into memory and closes it, so the body cannot be read
            // again afterwards.
            val stream = body.string()
            return format.decodeFromString(loader, stream)
        }

        override fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody {
            return RequestBody.create(contentType, format.encodeToString(saver, value))
        }
    }
}
