package telneto.offer

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.theme.ThemeAccessors as AppTheme

/**
 * The offer screen's top bar (written from its caller): a back button running [onBackClick]; white
 * over the list once it has scrolled, transparent before.
 */
@Composable
internal fun OfferTopBar(isScrolled: Boolean, onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable.ic_arrow_back_24), contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (isScrolled) AppTheme.colors.white else androidx.compose.ui.graphics.Color.Transparent,
        ),
    )
}
