/*
 * Injects a VideosDownloaderService with a downloads manager and a logger. Each is fetched from an
 * app-component provider at inject time, not when the subcomponent is built.
 */
package app.injection;

import com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService;
import dagger.android.AndroidInjector;

public final class VideosDownloaderServiceSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public VideosDownloaderServiceSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // An argument that is not the service throws ClassCastException before any field is set.
        VideosDownloaderService videosDownloaderService = (VideosDownloaderService) obj;
        videosDownloaderService.videosDownloadManager = this.component.downloadStoreProvider.get();
        videosDownloaderService.appLogger = this.component.appEventsLoggerProvider.get();
    }
}
