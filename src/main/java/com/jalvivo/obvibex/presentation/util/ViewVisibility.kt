package com.jalvivo.obvibex.presentation.util

import android.view.View

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

/** Shows [view] fading in from transparent. */
fun showWithAnimation(view: View) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).start()
}

/** Shows [view] sliding up into place from [translation] pixels below it. */
fun showWithTranslation(view: View, translation: Int) {
    view.translationY = translation.toFloat()
    view.visibility = View.VISIBLE
    view.animate().translationY(0f).start()
}
