package app.media.renderers

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import app.media.di.MediaModule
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

    companion object {
        /**
         * The same renderers for one context, as the coach chat's members injector asks for them
         * (written from that caller); the media module is only required to be there, as for the
         * other media factories.
         */
        @JvmStatic
        fun create(module: MediaModule, context: Context): RenderersFactory = DefaultRenderersFactory(context)
    }
}
