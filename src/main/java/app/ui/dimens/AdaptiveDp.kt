package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A size that is smaller on short screens: compact below 700dp of screen height, regular otherwise.
 */
@Composable
fun adaptiveDp(compact: Int, regular: Int): Dp =
    if (LocalConfiguration.current.screenHeightDp < 700) compact.dp else regular.dp
