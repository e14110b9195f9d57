/*
 * Builds HTTP clients on one process-wide engine factory. defaultEngineFactory is computed once,
 * from the first of two engine containers. createHttpClient applies the caller's block to a fresh
 * config, creates the engine from the config's engine settings, wraps both in an HttpClient and
 * ties closing the engine to the client's Job.
 */
package app.callbacks

import app.coroutines.bridge.HttpClientEngineConfig
import app.coroutines.bridge.HttpClientEngineFactory
import io.ktor.client.engine.android.AndroidEngineContainer
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.util.ServiceConfigurationError
import kotlinx.coroutines.Job

val defaultEngineFactory: HttpClientEngineFactory<*> = run {
    val iterator = try {
        listOf<EngineContainer>(
            AndroidEngineContainer(),
            OkHttpEngineContainer()
        ).iterator()
    } catch (cause: Throwable) {
        throw ServiceConfigurationError(cause.message, cause)
    }

    val container: EngineContainer? = iterator.asSequence().firstOrNull()

    container?.createEngine()
        ?: throw IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
}

fun createHttpClient(
    block: HttpClientConfig<*>.() -> Unit
): HttpClient {
    val createHttpClient = { clientEngineFactory: HttpClientEngineFactory<*>, block2: HttpClientConfig<*>.() -> Unit ->
        val config: HttpClientConfig<HttpClientEngineConfig> = HttpClientConfig<HttpClientEngineConfig>().apply(block2)
        val clientEngine = clientEngineFactory.create(config.engineConfig)
        val client = HttpClient(clientEngine, config)
        client.coroutineContext[Job]!!.invokeOnCompletion(CloseOnDispose(clientEngine))
        client
    }

    return createHttpClient(defaultEngineFactory, block)
}
