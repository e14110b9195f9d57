/*
 * Service called by the redirect effects, which discard both methods' results.
 */
package app.di.provider4

interface RedirectService {
    suspend fun resolveLink(data: String?): Any?
    suspend fun openLink(link: String): Any?
}
