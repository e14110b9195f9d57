package app.bracelets

import java.util.Locale

// request object
data class SetBandLanguageRequest(val locale: Locale)
