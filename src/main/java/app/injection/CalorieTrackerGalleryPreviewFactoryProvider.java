/*
 * Supplies a new CalorieTrackerGalleryPreviewFragmentInjectorFactory on each get, passing the home
 * activity subcomponent's app component and its self reference; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerGalleryPreviewFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public CalorieTrackerGalleryPreviewFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new CalorieTrackerGalleryPreviewFragmentInjectorFactory(subcomponent.appComponent,
        subcomponent.self);
  }
}
