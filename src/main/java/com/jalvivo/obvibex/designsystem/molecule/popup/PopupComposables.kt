/*
 * Holds two composable lambdas that render SnackbarProps as a Snackbar and InfoCardProps as an
 * InfoCard, so callers can pass the renderers around as values.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.runtime.Composable
import app.ui.infocard.InfoCard
import app.ui.infocard.InfoCardProps
import app.snackbar2.Snackbar
import app.snackbar2.SnackbarProps

object PopupComposables {

    val snackbarLambda: @Composable (SnackbarProps) -> Unit = { snackbarProps -> Snackbar(props = snackbarProps) }

    val bannerLambda: @Composable (InfoCardProps) -> Unit = { bannerProps -> InfoCard(props = bannerProps) }
}
