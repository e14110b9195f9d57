/*
 * Pairs the MediaDataSource type with a loader, returning a new MediaDataSourceLoader.Factory on
 * each factory() call.
 */
package app.media

import android.media.MediaDataSource
import kotlin.reflect.KClass
import loading.SourceLoader
import mediasource.MediaDataSourceLoader
import registry.SourceLoaderProvider

class MediaDataSourceFactory : SourceLoaderProvider<MediaDataSource> {
    override fun type(): KClass<MediaDataSource>? = MediaDataSource::class
    override fun factory(): SourceLoader.Factory = MediaDataSourceLoader.Factory()
}
