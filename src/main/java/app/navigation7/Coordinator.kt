package app.navigation7

/**
 * Opens screens outside the store's own navigation; RedirectLinkMiddlewareImpl hands it the
 * redirect link to open.
 */
interface Coordinator {
    fun openUrl(url: String)
}
