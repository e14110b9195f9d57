package app.ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.ui.theme.CommandActionsLocal
import com.jalvivo.workoutme.R
import java.util.Locale

/**
 * A composable that displays what language the message was translated to.
 *
 * The language name is shown in the device's default locale.
 *
 * @param translatedTo The language that the message was translated to.
 * @param modifier Modifier for styling.
 */
@Composable
public fun TranslatedToText(
    translatedTo: String,
    modifier: Modifier = Modifier,
) {
    // Previews show the language code as given, in English
    var text = "Translated to $translatedTo"

    // Outside of previews, we show the localized string
    if (!LocalInspectionMode.current) {
        val context = LocalContext.current
        // translatedTo is read as a language code. For an unknown code, getDisplayName usually
        // returns the code itself.
        val language = Locale(translatedTo)
        // The language name is shown in the device locale. For example, "de" shows as "German" on
        // an English device.
        val correctLanguage = language.getDisplayName(Locale.getDefault())
        // Outside previews this text replaces the fixed English text with the localized string.
        text = context.getString(R.string.stream_compose_message_list_translated, correctLanguage)
    }
    Text(
        text = text,
        modifier = modifier,
        color = CommandActionsLocal.LocalColors.current.secondaryTextColor,
        style = CommandActionsLocal.LocalTypography.current.smallTextStyle,
    )
}
