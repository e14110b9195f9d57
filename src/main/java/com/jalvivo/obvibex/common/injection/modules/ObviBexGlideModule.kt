/*
 * Registers two factories on the Glide builder, keyed by class: a BitmapFactory for Bitmap and a
 * DrawableFactory for Drawable. Each registration builds its own BitmapPool, wrapped in
 * PoolWrapper only for bitmaps, so the two factories never share one pool.
 */
package com.jalvivo.obvibex.common.injection.modules

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import bitmap.BitmapFactory
import com.bumptech.glide.GlideBuilder
import drawable.DrawableFactory
import glidemodule.WithdrawConsentViewModel
import transition.BitmapPool
import transition.PoolWrapper

class ObviBexGlideModule : WithdrawConsentViewModel() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // bitmaps
        builder.a.put(
            Bitmap::class.java,
            BitmapFactory().apply { a = PoolWrapper(BitmapPool()) }
        )
        // drawables
        builder.a.put(
            Drawable::class.java,
            DrawableFactory().apply { a = BitmapPool() }
        )
    }
}
