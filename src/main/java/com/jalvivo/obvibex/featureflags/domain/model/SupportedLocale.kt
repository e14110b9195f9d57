/*
 * Enumerates twenty locales, each carrying a lowercase string code; most codes are two letters,
 * while two entries add a hyphenated region suffix.
 */
package com.jalvivo.obvibex.featureflags.domain.model

enum class SupportedLocale(val value: String) {
    ES("es"),
    EN("en"),
    FR("fr"),
    IT("it"),
    AR("ar"),
    JA("ja"),
    KO("ko"),
    PL("pl"),
    PT("pt"),
    PTBR("pt-br"),
    RU("ru"),
    TH("th"),
    TR("tr"),
    UK("uk"),
    CH("zh-cn"),
    DE("de"),
    BY("by"),
    DA("da"),
    RO("ro"),
    NL("nl");

    companion object
}
