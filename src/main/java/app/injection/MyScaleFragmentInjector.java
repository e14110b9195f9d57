/*
 * Injector that copies its MyScaleViewModelFactory into a MyScaleFragment's factory field; the
 * fragment gets null if the field was never set.
 */
package app.injection;

import app.events3.MyScaleViewModelFactory;
import com.jalvivo.obvibex.featurescales.screens.myscale.MyScaleFragment;
import dagger.android.AndroidInjector;

public final class MyScaleFragmentInjector implements AndroidInjector {
  public MyScaleViewModelFactory factory;

  @Override
  public final void inject(Object obj) {
    ((MyScaleFragment) obj).factory = factory;
  }
}
