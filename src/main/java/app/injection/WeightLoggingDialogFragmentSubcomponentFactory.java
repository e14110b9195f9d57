/*
 * Creates a WeightLoggingDialogFragmentInjector for each WeightLoggingDialogFragment, passing
 * appComponent and a newly built ImageVersionChecker.
 */
package app.injection;

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment;
import dagger.android.AndroidInjector;
import weightdialog.ImageVersionChecker;

public final class WeightLoggingDialogFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public WeightLoggingDialogFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((WeightLoggingDialogFragment) o).getClass();
    // A new checker is built on each create call, so injectors returned by separate calls never
    // share a checker instance.
    ImageVersionChecker checker = new ImageVersionChecker();
    return new WeightLoggingDialogFragmentInjector(appComponent, checker);
  }
}
