/*
 * Checks that the argument is a non-null WeightLoggingDialogFragmentRedesign and returns a new
 * injector holding the app component and a new ImageVersionChecker, so each create gets its own
 * checker instance.
 */
package app.injection;

import weightdialog.ImageVersionChecker;
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign;
import dagger.android.AndroidInjector;

public final class WeightLoggingSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public WeightLoggingSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((WeightLoggingDialogFragmentRedesign) o).getClass();
        return new WeightLoggingDialogFragmentRedesignInjector(
            component,
            new ImageVersionChecker()
        );
    }
}
