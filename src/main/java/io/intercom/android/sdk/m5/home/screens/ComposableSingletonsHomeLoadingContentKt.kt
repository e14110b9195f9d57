/*
 * Holds one shared composable that renders HomeLoadingContent with the inbox loading drawable,
 * built once and reused.
 */
package io.intercom.android.sdk.m5.home.screens

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import io.intercom.android.sdk.R

internal object ComposableSingletonsHomeLoadingContentKt {
    val `lambda-1`: @Composable () -> Unit = {
        HomeLoadingContent(
            Modifier.background(MaterialTheme.colors.background, RectangleShape),
            R.drawable.intercom_inbox_loading_state,
        )
    }
}
