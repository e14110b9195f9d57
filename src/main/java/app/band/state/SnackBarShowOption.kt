/*
 * Two singleton values saying whether a snackbar may be shown.
 */
package app.band.state

sealed class SnackBarShowOption {
    data object CouldBeShown: SnackBarShowOption()
    data object ShouldNotBeShown: SnackBarShowOption()
}
