package app.injection;

import dagger.internal.Provider;

public final class VideosDownloaderServiceSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public VideosDownloaderServiceSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Passes component and returns a new factory on each call; nothing is cached.
   */
  @Override
  public Object get() {
    return new VideosDownloaderServiceSubcomponentFactory(component);
  }
}
