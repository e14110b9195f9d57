/*
 * Lookup table from an ActionButtonMode ordinal to a switch case number: SECONDARY maps to 1,
 * DEFAULT maps to 2, and every other mode stays 0.
 */
package app.design.action;

import com.obvibex.betterdesign.views.action.ActionButtonMode;

public final class ActionButtonModeMapping {
    public static final int[] $SwitchMap$com$obvibex$betterdesign$views$action$ActionButtonMode = new int[ActionButtonMode.values().length];

    static {
        $SwitchMap$com$obvibex$betterdesign$views$action$ActionButtonMode[ActionButtonMode.SECONDARY.ordinal()] = 1;
        $SwitchMap$com$obvibex$betterdesign$views$action$ActionButtonMode[ActionButtonMode.DEFAULT.ordinal()] = 2;
    }
}
