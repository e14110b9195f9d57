/*
 * Holds one network result: optional data, its state, response headers, error and status code.
 */
package app.network8

import com.jalvivo.obvibex.networkcore.DataState

data class DataContainer<T>(
    val data: T? = null,
    val dataState: DataState,
    val headers: Map<String, String> = emptyMap(),
    val throwable: Throwable? = null,
    val statusCode: Int? = null,
)
