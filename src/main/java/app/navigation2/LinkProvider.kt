/*
 * Holds a context and a web-app URL provider for building links; it declares no members beyond
 * these constructor properties.
 */
package app.navigation2

import android.content.Context
import app.repositories.WebAppUrlProvider

class LinkProvider(
    val context: Context,
    private val webAppUrlProvider: WebAppUrlProvider,
)
