/*
 * Restartable composable lambda that re-invokes PrivacyChoicesScreen with a captured view state
 * and four handlers, so Compose can rerun the screen from its recompose scope.
 */
package app.onetrust;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyChoicesScreenContent implements Function2 {

    public final PrivacyChoicesViewState state;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function0 onSave;
    public final Function0 onBack;

    /**
     * The trailing int is dropped. The field names follow constructor position only; in
     * PrivacyChoicesContent's direct call the same positions take the snackbar-save, save,
     * preference-center and reject handlers.
     */
    public PrivacyChoicesScreenContent(PrivacyChoicesViewState privacyChoicesViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = privacyChoicesViewState;
        this.onAccept = function0;
        this.onReject = function02;
        this.onSave = function03;
        this.onBack = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed, and updateChangedFlags comes from RecomposeScopeImplKt.updateChangedFlags(1). The five
        // captured values go to PrivacyChoicesScreen positionally, in constructor order.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PrivacyChoicesViewState privacyChoicesViewState = this.state;
        Function0 function0 = this.onAccept;
        Function0 function02 = this.onReject;
        Function0 function03 = this.onSave;
        PrivacyChoicesScreenKt.PrivacyChoicesScreen(privacyChoicesViewState, function0, function02, function03, this.onBack, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
