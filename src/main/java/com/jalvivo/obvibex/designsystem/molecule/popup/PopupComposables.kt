package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.runtime.Composable
import banner.BannerContent
import banner.BannerProps
import app.snackbar2.Snackbar
import app.snackbar2.SnackbarProps

/**
 * Held as properties so every caller passes the same lambda instance.
 */
object PopupComposables {

    val snackbarLambda: @Composable (SnackbarProps) -> Unit = { snackbarProps -> Snackbar(snackbarProps = snackbarProps) }

    val bannerLambda: @Composable (BannerProps) -> Unit = { bannerProps -> BannerContent(bannerProps = bannerProps) }
}
