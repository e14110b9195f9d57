/*
 * Adds an optional header from the source preference, written as name:value; a null, blank or
 * colonless value adds none.
 */
package app.calorie.factory

import app.dalnolor.prefs.DalnoLorPrefs
import okhttp3.Interceptor
import okhttp3.Response

class CustomHeaderInterceptor(
    val preferences: DalnoLorPrefs,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        preferences.source
            ?.takeIf { it.isNotBlank() && it.contains(":") }
            ?.let { headerLine ->
                val name = headerLine.substringBefore(":")
                // The value keeps everything after the first colon, so X-Env:a:b gives the name
                // X-Env and the value a:b.
                val value = headerLine.substringAfter(":", headerLine)

                requestBuilder.addHeader(name, value)
            }

        return chain.proceed(requestBuilder.build())
    }
}
