package app.startup;

import dagger.internal.Factory;

/**
 * Each get() builds a new ScalesSdkManager, the StartupContract the scale screen's presenter takes.
 */
public final class StartupFactory implements Factory<StartupContract> {
  @Override
	public StartupContract get() {
    return new ScalesSdkManager();
  }
}
