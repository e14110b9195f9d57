/*
 * Holds one composable lambda, built once when the object loads, so callers share a single
 * instance.
 */
package io.intercom.android.sdk.m5.home.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeContentScreenKt {
    // Empty composable content
    val `lambda-1`: @Composable () -> Unit = {}
}
