/*
 * Click handler for one value of a scale question. It writes the value into the shared
 * selectedValue state, then launches a ScaleValueCoroutine in the captured scope for that question
 * and value.
 */
package app.contentbuilder.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;


import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
   public final int value;
   public final CoroutineScope scope;
   public final MutableState selectedValue;
   public final PageContentProps.ScaleQuestion question;

   public CounterAction(int value, CoroutineScope scope, MutableState selectedValue, PageContentProps.ScaleQuestion question) {
      this.value = value;
      this.scope = scope;
      this.selectedValue = selectedValue;
      this.question = question;
   }

   @Override
   public final Object invoke() {
      int value = this.value;
      Integer boxedValue = value;
      // selectedValue is written before launch, so it already holds the new value when the
      // coroutine starts.
      selectedValue.setValue(boxedValue);
      ScaleValueCoroutine coroutine = new ScaleValueCoroutine(question, value, null);
      // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
      return kotlin.Unit.INSTANCE;
   }
}
