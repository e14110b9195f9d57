/*
 * Exposes a request's URL and its multi-valued headers as strings.
 */
package net.rentarex

interface RequestInfo {
    fun getUrl(): String
    fun getHeaders(): Map<String, List<String>>
}
