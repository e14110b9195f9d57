/*
 * Assigns the FeedbackViewStateFactory prepared by CalorieTrackerAiFeedbackInjectorFactory to a
 * CalorieTrackerAiFeedbackFragment's viewModelFactory field; inject throws ClassCastException for
 * any other instance type.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aifeedback.CalorieTrackerAiFeedbackFragment;
import app.calorie.feedback.FeedbackViewStateFactory;
import dagger.android.AndroidInjector;

public final class CalorieTrackerAiFeedbackMembersInjector
    implements AndroidInjector<Object> {
  public FeedbackViewStateFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((CalorieTrackerAiFeedbackFragment) instance).viewModelFactory = viewModel;
  }
}
