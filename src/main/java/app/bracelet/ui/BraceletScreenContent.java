/*
 * Composable content lambda for the band screen hosted by a fragment. On each composition that is
 * not skipped, it collects the view model's state as Compose State and remembers six no-argument
 * callbacks: one built with the fragment and five bound to BraceletViewModel methods. It then
 * passes all of them to MyBandScreen. When the low two bits of the changed flags are 2 and the
 * composer may skip, the whole body is skipped instead.
 */
package app.bracelet.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.myBand.MyBandFragment;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reflect.ComposeLambda;

public final class BraceletScreenContent implements Function2 {
    public final MyBandFragment fragment;

    public BraceletScreenContent(MyBandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // The returned State follows the view model's emissions, so MyBandScreen, which reads
            // it, recomposes when the value changes.
            State state = SnapshotStateKt.collectAsState(this.fragment.getViewModel().state, null, composer, 0, 1);
            boolean changed = composer.changedInstance(this.fragment);
            // rememberedValue reads the next slot in call order, so these six remember blocks must
            // keep their order and all run on every composition, or a block would read another
            // block's slot.
            Object remembered = composer.rememberedValue();
            Object emptyComposerValue = Composer.Companion.getEmpty();
            // each callback is created once and remembered until its receiver changes
            if (changed || remembered == emptyComposerValue) {
                // The empty sentinel means the slot was never written, as on the first
                // composition; after that the stored instance is reused, so MyBandScreen gets the
                // same callback object each time.
                remembered = new io.intercom.android.sdk.survey.ui.a_2(1, this.fragment);
                composer.updateRememberedValue(remembered);
            }
            Function0 fragmentAction = (Function0) remembered;
            // getViewModel is called again for each callback rather than once, and each result is
            // compared by instance, so a new view model instance rebuilds every bound reference.
            BraceletViewModel viewModel = this.fragment.getViewModel();
            boolean changed2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyComposerValue) {
                // The reference binds the current view model instance; the name and descriptor
                // strings describe successSnackBarShowed as a method with no arguments and a void
                // return.
                remembered2 = new SuccessSnackBarShowedReference(0, viewModel, BraceletViewModel.class, "successSnackBarShowed", "successSnackBarShowed()V", 0);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onSuccessSnackBarShowed = (Function0) ((ComposeLambda) remembered2);
            BraceletViewModel viewModel2 = this.fragment.getViewModel();
            boolean changed3 = composer.changedInstance(viewModel2);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == emptyComposerValue) {
                remembered3 = new ErrorSnackBarShowedReference(0, viewModel2, BraceletViewModel.class, "errorSnackBarShowed", "errorSnackBarShowed()V", 0);
                composer.updateRememberedValue(remembered3);
            }
            Function0 onErrorSnackBarShowed = (Function0) ((ComposeLambda) remembered3);
            BraceletViewModel viewModel3 = this.fragment.getViewModel();
            boolean changed4 = composer.changedInstance(viewModel3);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == emptyComposerValue) {
                remembered4 = new WelbeLioClickedReference(0, viewModel3, BraceletViewModel.class, "welbeLioClicked", "welbeLioClicked()V", 0);
                composer.updateRememberedValue(remembered4);
            }
            Function0 onWelbeLioClicked = (Function0) ((ComposeLambda) remembered4);
            BraceletViewModel viewModel4 = this.fragment.getViewModel();
            boolean changed5 = composer.changedInstance(viewModel4);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == emptyComposerValue) {
                remembered5 = new GuideClickedReference(0, viewModel4, BraceletViewModel.class, "guideClicked", "guideClicked()V", 0);
                composer.updateRememberedValue(remembered5);
            }
            Function0 onGuideClicked = (Function0) ((ComposeLambda) remembered5);
            BraceletViewModel viewModel5 = this.fragment.getViewModel();
            boolean changed6 = composer.changedInstance(viewModel5);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == emptyComposerValue) {
                remembered6 = new NotificationClickedReference(0, viewModel5, BraceletViewModel.class, "notificationClicked", "notificationClicked()V", 0);
                composer.updateRememberedValue(remembered6);
            }
            // The callbacks go in the order fragment action, success snackbar, error snackbar,
            // welbeLioClicked, guide, notification; the final 0 is passed as the changed flags.
            MyBandScreenKt.MyBandScreen(state, fragmentAction, onSuccessSnackBarShowed, onErrorSnackBarShowed, onWelbeLioClicked, onGuideClicked, (Function0) ((ComposeLambda) remembered6), composer, 0);
        } else {
            // Skipping leaves the UI emitted earlier and the remembered callbacks untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
