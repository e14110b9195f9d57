/*
 * Returns one endpoint string; as a fun interface, a lambda can implement it.
 */
package mealplan.data

fun interface ApiEndpointProvider {

    fun getEndpoint(): String
}
