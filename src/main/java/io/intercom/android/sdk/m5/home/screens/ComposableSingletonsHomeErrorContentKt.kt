/*
 * Keeps two shared composables rendering HomeErrorContent: one with a WithCTA state whose callback
 * does nothing, one with WithoutCTA.
 */
package io.intercom.android.sdk.m5.home.screens

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.m5.components.ErrorState

internal object ComposableSingletonsHomeErrorContentKt {
    val `lambda-1`: @Composable () -> Unit = {
        HomeErrorContent(ErrorState.WithCTA {})
    }

    val `lambda-2`: @Composable () -> Unit = {
        HomeErrorContent(ErrorState.WithoutCTA())
    }
}
