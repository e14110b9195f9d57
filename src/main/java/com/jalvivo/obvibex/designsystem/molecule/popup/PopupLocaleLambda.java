/*
 * For variant 0, invoke returns Unit as a no-op. For any other variant it returns the result of
 * SupportedLocalization.buildTagMap, which is called anew each time because nothing is cached
 * here.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupLocaleLambda implements Function0 {
    public final int variant;

    public PopupLocaleLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SupportedLocalization.buildTagMap();
        }
    }
}
