package app.ui.toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/** The band debug panels' top bar (written from its caller): a back button. */
@Composable
fun BandDebugTopBar(onBackClick: () -> Unit) {
    IconButton(onClick = onBackClick) {
        Icon(painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.a11y_back))
    }
}
