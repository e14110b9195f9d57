/*
 * Draws the tipping policy screen's Material top app bar; the bar holds no state and leaves
 * navigation to the caller, only forwarding the back click.
 */
package garmedor

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/**
 * The screen's top bar: the tipping policy title and a back icon that runs [onBackClick].
 */
@Composable
internal fun BackTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.tip_coach_tipping_policy)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips in right-to-left layouts, and its description
                // names it for screen readers.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.a11y_back))
            }
        },
    )
}
