/*
 * Holds one shared composable whose AnimatedVisibilityScope receiver lets it serve as
 * AnimatedVisibility content, stacking a gap above HomeLoadingContent.
 */
package io.intercom.android.sdk.m5.home.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.R

internal object ComposableSingletonsHomeScreenKt {
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            Spacer(Modifier.height(80.dp))
            // Passes a plain Modifier and the content loading drawable, unlike the inbox drawable
            // in ComposableSingletonsHomeLoadingContentKt.
            HomeLoadingContent(Modifier, R.drawable.intercom_content_loading)
        }
    }
}
