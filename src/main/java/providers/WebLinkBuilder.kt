package providers

import android.content.Context

/** What the web store links are built from: the resources' context and the app's language. */
class WebLinkBuilder(val context: Context, val language: AppLanguage)
