/*
 * Two-mode composable lambda whose mode is fixed by the constructor used. The String constructor
 * sets mode 0, which renders a preview composable with a copy of the items array. The LoadingState
 * constructor sets mode 1, which draws ChallengeScreen. The three Object fields are reused across
 * modes, so each branch casts them back to the types its constructor stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.PreviewActivity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.challenges4.ChallengeScreensKt;
import app.challenges4.ScreenState.LoadingState;

import layout.BandDebugScreenHolder;

public final class PreviewPanel implements Function2 {
    public final int mode;
    public final Object title;
    public final Object subtitle;
    public final Object items;

    /**
     * Stores mode 0. items must be an Object array, because invoke casts it and reads its length.
     */
    public PreviewPanel(String title, String subtitle, Object[] items) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int bitmask;
        switch (this.mode) {
            case 0:
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                Object[] args = (Object[]) this.items;
                composer = (Composer) obj;
                bitmask = ((Integer) obj2) & 3;
                int stable = PreviewActivity.b;
                if (((bitmask != 2) || !composer.getSkipping())) {
                    // Arrays.copyOf gives invokeComposable a fresh array of the same length, so
                    // changes to the passed array do not reach the stored items.
                    PreviewInvoker.invokeComposable(title, subtitle, composer, Arrays.copyOf(args, args.length));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LoadingState state = (LoadingState) this.title;
                Modifier modifier = (Modifier) this.subtitle;
                BandDebugScreenHolder controller = (BandDebugScreenHolder) this.items;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch has no skip check. ChallengeScreen is called on each invocation,
                // with changed flags derived from the constant 9.
                ChallengeScreensKt.ChallengeScreen(state, modifier, controller, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects mode 1 and places state, modifier and controller in the title, subtitle and items
     * fields.
     */
    public PreviewPanel(LoadingState state, Modifier modifier, BandDebugScreenHolder controller, int flags) {
        this.mode = 1;
        this.title = state;
        this.subtitle = modifier;
        this.items = controller;
    }
}
