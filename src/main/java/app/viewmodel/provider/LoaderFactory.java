/*
 * Dagger factory that builds a WorkoutSoundsStore from an ActionDispatcher, the WorkoutSoundPlayer
 * the WorkoutClient returns, and a new IntervalTicker set to the default timer increment duration.
 */
package app.viewmodel.provider;

import app.redux.ActionDispatcher;
import app.workout.analytics.WorkoutClient;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.time.Duration;
import timer.IntervalTicker;

public final class LoaderFactory implements Factory {
  public final Provider<ActionDispatcher> dispatcherProvider;

  public final WorkoutClient audioControllerProvider;

  public LoaderFactory(Provider repository, WorkoutClient audioController) {
    this.dispatcherProvider = repository;
    this.audioControllerProvider = audioController;
  }

  @Override
  public final Object get() {
    ActionDispatcher dispatcher = dispatcherProvider.get();
    // audioControllerProvider is a WorkoutClient rather than a Provider, and its get result is
    // used directly as the player.
    WorkoutSoundPlayer player = audioControllerProvider.get();
    // Unused read; only touches the class's static state.
    Duration initial = PlayerAction.TimerIncrement.Companion.getDEFAULT_DURATION();
    // Each call builds its own ticker, so stores from separate get calls do not share a ticker
    // object.
    return new WorkoutSoundsStore(dispatcher, player, new IntervalTicker(PlayerAction.TimerIncrement.Companion.getDEFAULT_DURATION()));
  }

  public static LoaderFactory create(Provider repository,
      WorkoutClient audioController) {
    return new LoaderFactory(repository, audioController);
  }
}
