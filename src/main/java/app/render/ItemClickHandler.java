/*
 * Semantics block that marks the receiving node with Role.ITEM and sets nothing else. It keeps no
 * state, so one instance can serve any number of nodes.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.semantics.Role;
import app.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ItemClickHandler implements Function1 {
   @Override
public Object invoke(Object value) {
   SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
   SemanticsProperties.setRole(receiver, Role.ITEM);
   return Unit.INSTANCE;
}
}
