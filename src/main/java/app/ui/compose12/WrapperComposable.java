/*
 * One Function2 class serving two composables, chosen by kind. Kind 0 calls
 * ContentComposables.AttachmentPickerItem with target as its state and callback as a one-argument
 * action. Any other value calls CompositionLocalKt.ProvideAppDependencies with target as the
 * dependencies and callback as the content. Both branches set the low bit of the captured flags
 * before updateChangedFlags, then return Unit.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.scope.AppDependencies;
import androidx.compose.runtime.CompositionLocalKt;
import ui.attachment.AttachmentPickerItemState;
import handlers.ActionHandler;

public final class WrapperComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final ActionHandler callback;
    public final int changedFlags;

    /**
     * target and callback are loosely typed. A caller must pair kind 0 with an
     * AttachmentPickerItemState and a Function1, and any other kind with AppDependencies and a
     * Function2. Otherwise the casts in invoke throw a ClassCastException.
     */
    public WrapperComposable(Object target, ActionHandler callback, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // kind selects which composable is restarted with the captured arguments
        switch (kind) {
            case 0:
                {
                    AttachmentPickerItemState state = (AttachmentPickerItemState) target;
                    Function1 onAction = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ContentComposables.AttachmentPickerItem(state, onAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AppDependencies dependencies = (AppDependencies) target;
                    Function2 content = (Function2) callback;
                    Composer composer = (Composer) composerArg;
                    CompositionLocalKt.ProvideAppDependencies(dependencies, content,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
