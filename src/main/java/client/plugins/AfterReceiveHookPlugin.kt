package client.plugins

import app.callbacks.HttpClient
import hooks.HttpClientPlugin
import responses.HttpResponse
import responses.ResponsePhases

/**
 * Runs [handler] on each received response and proceeds with its result when it is not null.
 */
object AfterReceiveHookPlugin : HttpClientPlugin<suspend (HttpResponse) -> HttpResponse?> {

    override fun install(client: HttpClient, handler: suspend (HttpResponse) -> HttpResponse?) {
        client.receivePipeline.intercept(ResponsePhases.Receive) { subject ->
            val response = handler(subject)
            // A null result leaves the received response unchanged, and the pipeline continues
            // with the original subject.
            if(response != null) {
               proceedWith(response)
            }
        }
    }

}
