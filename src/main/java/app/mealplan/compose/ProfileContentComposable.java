package app.mealplan.compose;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mealplan3.DietTypeInput;
import app.profile.myprofile.MyProfileScreenKt;
import app.profile.myprofile.ProfileState;

public final class ProfileContentComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The third argument is not stored, and kind comes from the fourth. Kind 0 expects view state
     * plus DietTypeInput, other kinds ProfileState.Loaded plus CoroutineScope.
     */
    public ProfileContentComposable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj3 = this.first;
        // The Integer argument is unboxed below but its value is not used, and a null there
        // throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // kind selects which screen part is composed
        switch (i) {
            case 0:
                MealPlanLaunchScreenKt.MealPlanLaunchScreen((MealPlanLaunchViewState) obj3, (DietTypeInput) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                MyProfileScreenKt.HealthDataGroup((ProfileState.Loaded) obj3, (CoroutineScope) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
