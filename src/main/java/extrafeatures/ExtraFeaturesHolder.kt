package extrafeatures

import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget

/**
 * A focus tab set that carries the extra features its web tags unlocked.
 */
interface ExtraFeaturesHolder {
    val extraFeatures: Set<FocusTarget>
}
