/*
 * Cache strategy for HTTP responses. On a 304 reply with a cached copy, it writes a response whose
 * headers merge the cached and fresh ones. In every other case it writes the network response as
 * it is. Reads return the stored response unchanged.
 */
package network.cache

import network.CacheStrategy
import network.NetworkHeaders
import network.NetworkResponse

class CalorieTrackerRepositoryImpl : CacheStrategy {

    override fun write(cached: NetworkResponse?, network: NetworkResponse): CacheStrategy.WriteResult? =
        if (network.code == 304 && cached != null) {
            // Cached headers first, then the network ones (keys lowercased) override them
            val headers = LinkedHashMap<String, MutableList<String>>()
            for ((key, value) in cached.headers.data) {
                headers[key] = value.toMutableList()
            }
            // Example: cached content-type=json and etag=a, plus network ETag=b, gives
            // content-type=json and etag=b.
            for ((key, value) in network.headers.data) {
                headers[key.lowercase()] = value.toMutableList()
            }
            // The merged entry keeps the network code (304) and timings, and its body is null.
            CacheStrategy.WriteResult(
                NetworkResponse(
                    network.code,
                    network.requestMillis,
                    network.responseMillis,
                    NetworkHeaders(headers.toMap()),
                    null,
                    network.delegate,
                )
            )
        } else {
            // This branch also runs for a 304 reply when there is no cached copy.
            CacheStrategy.WriteResult(network)
        }

    override fun read(response: NetworkResponse): CacheStrategy.ReadResult? = CacheStrategy.ReadResult(response)
}
