/*
 * Click handler for one item of a toggle list. It launches a SelectableListEffect, built from the
 * list props and the chosen item, in the captured scope, and returns Unit without waiting.
 */
package app.contentbuilder.ui;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

public final class LaunchScopeAction implements Function0 {
   public final CoroutineScope scope;
   public final PageContentProps.ToggleList props;
   /**
    * The item is fixed at construction, so each toggle entry needs its own LaunchScopeAction
    * instance.
    */
   public final PageContentProps.ToggleList.ToggleItem item;

   public LaunchScopeAction(CoroutineScope scope, PageContentProps.ToggleList props, PageContentProps.ToggleList.ToggleItem item) {
      this.scope = scope;
      this.props = props;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      SelectableListEffect effect = new SelectableListEffect(props, item, null);
      // Mask 3 leaves context and start at their defaults.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
      return kotlin.Unit.INSTANCE;
   }
}
