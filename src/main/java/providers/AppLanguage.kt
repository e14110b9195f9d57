package providers

import app.locale.formatting.LocalizedStrings

/** The app's current language, as the tag of its localization (e.g. "en", "zh-CN"). */
class AppLanguage(private val strings: LocalizedStrings) {
    fun currentLanguage(): String = strings.supportedLocalization.localizationTag
}
