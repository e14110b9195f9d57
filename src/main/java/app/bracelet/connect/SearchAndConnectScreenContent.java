/*
 * Holds a screen state holder and nine callbacks, and on each invoke calls SearchAndConnectScreen
 * with those same captured values and the given composer. Its argument order matches
 * SearchAndConnectContent's call to the same screen.
 */
package app.bracelet.connect;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class SearchAndConnectScreenContent implements Function2 {
    /**
     * Passed on as the State holder itself; its value is not read here.
     */
    public final State state;
    public final Function0 onBack;
    public final Function1 onTryAgain;
    public final Function1 onConnect;
    public final Function1 onSupport;
    public final Function0 onCloseHelp;
    public final Function0 onUserGuide;
    public final Function1 onHelp;
    public final Function1 onItemSelected;
    public final Function1 onScreenViewed;

    /**
     * Positional mapping: function0 to onBack, function1 to onTryAgain, function12 to onConnect,
     * function13 to onSupport, function02 to onCloseHelp, function03 to onUserGuide, function14 to
     * onHelp, function15 to onItemSelected, function16 to onScreenViewed. flags is not stored.
     */
    public SearchAndConnectScreenContent(State animatedValue, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, Function1 function14, Function1 function15, Function1 function16, int flags) {
        this.state = animatedValue;
        this.onBack = function0;
        this.onTryAgain = function1;
        this.onConnect = function12;
        this.onSupport = function13;
        this.onCloseHelp = function02;
        this.onUserGuide = function03;
        this.onHelp = function14;
        this.onItemSelected = function15;
        this.onScreenViewed = function16;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException before the screen
        // is called.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), regardless of changedArg. changedArg must still be a non-null
        // Integer, or unboxing throws NullPointerException.
        SearchAndConnectScreenKt.SearchAndConnectScreen(this.state, this.onBack, this.onTryAgain, this.onConnect, this.onSupport, this.onCloseHelp, this.onUserGuide, this.onHelp, this.onItemSelected, this.onScreenViewed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
