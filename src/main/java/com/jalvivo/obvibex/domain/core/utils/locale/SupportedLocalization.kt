/*
 * Lists the supported localizations, each with a tag and an optional region from which a Locale is
 * built lazily. findByLocale tries an exact Locale match first, then the bare language against the
 * tags, then the Locale without its script.
 */
package com.jalvivo.obvibex.domain.core.utils.locale

import java.util.Locale

enum class SupportedLocalization(
    val localizationTag: String,
    val regionHint: String? = null
) {

    EN_XA("en_XA"),
    AF("af", "ZA"),
    AR("ar", "SA"),
    AZ("az", "AZ"),
    ZH_CN("zh-CN", "CN"),
    CS("cs", "CZ"),
    DA("da", "DK"),
    NL("nl", "NL"),
    EN("en", "US"),
    FR("fr", "FR"),
    DE("de", "DE"),
    HE("he", "IL"),
    HU("hu", "HU"),
    IN("in", "ID"),
    IT("it", "IT"),
    JA("ja", "JP"),
    KO("ko", "KR"),
    PL("pl", "PL"),
    PT("pt", "PT"),
    PT_BR("pt-BR", "BR"),
    RO("ro", "RO"),
    RU("ru", "RU"),
    ES("es", "ES"),
    SV("sv", "SE"),
    TH("th", "TH"),
    TR("tr", "TR"),
    UK("uk", "UA"),
    EL("el", "GR"),
    FI("fi", "FI"),
    SR("sr", "RS"),
    BG("bg", "BG"),
    HR("hr", "HR"),
    SK("sk", "SK"),
    SQ("sq", "AL");

    /**
     * Built once per entry on first use. EN_XA gives Locale.ROOT, whose language is empty.
     */
    val value: Locale by lazy {
        toLocale(this)
    }

    companion object {
        private val languageTags by lazy {
            entries.map { it.value.language }
        }

        val localizationTags by lazy {
            entries.map { it.localizationTag }
        }

        /**
         * exceptionsMap is added last, so its keys would win on a clash. It is empty, so the
         * result equals the tag map.
         */
        private fun buildTagMap(): Map<String, SupportedLocalization> {
            return entries.associateBy { it.localizationTag } + exceptionsMap
        }

        val languageCodes: List<String> by lazy {
            entries.map { it.value.language }
        }

        /**
         * Keyed by full Locale equality. A later entry replaces an earlier one with an equal
         * Locale.
         */
        private val localeMap by lazy {
            entries.associateBy { it.value }
        }

        /**
         * Being lazy, it can be read by buildTagMap even though it is declared later.
         */
        private val exceptionsMap: Map<String, SupportedLocalization> by lazy {
            emptyMap()
        }

        internal val tagMap by lazy { buildTagMap() }

        /**
         * The tag in is built as language id, and zh-CN uses the platform's simplified Chinese
         * locale.
         */
        private fun toLocale(localization: SupportedLocalization) = when (localization.localizationTag) {
            "en_XA" -> Locale.ROOT
            "in" -> Locale.Builder().setLanguageTag("id").setRegion(localization.regionHint).build()
            "pt-BR" -> Locale.Builder().setLanguageTag(localization.localizationTag).setRegion(localization.regionHint).build()
            "zh-CN" -> Locale.SIMPLIFIED_CHINESE
            else -> Locale.Builder().setLanguageTag(localization.localizationTag).setRegion(localization.regionHint).build()
        }

        fun SupportedLocalization.getLanguage2(): String = value.language

        /**
         * For de_AT, the exact match fails and the language de finds DE. For zh_TW, both lookups
         * fail, since the tag key is zh-CN, and with no script the result is null. For zh_Hans_CN,
         * the third step finds ZH_CN.
         */
        fun Locale.findByLocale(): SupportedLocalization? {
            // Exact locale match
            localeMap[this]?.let { return it }

            // Lookup by language code
            tagMap[language]?.let { return it }

            // Locales with a script are retried without the script
            return if (script.isNotEmpty()) {
                localeMap[Locale.Builder().setLanguage(language).setRegion(country).build()]
            } else null
        }
    }
}
