package app.gardelia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The band's daily recap card under the name its band screen callers use. */
@Composable
fun GardeLiaCard(state: GardeLiaCardState.Available, modifier: Modifier = Modifier) =
    BandDailyRecapCard(state, modifier)
