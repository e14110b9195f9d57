package app.bracelets.mapping

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.bracelets.mappers.InfoType
import com.jalvivo.workoutme.R

/**
 * Holds one LocalizedStrings instance and exposes it unchanged to callers.
 */
class SettingsLocalizationHolder(val localizationProvider: LocalizedStrings) {

    /** The info page's link, with the title the band help screen gives it. */
    internal operator fun invoke(infoType: InfoType): UserGuideInfo = when (infoType) {
        InfoType.USER_GUIDE -> UserGuideInfo(
            url = infoType.url,
            title = localizationProvider.getString(R.string.bracelet_help_user_guide),
        )
    }
}
