/*
 * Chooses the band's display language for a locale, matching the locale's language code against
 * the tags of six supported localizations and falling back to English otherwise.
 */
package app.bracelet.data

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage
import java.util.Locale

object DeviceLanguageMapper {
    /**
     * Only the language part is compared; the locale's country and variant play no part.
     */
    fun toDeviceLanguage(locale: Locale) = when (locale.language) {
        SupportedLocalization.FR.localizationTag -> DeviceLanguage.LANGUAGE_FRENCH
        SupportedLocalization.DE.localizationTag -> DeviceLanguage.LANGUAGE_GERMAN
        SupportedLocalization.ES.localizationTag -> DeviceLanguage.LANGUAGE_SPANISH
        SupportedLocalization.PT.localizationTag -> DeviceLanguage.LANGUAGE_PORTUGUESE
        SupportedLocalization.IT.localizationTag -> DeviceLanguage.LANGUAGE_ITALIAN
        SupportedLocalization.TR.localizationTag -> DeviceLanguage.LANGUAGE_TURKISH
        else -> DeviceLanguage.LANGUAGE_ENGLISH
    }
}
