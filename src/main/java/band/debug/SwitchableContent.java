/*
 * Renders one of two contents, chosen by the stored kind. Both branches apply the same skip check
 * on the Integer argument: low bits equal to 2 on a skipping composer lead to skipToGroupEnd. The
 * first branch reads a Boolean from a state and passes it to
 * ExposedDropdownMenuDefaults.INSTANCE.a. The other collects the profile view model's state flow,
 * draws MyProfileScreen with the source from the navigation args, then draws a popup host and the
 * changes-saved popup on one shared host state.
 */
package band.debug;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import app.profile.myprofile.MyProfileFragmentArgs;
import app.profile.myprofile.MyProfileScreenKt;
import app.profile.myprofile.MyProfileViewModel;
import app.profile.myprofile.ProfileState;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostKt;
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostStateKt;
import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two contents. Kind 0 expects a MutableState payload, and any other kind
 * expects a MyProfileFragment. A payload of the wrong type throws ClassCastException.
 */
public final class SwitchableContent implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * Kind and payload are stored unchecked. A mismatch shows up as ClassCastException only when
     * invoke runs the branch.
     */
    public SwitchableContent(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        // kind selects which content this instance renders
        switch (kind) {
            case 0:
                {
                    // The state is read on each pass where the body runs. A value that is not a
                    // Boolean throws ClassCastException at the cast.
                    State animatedValue = (MutableState) payload;
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (((intValue & 3) != 2 || !composer.getSkipping())) {
                        // The state's value is read only when the branch is not skipped, so a
                        // skipped pass does not read it.
                        ExposedDropdownMenuDefaults.INSTANCE.a(0, composer, null, (Boolean) animatedValue.getValue());
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The fragment is cast inside the branch, so kind 0 instances never touch it.
                    MyProfileFragment myProfileFragment = (MyProfileFragment) payload;
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (((intValue & 3) != 2 || !composer.getSkipping())) {
                        // collectAsState subscribes to the state flow, and each new emission
                        // triggers recomposition with the latest ProfileState. The source passed
                        // to the screen comes from the fragment's navArgs.
                        MyProfileScreenKt.MyProfileScreen((ProfileState) SnapshotStateKt.collectAsState(((MyProfileViewModel) myProfileFragment.viewModel.getValue()).stateFlow, composer, 0).getValue(), ((MyProfileFragmentArgs) myProfileFragment.navArgs.getValue()).source, composer, 0);
                        // This host state is created after the screen call and shared by the next
                        // two calls. Both must receive this same object.
                        PopupHostState rememberPopupHostState = PopupHostStateKt.rememberPopupHostState(composer);
                        // The host is drawn before showChangesSavedPopup, which gets the same host
                        // state. Reordering these calls between passes would disturb composition.
                        PopupHostKt.PopupHost(rememberPopupHostState, null, null, null, composer, 0, 14);
                        myProfileFragment.showChangesSavedPopup(rememberPopupHostState, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
