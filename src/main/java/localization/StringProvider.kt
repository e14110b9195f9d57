/*
 * Contract for looking up display text by a resource name.
 */
package localization

interface StringProvider {
    fun getString(resourceName: String): String
}
