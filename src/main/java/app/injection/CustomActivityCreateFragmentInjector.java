/*
 * Injector that copies its CustomActivityCreateStoreFactory into a CustomActivityCreateFragment's
 * stateHolder field.
 */
package app.injection;

import app.customactivity.CustomActivityCreateStoreFactory;
import com.jalvivo.obvibex.customactivity.screens.create.CustomActivityCreateFragment;
import dagger.android.AndroidInjector;

public final class CustomActivityCreateFragmentInjector implements AndroidInjector {
  /**
   * Must be set before inject runs; otherwise the fragment receives null.
   */
  public CustomActivityCreateStoreFactory stateHolder;

  @Override
  public final void inject(Object obj) {
    ((CustomActivityCreateFragment) obj).stateHolder = stateHolder;
  }
}
