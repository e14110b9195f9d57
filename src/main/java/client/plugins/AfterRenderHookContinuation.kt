package client.plugins

import content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import requests.HttpRequestBuilder

// Lets the handler replace rendered outgoing content; other subjects pass through untouched.
suspend fun PipelineContext<Any, HttpRequestBuilder>.afterRenderHook(
    Handler: suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?,
    content: Any
) {
    val outgoing = content as? OutgoingContent ?: return
    // A null handler result keeps the original rendered content.
    val newContent = Handler(context, outgoing) ?: return
    proceedWith(newContent)
}
