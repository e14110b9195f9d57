package app.locale.formatting

/**
 * Gives the language tags of the supported localizations ([SupportedLanguageTags]).
 */
interface SupportedLanguageTagsProvider {
    operator fun invoke(): List<String>
}
