package app.calorie.macros3;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.macros.edit.CalorieTrackerMacrosEditFragmentNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.scope.ComposeStateHelper;

public final class MacrosEditContent implements Function2 {
    public final CalorieTrackerMacrosEditFragmentNew fragment;

    public MacrosEditContent(CalorieTrackerMacrosEditFragmentNew calorieTrackerMacrosEditFragmentNew) {
        this.fragment = calorieTrackerMacrosEditFragmentNew;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws if obj2 is null.
        int changed = (Integer) obj2;
        // composer.B receives bit 0 of changed and whether bits 0 and 1 differ from 2. When it
        // returns false, nothing is read from the view model and composer.skipToGroupEnd() runs instead.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            MacrosEditState macrosEditState = (MacrosEditState) ComposeStateHelper.collectAsState(((MacrosEditViewModel) this.fragment.viewModel.getValue()).stateFlow, composer, 0).getValue();
            MacrosEditScreenKt.MacrosEditScreen(macrosEditState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
