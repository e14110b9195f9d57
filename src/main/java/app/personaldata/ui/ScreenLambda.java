package app.personaldata.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;

public final class ScreenLambda implements Function2 {
    public final CoroutineScope scope;
    public final PersonalDataState viewModel;

    public ScreenLambda(PersonalDataState viewModel, CoroutineScope scope) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) flagsArg).intValue();
        // The check receives the lowest flag bit and whether the two low bits equal 2. For
        // example, flags 2 give false and flags 3 give true. Otherwise only composer.skipToGroupEnd() runs.
        if ((((changedFlags & 3) != 2) || !composer.getSkipping())) {
            // This uses | rather than ||, so both J and p are always called.
            boolean changed = composer.changedInstance(this.scope) | composer.changed(this.viewModel);
            Object remembered = composer.rememberedValue();
            // A new ReloadAction is made only when that result is true or H returns
            // Composer.Companion.getEmpty(). Otherwise TopBar receives the earlier instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ReloadAction(this.viewModel, this.scope);
                composer.updateRememberedValue(remembered);
            }
            ManagePersonalDataScreenKt.TopBar((Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
