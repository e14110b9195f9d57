package weightdialog;

import app.weight2.WeightLoggingContent;
import dagger.internal.Factory;

/**
 * Provides the weight logging dialog's initial content from its module. Written from its caller
 * (WeightLoggingDialogFragmentRedesignInjector, which wraps it in DoubleCheck).
 */
public final class PresenterModule implements Factory<WeightLoggingContent> {
    private final ImageVersionChecker module;

    public PresenterModule(ImageVersionChecker module) {
        this.module = module;
    }

    @Override
    public WeightLoggingContent get() {
        return module.provideInitialContent();
    }
}
