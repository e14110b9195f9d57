package app.createflow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.commonui.elements.parseBoldTags
import androidx.compose.ui.res.stringResource
import app.layout.BottomSheetScope
import app.layout.Spacer
import app.layout.size
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

object StoriesEquipmentPageComposables {

    /**
     * Equipment page body is a 16 spacer above centered text. Bold tags in the string are parsed
     * with the highlight colour and Bold weight, and the text uses textColor.
     */
    val storiesEquipmentPage: @Composable BottomSheetScope.() -> Unit = {

        Spacer(Modifier.size(16))

        Text(
            text = stringResource(R.string.welcome_stories_equipment_pilates_mat).parseBoldTags(
                LocaleTheme.colors.highlightColor,
                FontWeight.Bold,
            ),
            style = LocaleTheme.typography.subheadlineMedium,
            color = LocaleTheme.colors.textColor,
            textAlign = TextAlign.Center,
        )
    }
}
