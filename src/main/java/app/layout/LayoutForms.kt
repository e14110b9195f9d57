package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size as sizeOf

/** An empty space of [modifier]'s size. */
@Composable
fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier)

/** A square of [size] dp. */
fun Modifier.size(size: Int): Modifier = sizeOf(size.dp)
