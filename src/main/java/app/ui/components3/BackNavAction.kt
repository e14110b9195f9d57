package app.ui.components3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/**
 * The back arrow of a top bar: the back icon with the back description, running onClick.
 */
@Composable
fun back(onClick: () -> Unit): NavAction.IconAction =
    NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.a11y_back),
        onClick = onClick,
    )
