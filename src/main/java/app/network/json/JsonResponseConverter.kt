/*
 * Retrofit response converter that turns a ResponseBody into T by passing the deserialization
 * strategy to the JSON format's decode, which can throw IOException.
 */
package app.network.json

import java.io.IOException

import kotlinx.serialization.DeserializationStrategy

import okhttp3.ResponseBody

import retrofit2.Converter

class JsonResponseConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: SerializationFormat.JsonFormat2
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        return serializer.decode(loader, value)
    }
}
