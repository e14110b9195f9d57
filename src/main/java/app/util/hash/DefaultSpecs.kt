package app.util.hash

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap

/**
 * The shared spec [SnapSpecProvider] returns on every call: a snap (no animation), as its name says.
 */
object DefaultSpecs {
    @JvmField
    val spec: AnimationSpec<Float> = snap()
}
