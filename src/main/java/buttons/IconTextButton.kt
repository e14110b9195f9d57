package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.jalvivo.obvibex.designsystem.molecule.button.extrasmall.ButtonExtraSmallType

/** A text button with a leading icon, in its callers' form (written from the progress screen's call): the design system's extra small outlined button. */
@Composable
fun IconTextButton(text: String, modifier: Modifier, icon: Painter, onClick: () -> Unit) {
    ButtonExtraSmall(ButtonExtraSmallType.OUTLINE, text, modifier, icon, onClick)
}
