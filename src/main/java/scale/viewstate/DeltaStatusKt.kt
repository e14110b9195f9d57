/*
 * Maps a nullable delta to a DeltaStatus by its sign: null gives UNKNOWN, a positive value
 * INCREASED, a negative value DECREASED, and zero STABLE.
 */
package scale.viewstate

import com.jalvivo.obvibex.featurescales.screens.myscale.DeltaStatus

fun Double?.toDeltaStatus(): DeltaStatus {
    // NaN fails both comparisons and falls through to STABLE, as do 0.0 and -0.0.
    return when {
        this == null -> DeltaStatus.UNKNOWN
        this > 0 -> DeltaStatus.INCREASED
        this < 0 -> DeltaStatus.DECREASED
        else -> DeltaStatus.STABLE
    }
}
