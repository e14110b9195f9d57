package com.jalvivo.obvibex.presentation.animation

import android.animation.Animator

/**
 * An animator listener for those who react only to an animation's end.
 */
abstract class AnimationEndListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
