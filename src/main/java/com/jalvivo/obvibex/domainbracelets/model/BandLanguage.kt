package com.jalvivo.obvibex.domainbracelets.model

import java.util.Locale

/**
 * The interface languages the band can show, each with the locale it stands for (the languages
 * DeviceLanguageMapper sends to the band).
 */
enum class BandLanguage(val locale: Locale) {
    ENGLISH(Locale.ENGLISH),
    FRENCH(Locale.FRENCH),
    GERMAN(Locale.GERMAN),
    SPANISH(Locale("es")),
    PORTUGUESE(Locale("pt")),
    ITALIAN(Locale.ITALIAN),
    TURKISH(Locale("tr")),
}
