/*
 * Restart lambda for two composables. It stores the caller's flags and four arguments in loosely
 * typed fields and, on invoke, casts them back for MessageAction or LifecycleEffect depending on
 * kind.
 */
package app.option.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import actions.ActionHandler;
import messaging.MessageState;
import ui.lifecycle2.LifecycleEffectKt;

/**
 * kind 0 replays MessageAction with a Message, MessageState, Function0 and the handler cast to
 * Function2; any other kind replays LifecycleEffect with a Boolean, $onAction as given, a LifecycleOwner and
 * the handler cast to Function1.
 */
public final class MessageOrToggleRestartLambda implements Function2 {
    public final int kind;
    /**
     * The caller's change flags; for example, 2 is passed on as 3.
     */
    public final int $$changed;
    /**
     * Declared as ActionHandler but cast to Function2 for kind 0 and to Function1 otherwise. The
     * object must implement the matching function type, or invoke throws ClassCastException.
     */
    public final ActionHandler $action;
    /**
     * A MessageState for kind 0; for other kinds it is handed to LifecycleEffect without a cast.
     */
    public final Object $onAction;
    /**
     * A Function0 for kind 0; a LifecycleOwner otherwise.
     */
    public final Object $onDismiss;
    /**
     * A Message for kind 0; a Boolean otherwise.
     */
    public final Object $state;

    /**
     * kind is the last argument and the flags come just before it, so swapping the two ints would
     * pick the wrong branch.
     */
    public MessageOrToggleRestartLambda(Object obj, Object obj2, Object obj3, ActionHandler actionHandler, int i, int i2) {
        this.kind = i2;
        this.$state = obj;
        this.$onAction = obj2;
        this.$onDismiss = obj3;
        this.$action = actionHandler;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Message message = (Message) this.$state;
                MessageState messageState = (MessageState) this.$onAction;
                Function0 function0 = (Function0) this.$onDismiss;
                Function2 function2 = (Function2) this.$action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set bit 0 of $$changed before RecomposeScopeImplKt.updateChangedFlags.
                MessageKt.MessageAction(message, messageState, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) this.$state;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.$onDismiss;
                Function1 function1 = (Function1) this.$action;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LifecycleEffectKt.LifecycleEffect(bool, this.$onAction, lifecycleOwner, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
