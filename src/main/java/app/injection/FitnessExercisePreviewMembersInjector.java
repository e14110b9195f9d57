/*
 * Injects a FitnessExercisePreviewFragment with a preview store factory and five further values.
 * The store factory is built once in the constructor. On each inject call, four of the other
 * values come from app component providers and one from getRetrofitConfig.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment;
import app.preview.ExercisePreviewMapperFactory;
import app.preview.ExercisePreviewStoreFactory;
import dagger.android.AndroidInjector;

public final class FitnessExercisePreviewMembersInjector
    implements AndroidInjector<Object> {
  public final AppComponent component;
  public final ExercisePreviewStoreFactory previewViewModel;

  public FitnessExercisePreviewMembersInjector(AppComponent component) {
    this.component = component;
    // Built once here, so every fragment injected by this instance shares the same
    // ExercisePreviewStoreFactory.
    this.previewViewModel =
        new ExercisePreviewStoreFactory(
            component.reusableScope,
            new ExercisePreviewMapperFactory(component.actionDispatcherProvider, 0));
  }

  @Override
  public void inject(Object instance) {
    FitnessExercisePreviewFragment fragment = (FitnessExercisePreviewFragment) instance;
    fragment.factory = previewViewModel;
    // These lookups run on every inject, so each fragment receives whatever the providers return
    // at that moment.
    fragment.analytics = component.authInterceptor.get();
    fragment.player = component.secondaryExoPlayer.get();
    fragment.dataSourceFactory = component.dataSourceFactoryProvider.get();
    fragment.loadErrorPolicy = component.mediaDataSourceFactory.get();
    fragment.mediaSourceFactory = component.getRetrofitConfig();
  }
}
