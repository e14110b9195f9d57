package app.ui.recovery

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * The recovery popup's info button content (ComposableContentHolder.content): the info icon in the theme's icon colour,
 * with no description. Written from its holder and its compiled twin app.trainings.IconContent, whose Java call to
 * material3's Icon is under a name Java can't reach.
 */
class ModalPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(painterResource(R.drawable.ic_info), null, tint = LocaleTheme.colorsLocal.current.iconColor)
    }
}
