package app.navigation

import androidx.navigation.NavOptions
import app.navigation9.withHorizontalSlide

/** The options set on [builder], fading in and out both ways. */
fun fadeNavOptions(builder: NavOptions.Builder): NavOptions = builder
    .setEnterAnim(android.R.anim.fade_in)
    .setExitAnim(android.R.anim.fade_out)
    .setPopEnterAnim(android.R.anim.fade_in)
    .setPopExitAnim(android.R.anim.fade_out)
    .build()

/** The options set on [builder] with the horizontal slide. */
fun slideNavOptions(builder: NavOptions.Builder): NavOptions = builder.withHorizontalSlide()
