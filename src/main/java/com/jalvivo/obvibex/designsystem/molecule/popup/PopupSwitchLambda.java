/*
 * Replays one of two composable calls, picked by variant. Variant 0 reads first and second as a
 * PopupHostState and a PopupRequest and calls PopupHostStateKt.PopupRequestEffect. Any other
 * variant reads them as two Strings and calls GymDalbeFenKt.warningItem. The changed constructor
 * argument is not kept.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.health.notice.GymDalbeFenKt;

public final class PopupSwitchLambda implements Function2 {
    public final int variant;
    /**
     * The types of first and second depend on variant. A mismatch surfaces as ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public PopupSwitchLambda(Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        switch (this.variant) {
            case 0:
                {
                    PopupHostState presenter = (PopupHostState) this.first;
                    PopupRequest request = (PopupRequest) this.second;
                    Composer composer = (Composer) composerValue;
                    ((Integer) flagsValue).getClass();
                    // getClass() on the flags above only throws if they are null. Both branches
                    // pass 1 through RecomposeScopeImplKt.updateChangedFlags, whatever flags arrive.
                    PopupHostStateKt.PopupRequestEffect(presenter, request, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // first is the title and second the text. Passing them in the other order
                    // would swap the two without any error.
                    String title = (String) this.first;
                    String text = (String) this.second;
                    Composer composer = (Composer) composerValue;
                    ((Integer) flagsValue).getClass();
                    GymDalbeFenKt.warningItem(title, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
