package app.changelanguage;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeLanguageRestartLambda implements Function2 {
    public final ChangeLanguageScreenViewState $state;

    /**
     * The int argument is not stored; invoke always passes r3_2.b(9), so caller flags never reach
     * ChangeLanguageScreen.
     */
    public ChangeLanguageRestartLambda(ChangeLanguageScreenViewState changeLanguageScreenViewState, int i) {
        this.$state = changeLanguageScreenViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ChangeLanguageScreenKt.ChangeLanguageScreen(this.$state, composer, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
