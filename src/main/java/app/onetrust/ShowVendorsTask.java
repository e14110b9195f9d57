package app.onetrust;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ShowVendorsTask implements Function0 {

    public final CoroutineScope scope;
    public final PrivacyChoicesViewState.NonLoggedUserState item;

    public ShowVendorsTask(CoroutineScope coroutineScope, PrivacyChoicesViewState.NonLoggedUserState nonLoggedUserState) {
        this.scope = coroutineScope;
        this.item = nonLoggedUserState;
    }

    /**
     * Each invoke launches a new NonLoggedUserActionCoroutine for the captured item.
     * ShowDetailsTask uses NonLoggedUserBranchCoroutine for the same state type.
     */
    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new NonLoggedUserActionCoroutine(this.item, null), 3);
        return Unit.INSTANCE;
    }
}
