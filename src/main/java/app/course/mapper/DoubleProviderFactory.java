/*
 * Dependency-injection factory that builds a new CourseContentMapper on every get() from a
 * UrlLocalizer and a StringProvider; create is a static shortcut for the constructor.
 */
package app.course.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import localization.StringProvider;
import localization.UrlLocalizer;

public final class DoubleProviderFactory implements Factory<CourseContentMapper> {
  public final Provider<UrlLocalizer> urlLocalizerProvider;

  public final Provider<StringProvider> resourcesProvider;

  public DoubleProviderFactory(Provider<UrlLocalizer> urlLocalizerProvider,
      Provider<StringProvider> resourcesProvider) {
    this.urlLocalizerProvider = urlLocalizerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Both providers are read on each call rather than in the constructor, so each mapper gets
   * whatever they supply at that moment.
   */
  @Override
  public CourseContentMapper get() {
    return new CourseContentMapper(urlLocalizerProvider.get(), resourcesProvider.get());
  }

  public static DoubleProviderFactory create(Provider<UrlLocalizer> urlLocalizerProvider,
      Provider<StringProvider> resourcesProvider) {
    return new DoubleProviderFactory(urlLocalizerProvider, resourcesProvider);
  }
}
