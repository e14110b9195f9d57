/*
 * Builds a CalorieTrackerAiFeedbackMembersInjector for each CalorieTrackerAiFeedbackFragment. It
 * wires a FeedbackViewStateFactory from the reusable scope and a CalorieFeedbackFactory over the
 * action dispatcher provider, and the injector later writes it to the fragment's viewModelFactory
 * field.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aifeedback.CalorieTrackerAiFeedbackFragment;
import app.calorie.feedback.CalorieFeedbackFactory;
import app.calorie.feedback.FeedbackViewStateFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CalorieTrackerAiFeedbackInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public CalorieTrackerAiFeedbackInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object feedback) {
    // The argument is used only for this type and non-null check; it is not kept.
    Objects.requireNonNull((CalorieTrackerAiFeedbackFragment) feedback);
    CalorieTrackerAiFeedbackMembersInjector injector =
        new CalorieTrackerAiFeedbackMembersInjector();
    injector.viewModel =
        new FeedbackViewStateFactory(
            component.reusableScope,
            new CalorieFeedbackFactory(component.actionDispatcherProvider));
    return injector;
  }
}
