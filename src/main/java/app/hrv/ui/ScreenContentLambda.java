/*
 * Composable callback that draws one of three screens. The HRV explainer and the install sheet
 * read their fragment's view model state through collectAsState, while the stories header uses
 * only the stored modifier. The target holds either a Fragment or a Modifier and invoke casts it
 * by kind, so a mismatched pair fails with ClassCastException.
 */
package app.hrv.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import app.dortetro.StoriesHeaderKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.functions.ComposeLambda;
import valberel.DismissSheetReference;
import valberel.ValbeRelBottomSheetFragmentArgs;
import valberel.ValbeRelBottomSheetKt;
import app.healthconnect.install.ValbeRelViewModel;
import valberel.ValbeRelViewState;
import app.util.LazyValue;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo.HrvInfoExplainerFragment;
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource;
import com.jalvivo.obvibex.landatix.ui.installhealthconnectbottomsheet.ValbeRelBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke and must match the type stored in target.
     */
    public final int kind;
    public final Object target;

    // The modifier variant always renders the stories header, whatever is passed in.
    public ScreenContentLambda(Modifier modifier, int i) {
        this.kind = 1;
        this.target = modifier;
    }

    /**
     * Kind 0 needs an HrvInfoExplainerFragment and any kind but 0 or 1 needs a
     * ValbeRelBottomSheetFragment; kind 1 would cast the fragment to Modifier and fail.
     */
    public ScreenContentLambda(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    // kind 0 renders the HRV explainer, 1 the stories header, anything else the install sheet.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Skips only when the low two flag bits equal 2 and the composer may skip: flags 6
                // give 6 & 3 = 2 and skip, while flags 3 give 3 and draw.
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // collectAsState subscribes to the view model's state, so a new emission
                    // recomposes this group with the latest value.
                    HrvInfoExplainerScreenKt.HrvInfoExplainerScreen((HrvInfoExplainerViewState) SnapshotStateKt.collectAsState(((HrvInfoExplainerViewModel) ((LazyValue) ((HrvInfoExplainerFragment) this.target).viewModelLazy).getValue()).state, composer, 0).getValue(), composer, 8);
                }
                return Unit.INSTANCE;
            case 1:
                Composer headerComposer = (Composer) p1;
                ((Integer) p2).getClass();
                StoriesHeaderKt.StoriesHeader((Modifier) this.target, headerComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer sheetComposer = (Composer) p1;
                int sheetFlags = ((Integer) p2).intValue();
                if (!((sheetFlags & 3) != 2 || !sheetComposer.getSkipping())) {
                    sheetComposer.skipToGroupEnd();
                } else {
                    ValbeRelViewState valbeRelViewState = (ValbeRelViewState) SnapshotStateKt.collectAsState(((ValbeRelViewModel) ((ValbeRelBottomSheetFragment) this.target).viewModelLazy.getValue()).state, sheetComposer, 0).getValue();
                    // The call source comes from the fragment's argument object, not from the view
                    // state.
                    HealthConnectCallSource healthConnectCallSource = ((ValbeRelBottomSheetFragmentArgs) ((ValbeRelBottomSheetFragment) this.target).valbeRelBottomSheetArgument.getValue()).callSource;
                    // Compares the fragment instance with the one recorded on the previous pass.
                    boolean changed = sheetComposer.changedInstance(this.target);
                    Object remembered = sheetComposer.rememberedValue();
                    // A new dismiss reference is built only when J reports the fragment changed or
                    // H returned Composer.Companion.getEmpty(); otherwise the earlier instance is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissSheetReference(0, (ValbeRelBottomSheetFragment) this.target, ValbeRelBottomSheetFragment.class, "dismiss", "dismiss()V", 0);
                        sheetComposer.updateRememberedValue(remembered);
                    }
                    // The remembered reference becomes the sheet's dismiss callback, so
                    // recompositions pass the same instance unless the fragment changed.
                    ValbeRelBottomSheetKt.ValbeRelBottomSheet(valbeRelViewState, healthConnectCallSource, (Function0) ((ComposeLambda) remembered), sheetComposer, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
