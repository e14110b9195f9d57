/*
 * Composable content with two kinds. Kind 0 draws a top app bar whose back button launches a
 * FirstStepEffect through LaunchAnalyticsAction and whose close button runs ScreenEffectAction;
 * both are bound to the held scope and loaded chart view state. Kind 1 draws
 * DowngradeSubscriptionScreen for a view state and UiEffectIdentity. Each constructor fixes the
 * kind together with the types stored in first and second.
 */
package app.wiring.screens;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;
import app.dashboard.DowngradeSubscriptionScreenKt;
import app.dashboard.DowngradeSubscriptionViewState;
import app.factories3.UiEffectIdentity;
import app.ui.components3.NavAction;
import app.util3.ColorPalette;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryScreenContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StoryScreenContent(CoroutineScope coroutineScope, ChartComponent.LoadedViewState loadedViewState) {
        this.kind = 0;
        this.first = coroutineScope;
        this.second = loadedViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i12 = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i12) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                ChartComponent.LoadedViewState loadedViewState = (ChartComponent.LoadedViewState) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips with skipToGroupEnd only when the changed bits equal 2 and the Composer is
                // skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Remembered click handlers are recreated only when their inputs change
                    boolean backChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(loadedViewState);
                    // rememberedValue reads the next slot, so the back handler must be remembered
                    // before the close handler on every pass. Composer.Companion.getEmpty() marks
                    // a slot that was never filled.
                    Object backClick = composer.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (backChanged || backClick == emptyValue) {
                        backClick = new LaunchAnalyticsAction(coroutineScope, loadedViewState);
                        composer.updateRememberedValue(backClick);
                    }
                    NavAction.IconAction backAction = NavAction.NavActions.backAction((Function0) backClick, composer);
                    boolean closeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(loadedViewState);
                    Object closeClick = composer.rememberedValue();
                    if (closeChanged || closeClick == emptyValue) {
                        closeClick = new ScreenEffectAction(0, coroutineScope, loadedViewState);
                        composer.updateRememberedValue(closeClick);
                    }
                    // The bar uses ColorPalette.appBar and
                    // TopAppBarContentHolder.topAppBarContent, with the back and close actions
                    // built above.
                    TopAppBarKt.TopAppBarLayout(null, backAction, NavAction.NavActions.closeAction((Function0) closeClick, composer), null, ColorPalette.appBar, null, TopAppBarContentHolder.topAppBarContent, composer, 1598016, 41);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                DowngradeSubscriptionViewState downgradeSubscriptionViewState = (DowngradeSubscriptionViewState) obj4;
                UiEffectIdentity uiEffectIdentity = (UiEffectIdentity) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Draws without a skip check, passing fixed flags from updateChangedFlags(1).
                DowngradeSubscriptionScreenKt.DowngradeSubscriptionScreen(downgradeSubscriptionViewState, uiEffectIdentity, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public StoryScreenContent(DowngradeSubscriptionViewState downgradeSubscriptionViewState, UiEffectIdentity uiEffectIdentity, int i12) {
        this.kind = 1;
        this.first = downgradeSubscriptionViewState;
        this.second = uiEffectIdentity;
    }
}
