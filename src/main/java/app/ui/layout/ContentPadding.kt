package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A carousel's content padding (written from its caller, the gym machines page): [horizontal] dp each side. */
fun contentPadding(horizontal: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)
