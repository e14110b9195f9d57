package app.personaldata.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction.ClearPriviZaChatHistory;
import com.jalvivo.obvibex.personaldata.screens.PrimaryActionEffect;

/**
 * Hands PrimaryActionEffect for the captured state to BuildersKt.launch, then clears the loading flag.
 */
public final class FailLoadingAction implements Function0 {
    public final CoroutineScope scope;
    public final ClearPriviZaChatHistory state;
    public final MutableState loading;

    public FailLoadingAction(CoroutineScope scope, ClearPriviZaChatHistory state, MutableState loading) {
        this.scope = scope;
        this.state = state;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrimaryActionEffect(this.state, null));
        // This runs after BuildersKt.launch returns. If that call throws, loading keeps its previous value.
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
