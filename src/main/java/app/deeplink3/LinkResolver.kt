/*
 * Declares one operation that maps a link string to a DeepLink.
 */
package app.deeplink3

interface LinkResolver {

    fun resolve(link: String): DeepLink
}
