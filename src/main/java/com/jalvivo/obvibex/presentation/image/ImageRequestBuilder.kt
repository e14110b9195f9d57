package com.jalvivo.obvibex.presentation.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image requests of one screen: [load] starts a Glide request for an image's address or file.
 */
class ImageRequestBuilder(private val context: Context, private val requestManager: RequestManager) {

    fun load(model: Any?): ImageRequest<Drawable> =
        ImageRequest(Glide.get(context), requestManager, Drawable::class.java, context).load(model)
}
