/*
 * Composable lambda that draws the stories welcome title, the purchase backdrop or the EvtaVik
 * screen. On each composition, the screen branch reads the fragment's view model, remembers two
 * click-handler references keyed on that instance, collects its UI state, and passes all three to
 * EvtaVikScreen.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.featurepremiumpack.screens.evtavik.EvtaVikFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.purchase.trial.PurchasesWithReminderAndTrialScreenKt;
import app.evtavik.ui.EvtaVikDefaultAction;
import app.evtavik.ui.EvtaVikScreenKt;
import app.evtavik.ui.EvtaVikSourceAction;
import app.evtavik.ui.EvtaVikViewModel;

import reference.ComposeLambda;

/**
 * Variants 0 and 1 render a modifier-based composable. Variant 2 is set only by the fragment
 * constructor and hosts the EvtaVik screen.
 */
public final class ScreenContentComposable implements Function2 {
    /**
     * A Modifier for variants 0 and 1, and an EvtaVikFragment for variant 2. Invoke casts it by
     * variant, so a mismatch throws ClassCastException.
     */
    public final Object target;
    // Selects which composable this instance renders.
    public final int variant;

    /**
     * Callers pass 0 or 1 here. Any other value selects the fragment branch, which casts target to
     * EvtaVikFragment.
     */
    public ScreenContentComposable(int i, int variant, Modifier modifier) {
        this.variant = variant;
        this.target = modifier;
    }

    public ScreenContentComposable(EvtaVikFragment evtaVikFragment) {
        this.variant = 2;
        this.target = evtaVikFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CycleInfoInputPageKt.StoriesWelcomeTitle((Modifier) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PurchasesWithReminderAndTrialScreenKt.Backdrop((Modifier) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ViewModelLazy viewModel = ((EvtaVikFragment) obj3).viewModel;
                Composer composer3 = (Composer) obj;
                // The branch skips only when the low two bits equal 2 and the composer reports
                // skipping. For example, 2 with skipping true goes to skipToGroupEnd, while 3 or 0
                // always draws.
                int intValue = ((Integer) obj2).intValue();
                // Runs the content unless the composer can skip it.
                if (((intValue & 3) != 2 || !composer3.getSkipping())) {
                    EvtaVikViewModel value = (EvtaVikViewModel) viewModel.getValue();
                    // The handler is rebuilt when this view model is a different instance from the
                    // one recorded last time, and the remembered one is reused otherwise.
                    boolean changed = composer3.changedInstance(value);
                    Object remembered = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Remembered function references to the view model's click handlers.
                    if (changed || remembered == empty) {
                        // Built on first composition, when rememberedValue returns the empty
                        // marker, or after the instance changes. The trailing arguments name the
                        // bound class, method and signature.
                        EvtaVikSourceAction sourceAction = new EvtaVikSourceAction(0, value, EvtaVikViewModel.class, "addPhotoClicked", "addPhotoClicked()V", 0);
                        composer3.updateRememberedValue(sourceAction);
                        remembered = sourceAction;
                    }
                    ComposeLambda composeLambda = (ComposeLambda) remembered;
                    EvtaVikViewModel value2 = (EvtaVikViewModel) viewModel.getValue();
                    boolean changed2 = composer3.changedInstance(value2);
                    Object remembered2 = composer3.rememberedValue();
                    // The back handler uses the same pattern. The two rememberedValue calls read
                    // consecutive slots, so their order must stay fixed.
                    if (changed2 || remembered2 == empty) {
                        EvtaVikDefaultAction defaultAction = new EvtaVikDefaultAction(0, value2, EvtaVikViewModel.class, "backClicked", "backClicked()V", 0);
                        composer3.updateRememberedValue(defaultAction);
                        remembered2 = defaultAction;
                    }
                    ComposeLambda composeLambda2 = (ComposeLambda) remembered2;
                    // collectAsState exposes the provider's state so that updates recompose the
                    // screen. The handlers are passed as callbacks, add-photo first and back
                    // second.
                    EvtaVikScreenKt.EvtaVikScreen(SnapshotStateKt.collectAsState(((EvtaVikViewModel) viewModel.getValue()).uiEffectsProvider.getState(), null, null, composer3, 48, 2), (Function0) composeLambda, (Function0) composeLambda2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
