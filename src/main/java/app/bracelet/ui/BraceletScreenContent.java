package app.bracelet.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.myBand.MyBandFragment;

import app.compose.scope.ComposeStateHelper;
import compose.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reflect.ComposeLambda;

/**
 * Draws the band screen for one fragment. It collects the view model's state and passes it to
 * MyBandScreen with six callbacks.
 */
public final class BraceletScreenContent implements Function2 {
    public final MyBandFragment fragment;

    public BraceletScreenContent(MyBandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of this flags value are read. For flags 2 the check below gets (0,
        // false); for flags 3 it gets (1, true).
        int intValue = ((Integer) obj2).intValue();
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            // State is collected on every drawing pass, before any callback is built.
            MutableState state = ComposeStateHelper.collectAsState(this.fragment.getViewModel().state, composer, 0);
            boolean changed = composer.J(this.fragment);
            Object remembered = composer.H();
            Object emptyComposerValue = Composer.Companion.getEmpty();
            // each callback is created once and remembered until its receiver changes
            if (changed || remembered == emptyComposerValue) {
                // This callback is keyed on the fragment itself. The five callbacks below are
                // keyed on the view model.
                remembered = new io.intercom.android.sdk.survey.ui.a_2(1, this.fragment);
                composer.C(remembered);
            }
            Function0 fragmentAction = (Function0) remembered;
            // getViewModel() is called again before each callback, and each callback is keyed on
            // the instance returned at that moment.
            BraceletViewModel viewModel = this.fragment.getViewModel();
            boolean changed2 = composer.J(viewModel);
            Object remembered2 = composer.H();
            if (changed2 || remembered2 == emptyComposerValue) {
                // The two strings give the bound method's Kotlin name and JVM descriptor. Keep
                // them in step with the view-model method.
                remembered2 = new SuccessSnackBarShowedReference(0, viewModel, BraceletViewModel.class, "successSnackBarShowed", "successSnackBarShowed()V", 0);
                composer.C(remembered2);
            }
            Function0 onSuccessSnackBarShowed = (Function0) ((ComposeLambda) remembered2);
            BraceletViewModel viewModel2 = this.fragment.getViewModel();
            boolean changed3 = composer.J(viewModel2);
            Object remembered3 = composer.H();
            if (changed3 || remembered3 == emptyComposerValue) {
                remembered3 = new ErrorSnackBarShowedReference(0, viewModel2, BraceletViewModel.class, "errorSnackBarShowed", "errorSnackBarShowed()V", 0);
                composer.C(remembered3);
            }
            Function0 onErrorSnackBarShowed = (Function0) ((ComposeLambda) remembered3);
            BraceletViewModel viewModel3 = this.fragment.getViewModel();
            boolean changed4 = composer.J(viewModel3);
            Object remembered4 = composer.H();
            if (changed4 || remembered4 == emptyComposerValue) {
                remembered4 = new WelbeLioClickedReference(0, viewModel3, BraceletViewModel.class, "welbeLioClicked", "welbeLioClicked()V", 0);
                composer.C(remembered4);
            }
            Function0 onWelbeLioClicked = (Function0) ((ComposeLambda) remembered4);
            BraceletViewModel viewModel4 = this.fragment.getViewModel();
            boolean changed5 = composer.J(viewModel4);
            Object remembered5 = composer.H();
            if (changed5 || remembered5 == emptyComposerValue) {
                remembered5 = new GuideClickedReference(0, viewModel4, BraceletViewModel.class, "guideClicked", "guideClicked()V", 0);
                composer.C(remembered5);
            }
            Function0 onGuideClicked = (Function0) ((ComposeLambda) remembered5);
            BraceletViewModel viewModel5 = this.fragment.getViewModel();
            boolean changed6 = composer.J(viewModel5);
            Object remembered6 = composer.H();
            if (changed6 || remembered6 == emptyComposerValue) {
                remembered6 = new NotificationClickedReference(0, viewModel5, BraceletViewModel.class, "notificationClicked", "notificationClicked()V", 0);
                composer.C(remembered6);
            }
            // Argument order must match MyBandScreen's parameters: state, fragment action,
            // success, error, support, guide, and the notification callback last.
            MyBandScreenKt.MyBandScreen(state, fragmentAction, onSuccessSnackBarShowed, onErrorSnackBarShowed, onWelbeLioClicked, onGuideClicked, (Function0) ((ComposeLambda) remembered6), composer, 0);
        } else {
            // When the check fails, nothing is built or drawn on this pass.
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
