package app.analytics3

import app.deeplink3.DeepLink

/** The id of the content a deep link opens, as the web tag events report it. */
internal val DeepLink.extraId: String
    get() = contentId
