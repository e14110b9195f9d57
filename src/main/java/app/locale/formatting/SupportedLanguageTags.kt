package app.locale.formatting

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization

/**
 * This provider contains the language tags
 * of the supported localizations
 */
class SupportedLanguageTags : SupportedLanguageTagsProvider {
    /**
     * Localizations can share a language, so duplicates and empty languages are dropped.
     */
    override fun invoke(): List<String> =
        SupportedLocalization.entries.map { localization -> localization.value.language }
            .filter { it.isNotEmpty() }
            .distinct()
}
