/*
 * Holds one composable lambda that draws showZoneList with the inner padding it receives, using
 * Compose's changed flags to skip work when the padding is unchanged.
 */
package stress.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.layout.PaddingValues

public object StressDashboardComposables {
    @JvmField
    public val contentLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -918677253,
            false,
            { innerPadding: PaddingValues, composer: Composer, changed: Int ->
                var flags = changed
                // Records whether innerPadding changed when the caller left it open
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // The body is skipped only when (flags and 0x13) equals 18 and the composer is
                // skipping. A flags value of 2, meaning unchanged padding, is one way to get
                // there.
                if ((flags and 0x13) != 18 || !composer.skipping) {
                    // Shifting left by 3 and masking with 0x70 moves the padding bits into
                    // showZoneList's second-parameter slot, so 2 becomes 16 and 4 becomes 32.
                    showZoneList(null, innerPadding, composer, (flags shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        )
}
