/*
 * Builds a Retrofit converter factory that reads and writes JSON bodies with
 * kotlinx.serialization, labelled as application/json.
 */
package io.intercom.android.sdk.api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

@ExperimentalSerializationApi
object KotlinXConvertorFactory {
    @ExperimentalSerializationApi
    fun getConvertorFactory(): Converter.Factory {
        val contentType = "application/json".toMediaType()
        // Lenient parsing accepts loosely formatted JSON, and unknown response keys are skipped
        // instead of failing deserialization.
        val json = Json {
            isLenient = true
            ignoreUnknownKeys = true
        }
        return json.asConverterFactory(contentType)
    }
}
