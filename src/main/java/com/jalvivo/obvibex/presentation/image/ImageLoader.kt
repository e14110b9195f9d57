package com.jalvivo.obvibex.presentation.image

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

/**
 * The older screens' image loading, over Glide: requests tied to a screen's lifecycle.
 */
object ImageLoader {

    @JvmStatic
    fun with(activity: FragmentActivity): ImageRequestBuilder = ImageRequestBuilder(activity, Glide.with(activity))
}
