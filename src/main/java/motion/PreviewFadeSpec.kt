package motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/**
 * The fade of a workout preview card's overlay (written from its caller, the completed card's
 * "completed" overlay): a plain tween.
 */
fun previewFadeSpec(): FiniteAnimationSpec<Float> = tween()
