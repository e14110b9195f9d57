package app.consent.withdraw;

import app.stories3.GymFemaleStoriesViewState;
import app.stories3.NextOrCloseAction;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class SwitchingLaunchAction implements Function0 {

    public final int variant;

    public final m0_2 scope;
    public final Object target;

    /**
     * The arguments come in the order variant, target, scope. target must match the variant's
     * view-state type, or invoke throws ClassCastException.
     */
    public SwitchingLaunchAction(int i, Object obj, m0_2 scope) {
        this.variant = i;
        this.scope = scope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WithdrawDalnoLorAnalyticalConsentViewState withdrawDalnoLorAnalyticalConsentViewState = (WithdrawDalnoLorAnalyticalConsentViewState) this.target;
                CoroutineLauncher.launch(this.scope, null, null, new BackClickCoroutine(withdrawDalnoLorAnalyticalConsentViewState, null), 3);
                return Unit.INSTANCE;
            default:
                GymFemaleStoriesViewState gymFemaleStoriesViewState = (GymFemaleStoriesViewState) this.target;
                CoroutineLauncher.launch(this.scope, null, null, new NextOrCloseAction(gymFemaleStoriesViewState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
