package app.personaldata.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.personaldata.screens.ErrorSnackbarEffect;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction.ClearPriviZaChatHistory;

/**
 * Hands ErrorSnackbarEffect for the captured state to BuildersKt.launch, then sets loading to TRUE. The
 * Complete and Fail actions set it back.
 */
public final class StartLoadingAction implements Function0 {
    public final CoroutineScope scope;
    public final ClearPriviZaChatHistory state;
    public final MutableState loading;

    public StartLoadingAction(CoroutineScope scope, ClearPriviZaChatHistory state, MutableState loading) {
        this.scope = scope;
        this.state = state;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorSnackbarEffect(this.state, null));
        // If BuildersKt.launch throws, loading is never set.
        this.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
