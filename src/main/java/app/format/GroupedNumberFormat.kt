package app.format

import format.NumberFormatter
import java.util.Locale

/** This number grouped for [locale] (the profile's step goal), as NumberFormatter groups it. */
fun Int.formatGroupedNumber(locale: Locale): String = NumberFormatter.formatGroupedNumber(this, locale)
