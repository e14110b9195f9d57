package priviza.chat;

import android.content.Context;

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagOrBrowseHelpAction implements Function0 {
    public final Object target;
    public final int mode;

    public ResetFlagOrBrowseHelpAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 expects target to be an x2.v1_2 and sets it to FALSE. Any other mode expects a
        // Context. A mismatched pair fails on the cast.
        switch (mode) {
            case 0: {
                ((x2.v1_2) target).setValue(Boolean.FALSE);
                return Unit.a;
            }
            default: {
                return BrowseAllHelpTopicsComponentKt.f((Context) target);
            }
        }
    }
}
