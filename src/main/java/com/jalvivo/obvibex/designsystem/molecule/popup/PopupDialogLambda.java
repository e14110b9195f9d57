/*
 * Replays PopupHostStateKtKt.SnackbarEffect with the values captured at construction. Those values
 * are the host state, title and message each given both as a String and as a nullable Integer
 * resource id, action text, payload, action and dismiss callbacks, changed bits and a defaults
 * mask. All of them are forwarded as given, so null texts or ids reach the effect unchanged.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupDialogLambda implements Function2 {
    public final PopupHostState presenter;
    public final String title;
    public final Integer titleRes;
    public final String message;
    public final Integer messageRes;
    public final String actionText;
    public final Object payload;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public PopupDialogLambda(PopupHostState presenter, String title, Integer titleRes, String message, Integer messageRes, String actionText, Object payload, Function0 onAction, Function0 onDismiss, int changed, int defaults) {
        this.presenter = presenter;
        this.title = title;
        this.titleRes = titleRes;
        this.message = message;
        this.messageRes = messageRes;
        this.actionText = actionText;
        this.payload = payload;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // The stored changed value gets its lowest bit set before updateChangedFlags. For example,
        // 2 is sent in as 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask is passed after the updated flags and tells the callee which arguments
        // to treat as defaulted.
        PopupHostStateKtKt.SnackbarEffect(this.presenter, this.title, this.titleRes, this.message, this.messageRes, this.actionText, this.payload, this.onAction, this.onDismiss, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
