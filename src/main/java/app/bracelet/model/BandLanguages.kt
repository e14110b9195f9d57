/*
 * Picks the band language whose locale equals this one, else ENGLISH.
 */
package app.bracelet.model

import com.jalvivo.obvibex.domainbracelets.model.BandLanguage
import java.util.Locale

fun Locale.toBandLanguage() =
    BandLanguage.entries.firstOrNull { it.locale == this } ?: BandLanguage.ENGLISH
