/*
 * Turns each outgoing OkHttp request into a curl command line, logs it, then lets the request
 * proceed unchanged. The parts are built in the order of config.components. Each part yields zero
 * or more strings, and all strings are joined with config.delimiter.
 */
package curl.logging

import app.state.lambdas.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

class CurlInterceptor(
    private val logger: Logger
) : Interceptor {

    /**
     * The default CurlConfig gives every part, no flags, no header modifiers, a 1,048,576-byte
     * body limit and a space delimiter.
     */
    private val configHolder = CurlConfigHolder(CurlConfig())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var config = configHolder.configuration
        val parts = mutableListOf<String>()
        config.components.forEach { component ->
            val result: List<String> = when (component) {
                CurlComponent.CurlKeyword -> listOf("curl")
                CurlComponent.FlagsPart -> config.flags.flags
                // The method is upper-cased, so "post" becomes "-X POST".
                CurlComponent.MethodPart -> listOf("-X ${request.method.uppercase(Locale.getDefault())}")
                CurlComponent.HeadersPart -> {
                    val okHttpBody = request.body
                    // With an empty headerModifiers list, which is the default, every header
                    // passes through unchanged.
                    val headers = request.headers.map { (name, value) -> Header(name, value) }.map { origin ->
                        var header: Header? = origin
                        // The first matching modifier replaces the header; a null result drops it.
                        config.headerModifiers.firstOrNull { it.matches() }?.let { header = it.modify() }
                        header
                    }.filterNotNull().toMutableList()

                    // The check is a case-sensitive substring match on the name. If no header
                    // matches, the body's media type is added, for example -H
                    // "Content-Type:application/json; charset=utf-8".
                    if (headers.firstOrNull { it.name.contains("Content-Type") } == null) {
                        okHttpBody?.contentType()?.toString()?.let { headers.add(Header("Content-Type", it)) }
                    }
                    // Each header is printed as -H "name:value", with no space after the colon.
                    headers.map { header -> "-H \"${header.name}:${header.value}\"" }
                }
                CurlComponent.BodyPart -> {
                    val body = request.body
                    if (body == null) {
                        emptyList()
                    } else listOf(try {
                        val buffer = Buffer()
                        // Uses the charset named in the body's content type, falling back to the
                        // platform default.
                        val charset = body.contentType()?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()

                        // ByteLimitSink rejects a limit of zero or less, so that case writes the
                        // whole body directly. With a limit of 1,048,576, a 2 MB body is cut to
                        // its first 1,048,576 bytes.
                        if (config.bodyLimit > 0) {
                            val limited = ByteLimitSink(buffer, config.bodyLimit).buffer()
                            body.writeTo(limited)
                            // The flush pushes the buffered bytes through the limit into buffer
                            // before it is read.
                            limited.flush()
                        } else {
                            body.writeTo(buffer)
                        }
                        "-d '${buffer.readString(charset)}'"
                    } catch (e: IOException) {
                        "Error while reading body: $e"
                    })
                }
                CurlComponent.UrlPart -> listOf("\"${request.url}\"")
            }
            parts.addAll(result)
        }
        // Logging happens before proceed, so a request is logged even if the call later fails.
        logger.log(parts.joinToString(config.delimiter))

        return chain.proceed(request)
    }
}
