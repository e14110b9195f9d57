/*
 * Supplies the per-state body of an animated content transition keyed on a Boolean: a check mark
 * when true and the label text when false, both in a shared centred box.
 */
package challenge.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.jalvivo.workoutme.R

class CheckMarkOrTextContent(
    private val text: String,
    private val textStyle: TextStyle,
    private val colorState: State<Color>
) : @Composable
(AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, checked: Boolean) {
        // Filling the whole slot and centring keeps both variants in the same spot, so the
        // transition swaps them in place.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The icon and the text both read the same color State during composition, so a color
            // change recomposes whichever variant is shown.
            if (checked) {
                Icon(
                    painter = painterResource(R.drawable.ic_challenges_check_mark),
                    contentDescription = null,
                    tint = colorState.value,
                )
            } else {
                Text(text = text, color = colorState.value, style = textStyle)
            }
        }
    }
}
