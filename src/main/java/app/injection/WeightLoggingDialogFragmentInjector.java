package app.injection;

import app.di.core.InstanceProvider;
import app.domain.model.TimeProvider;
import app.weight2.WeightResultViewModel;
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment;
import dagger.android.AndroidInjector;
import weight.WeightLoggingDialogViewModel;
import weightdialog.ImageVersionChecker;
import weightinput.WeightValidator;

/**
 * Members injector of the weight dialog in its rx form (written from its caller,
 * WeightLoggingDialogFragmentSubcomponentFactory, which builds it with the component and a new checker per
 * fragment): the fragment's view model over the store, clock, dispatcher and unit preference (as the redesigned
 * dialog's LoginPresenterFactory builds its own), starting from the checker's initial content, and a result view
 * model for the activity.
 */
public final class WeightLoggingDialogFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ImageVersionChecker checker;

    public WeightLoggingDialogFragmentInjector(AppComponent appComponent, ImageVersionChecker checker) {
        this.appComponent = appComponent;
        this.checker = checker;
    }

    @Override
    public final void inject(Object o) {
        WeightLoggingDialogFragment instance = (WeightLoggingDialogFragment) o;
        instance.setViewModelProvider(new InstanceProvider<>(new WeightLoggingDialogViewModel(
                appComponent.reusableScope.get(),
                (TimeProvider) appComponent.appModule3.get(),
                appComponent.actionDispatcherProvider.get(),
                new WeightValidator(),
                appComponent.userProvider.get().isNotificationsEnabled(),
                checker.provideInitialContent())));
        instance.setResultViewModelProvider(new InstanceProvider<>(new WeightResultViewModel()));
    }
}
