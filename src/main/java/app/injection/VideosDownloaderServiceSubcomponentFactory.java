/*
 * Factory that returns a new VideosDownloaderServiceSubcomponent sharing this factory's app
 * component. Unlike the fragment factories here, it takes no home activity argument.
 */
package app.injection;

import com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService;
import dagger.android.AndroidInjector;

public final class VideosDownloaderServiceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public VideosDownloaderServiceSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((VideosDownloaderService) obj).getClass();
        return new VideosDownloaderServiceSubcomponent(this.component);
    }
}
