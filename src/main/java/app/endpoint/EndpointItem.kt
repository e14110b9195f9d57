/*
 * Declares one method that returns an endpoint's name as a non-null String.
 */
package app.endpoint

interface EndpointItem {
    fun getEndpointName(): String
}
