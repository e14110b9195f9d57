/*
 * Semantics callback that sets the stored tag and a fixed role value of 5 on the receiver each
 * time it runs.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The tag passed at construction is applied every time the callback runs.
 */
public final class TagLogger implements Function1 {
    public TagLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver propertyReceiver = (SemanticsPropertyReceiver)receiver;
        SemanticsActions.setTag(this.tag, propertyReceiver);
        SemanticsActions.setRole(propertyReceiver, 5);
        return Unit.INSTANCE;
    }

    public final String tag;
}
