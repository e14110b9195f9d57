package bracelets.di

import android.content.Context
import app.repositories.WebAppUrlProvider

/**
 * Holds a Context and a WebAppUrlProvider; BandNavigator takes one as a constructor argument.
 */
class DeepLinkProvider(
    private val context: Context,
    private val webAppUrlProvider: WebAppUrlProvider
) {
}
