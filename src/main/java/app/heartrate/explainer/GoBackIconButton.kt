/*
 * Draws the explainer's back arrow as an icon button, tinted by the caller and labelled with the
 * shared back string.
 */
package app.heartrate.explainer

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/**
 * The back arrow of the explainer's top bar, tinted with [color].
 */
@Composable
internal fun GoBackIconButton(color: Color, onClick: () -> Unit) {
    // The whole button takes the click and passes it straight to onClick.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            tint = color,
        )
    }
}
