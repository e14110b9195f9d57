package app.dalbefen

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal
import com.jalvivo.workoutme.R

/**
 * The health notice screen's back button in its top bar; a tap runs [onClick]. Written from
 * DalbeFenScreen, its one caller.
 */
@Composable
internal fun NavButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            tint = colorsLocal.current.textPrimary,
        )
    }
}
