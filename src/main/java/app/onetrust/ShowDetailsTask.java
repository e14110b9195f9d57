package app.onetrust;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ShowDetailsTask implements Function0 {

    public final CoroutineScope scope;
    public final PrivacyChoicesViewState.NonLoggedUserState item;

    public ShowDetailsTask(CoroutineScope coroutineScope, PrivacyChoicesViewState.NonLoggedUserState nonLoggedUserState) {
        this.scope = coroutineScope;
        this.item = nonLoggedUserState;
    }

    /**
     * Each invoke launches a new NonLoggedUserBranchCoroutine for the captured state.
     * ShowVendorsTask launches NonLoggedUserActionCoroutine instead.
     */
    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new NonLoggedUserBranchCoroutine(this.item, null), 3);
        return Unit.INSTANCE;
    }
}
