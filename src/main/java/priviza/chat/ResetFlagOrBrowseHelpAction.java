package priviza.chat;

import android.content.Context;

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetFlagOrBrowseHelpAction implements Function0 {
    public final Object target;
    public final int mode;

    public ResetFlagOrBrowseHelpAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 expects target to be an MutableState and sets it to FALSE. Any other mode expects a
        // Context. A mismatched pair fails on the cast.
        switch (mode) {
            case 0: {
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                return BrowseAllHelpTopicsComponentKt.f((Context) target);
            }
        }
    }
}
