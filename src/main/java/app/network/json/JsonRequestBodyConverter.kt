/*
 * Retrofit request converter that builds a RequestBody by passing its fixed content type, the
 * serialization strategy and the value to the JSON format's encode.
 */
package app.network.json

import kotlinx.serialization.SerializationStrategy

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Converter

class JsonRequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: SerializationFormat.JsonFormat2
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return serializer.encode(contentType, saver, value)
    }
}
