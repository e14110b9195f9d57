package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The bottom tab bar's height, which a screen shown over the tabs leaves free at its bottom. */
val BottomNavigationHeight: Dp = BOTTOM_TAB_BAR_HEIGHT.dp
