package app.locale.formatting

import java.util.Locale

/** The current [LocaleInfo.locale], in the form its callers read it. */
fun LocaleInfo.getLocale(): Locale = locale
