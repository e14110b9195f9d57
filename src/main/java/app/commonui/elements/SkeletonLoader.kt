package app.commonui.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A loading placeholder shape: the size, colour and shape come from [modifier]; a non-null
 * [contentDescription] is read out for it.
 */
@Composable
fun SkeletonLoader(
    modifier: Modifier,
    contentDescription: String?,
) {
    Box(modifier = if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier)
}
