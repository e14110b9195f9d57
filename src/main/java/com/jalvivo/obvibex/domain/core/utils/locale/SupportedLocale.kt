/*
 * Lists the supported languages, each with a localization tag, and converts between them and
 * java.util.Locale. Each entry's Locale is built lazily in value. The companion builds lazy lookup
 * maps from those Locales and from the tags. fromLocale tries an exact Locale match first and then
 * the bare language code.
 */
package com.jalvivo.obvibex.domain.core.utils.locale

import java.util.Locale

enum class SupportedLocale(
    @Suppress("MemberVisibilityCanBePrivate")
    val localizationTag: String,
) {

    EN_XA("en_XA"),
    AF("af"),
    AR("ar"),
    ZH_CN("zh-CN"),
    CS("cs"),
    DA("da"),
    NL("nl"),
    EN("en"),
    FR("fr"),
    DE("de"),
    HE("he"),
    HU("hu"),
    IN("in"), // Note that it is invalid locale code for android platform. For android use "id".
    IT("it"),
    JA("ja"),
    KO("ko"),
    PL("pl"),
    PT("pt"),
    PT_BR("pt-BR"),
    RO("ro"),
    RU("ru"),
    ES("es"),
    SV("sv"),
    TH("th"),
    TR("tr"),
    UK("uk"),
    EL("el"), // greek
    FI("fi"), // finnish
    SR("sr"), // serbian
    BG("bg"); // bulgarian

    companion object {
        val languageTags: List<String> by lazy { buildLanguageTags() }
        val localizationTags: List<String> by lazy { collectLocalizationTags() }
        private val localeMap: Map<Locale, SupportedLocale> by lazy { buildLocaleMap() }
        private val exceptionsMap: Map<String, SupportedLocale> by lazy { buildExceptionsMap() }
        /**
         * Keyed by localization tag plus the extra keys from exceptionsMap, so IN is reachable
         * under both "in" and "id".
         */
        internal val tagMap: Map<String, SupportedLocale> by lazy { buildTagMap() }

        private fun collectLocalizationTags(): List<String> =
            entries.map { it.localizationTag }

        /**
         * Locale("pt", "BR") matches PT_BR exactly, while Locale("pt", "PT") misses localeMap and
         * falls back to tagMap["pt"], giving PT.
         */
        fun Locale.fromLocale(): SupportedLocale? =
            localeMap[this] ?: tagMap[language]

        private fun buildLocaleMap(): Map<Locale, SupportedLocale> =
            entries.associateBy { it.value }

        /**
         * Built from tagMap's values, so IN contributes its tag twice, once for each of its keys.
         */
        private fun buildLanguageTags(): List<String> = tagMap.map { it.value.languageTag }

        private fun buildTagMap(): Map<String, SupportedLocale> {
            // Adds "id" as a second key for IN next to its own "in" tag.
            return entries.associate { it.localizationTag to it } + exceptionsMap
        }

        private fun buildExceptionsMap(): Map<String, SupportedLocale> {
            return mapOf("id" to IN)
        }

        /**
         * Language code of the resolved locale
         */
        internal val SupportedLocale.language: String
            get() = value.language

        /**
         * Language tag of the resolved locale, as given by `Locale.toLanguageTag`
         */
        internal val SupportedLocale.languageTag: String
            get() = value.toLanguageTag()
    }

    /**
     * Resolved once, on first access for each entry.
     */
    val value: Locale by lazy { toLocale(this) }

    private fun toLocale(locale: SupportedLocale): Locale =
        when (locale.localizationTag) {
            ZH_CN.localizationTag -> Locale.SIMPLIFIED_CHINESE
            PT_BR.localizationTag -> Locale("pt", "BR")
            // EN_XA has no real Locale and resolves to Locale.ROOT.
            EN_XA.localizationTag -> Locale.ROOT
            IN.localizationTag -> Locale("id")
            else -> Locale(locale.localizationTag)
        }
}
