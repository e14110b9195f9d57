/*
 * Dialog state is either not yet loaded, or loaded with viewed and band-connected flags.
 */
package app.band.state

sealed class BandConnectionDialogState {
    data object Initial : BandConnectionDialogState()

    data class Loaded(
        val isDialogViewed: Boolean,
        val isBandHasBeenConnected: Boolean
    ) : BandConnectionDialogState()
}
