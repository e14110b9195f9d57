package app.viewmodel;

import dagger.internal.Factory;

/**
 * Each get() builds a fresh NorteTixAction and a new mapper around it.
 */
public final class ViewModelFactory implements Factory {
  @Override
  public final Object get() {
    NorteTixAction action = new NorteTixAction();
    return new FitnessTrackerStateMapper(action);
  }

  /**
   * Returns a new factory on each call.
   */
  public static ViewModelFactory create() {
    return new ViewModelFactory();
  }
}
