/*
 * Dagger factory that builds a new ArticleSideEffects on each get, wrapping the CourseProgressDeps
 * obtained from the BandUpdateState provider.
 */
package app.inject.factory;

import course.middleware.BandUpdateState;
import course.middleware.CourseProgressDeps;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ArticleSideEffects> {
  public final BandUpdateState provider;

  public ServiceFactory(BandUpdateState provider) {
      this.provider = provider;
  }

  public static ServiceFactory create(BandUpdateState provider) {
    return new ServiceFactory(provider);
  }

  @Override
  public final ArticleSideEffects get() {
    // A value that is not a CourseProgressDeps throws ClassCastException here.
    CourseProgressDeps deps = (CourseProgressDeps)this.provider.get();
    return new ArticleSideEffects(deps);
  }
}
