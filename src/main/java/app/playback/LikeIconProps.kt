/*
 * Drawable ids for the liked and unliked icons, each one overridable by the caller.
 */
package app.playback

import com.jalvivo.workoutme.R

data class LikeIconProps(
    val likedIconRes: Int = R.drawable.ic_like_fill,
    val unlikedIconRes: Int = R.drawable.ic_like,
)
