/*
 * Supplies composable content as Kotlin Function2 objects that take a Composer and an int of
 * change flags. Kind 0 renders the change-language screen from the fragment's view model state,
 * kind 1 renders the loaded permission rationale, and any other kind renders the sleep history
 * screen. The target must match the cast for its kind, or invoke throws ClassCastException.
 */
package app.changelanguage;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.changelanguage.ChangeLanguageFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;
import app.sleephistory.SleepHistoryScreenKt;
import app.sleephistory.SleepHistoryViewState;
import permission.rationale.fullscreen.PermissionRationaleFullscreenScreenKt;
import permission.rationale.fullscreen.PermissionRationaleState;

public final class ChangeLanguageContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * kind is taken from i2, and target must suit that kind.
     */
    public ChangeLanguageContentLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ChangeLanguageFragment changeLanguageFragment = (ChangeLanguageFragment) this.target;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null, or ClassCastException if
                // it is not an Integer.
                int intValue = (Integer) obj2;
                // composes the content unless the group can be skipped
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // collectAsState turns the view model's stateFlow into Compose state, and
                    // reading its value here ties this content to later emissions; the screen is
                    // called with flags 8.
                    ChangeLanguageScreenKt.ChangeLanguageScreen((ChangeLanguageScreenViewState) SnapshotStateKt.collectAsState(((ChangeLanguageViewModel) changeLanguageFragment.viewModel.getValue()).stateFlow, null, composer, 0, 1).getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PermissionRationaleState.Loaded loaded = (PermissionRationaleState.Loaded) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch and the next pass fixed values to RecomposeScopeImplKt.updateChangedFlags, whatever int arrives in
                // obj2.
                PermissionRationaleFullscreenScreenKt.PermissionRationaleFullscreenScreenContent(loaded, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                SleepHistoryViewState sleepHistoryViewState = (SleepHistoryViewState) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SleepHistoryScreenKt.sleepHistoryScreen(sleepHistoryViewState, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for kind 0 with the fragment as target.
     */
    public ChangeLanguageContentLambda(ChangeLanguageFragment changeLanguageFragment) {
        this.kind = 0;
        this.target = changeLanguageFragment;
    }
}
