package app.media.renderers

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The renderers the app's ExoPlayer factories build their players with (written from those
 * factories): media3's default renderers over the context. Every get() builds a new one.
 */
class RenderersFactoryProvider(
    @JvmField val contextProvider: Provider<Context>,
) : Factory<RenderersFactory> {

    override fun get(): RenderersFactory = DefaultRenderersFactory(contextProvider.get())
}
