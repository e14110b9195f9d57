package com.jalvivo.obvibex.presentation.listener

import android.transition.Transition

/**
 * A transition listener that does nothing on each callback: screens override the callbacks they need.
 */
open class TransitionListenerAdapter : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) = Unit

    override fun onTransitionEnd(transition: Transition) = Unit

    override fun onTransitionCancel(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit
}
