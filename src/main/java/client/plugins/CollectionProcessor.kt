/*
 * Declares one suspending operation that maps an HttpRequestBuilder to any result.
 */
package client.plugins

import requests.HttpRequestBuilder

public interface CollectionProcessor {
    public suspend fun processCollection(value: HttpRequestBuilder): Any?
}
