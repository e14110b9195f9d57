/*
 * Compose content lambda holding five values fixed at construction. Invoking it with a Composer
 * draws the screen-sharing block from them in one call and returns Unit.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import actions.ActionFlow;
import app.screensharing.ScreenSharingControlProps;
import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ScreenShareBlock from captured values. The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(577), not
 * from object2.
 */
public final class ToolbarWithIcon implements Function2 {
    public final String $title;
    /**
     * The ActionFlow is only handed on to ScreenShareBlock; nothing in this class invokes it.
     */
    public final ActionFlow $onClose;
    public final ScreenSharingControlProps $viewModel;
    public final ChatLabels $state;
    public final Modifier $modifier;

    public ToolbarWithIcon(String str, ActionFlow actionFlow, ScreenSharingControlProps screenSharingControlProps, ChatLabels chatLabels, Modifier modifier, int i) {
        this.$title = str;
        this.$onClose = actionFlow;
        this.$viewModel = screenSharingControlProps;
        this.$state = chatLabels;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(577);
        // The arguments go in the order title, ActionFlow, props, ChatLabels, modifier, then
        // composer and flags.
        CaltaTixLoadedKt.ScreenShareBlock(this.$title, this.$onClose, this.$viewModel, this.$state, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
