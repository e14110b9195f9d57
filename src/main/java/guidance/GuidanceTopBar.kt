package guidance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R

/** The guidance list's top bar: its title only (back is the system back, which the screen handles). */
@Composable
internal fun GuidanceTopBar() {
    TitledTopAppBar(title = stringResource(R.string.guidance_title))
}
