/*
 * A Compose restart callback for one message row. It stores the message, its state flags, a
 * modifier, a position and four content slot functions. On invoke it passes all of them, with the
 * given composer, to CaloriesDependencies.messageItem. Only changed goes through
 * updateChangedFlags; defaults is forwarded as stored.
 */
package app.ui.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageItemLambda implements Function2 {
    public final Function2 leadingContent;
    public final Function2 bodyContent;
    public final Function2 trailingContent;
    public final int changed;
    public final int defaults;
    public final Message message;
    public final boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final int position;
    public final Function2 headerContent;

    /**
     * The constructor's parameter order, not the field declaration order, matches the argument
     * order used in invoke(). A change to one signature must be mirrored in the other.
     */
    public MessageItemLambda(Message message, boolean selected, Modifier modifier, boolean enabled, int position, Function2 leadingContent, Function2 headerContent, Function2 bodyContent, Function2 trailingContent, int changed, int defaults) {
        this.message = message;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.position = position;
        this.leadingContent = leadingContent;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The lowest bit is forced on before the update. For example, a stored changed of 0
        // becomes 1, and 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike changed, defaults is passed through unchanged as the last argument.
        CaloriesDependencies.messageItem(this.message, this.selected, this.modifier, this.enabled, this.position, this.leadingContent, this.headerContent, this.bodyContent, this.trailingContent, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
