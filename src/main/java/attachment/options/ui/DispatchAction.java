/*
 * Click action shared by two behaviours, picked by a switch id. Id 0 runs the callback and then
 * reports the captured attachment and option to the selection callback. Any other id launches a
 * job for a pending value in the captured scope when one exists. It then runs the callback if the
 * flag state is true and clears that flag.
 */
package attachment.options.ui;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.attachments.AttachmentOption;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;

import app.pending.PendingValue;

import app.reorder.PendingValueJob;

public final class DispatchAction implements Function0 {
   public final int switchId;
   public final Function0 callback;
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;

   public DispatchAction(Function0 callback, Object firstCapture, Object secondCapture, Object thirdCapture, int switchId) {
      this.switchId = switchId;
      this.callback = callback;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.thirdCapture = thirdCapture;
   }

   @Override
   public final Object invoke() {
      // The switch id selects which of the merged action bodies runs.
      switch (this.switchId) {
         case 0: {
            Function2 onOptionSelected = (Function2)this.firstCapture;
            Attachment attachment = (Attachment)this.secondCapture;
            AttachmentOption option = (AttachmentOption)this.thirdCapture;
            // Order matters here: the callback fires before onOptionSelected receives the
            // attachment and option.
            this.callback.invoke();
            onOptionSelected.invoke(attachment, option);
            return Unit.INSTANCE;
         }
         default: {
            State pendingState = (MutableState)this.firstCapture;
            CoroutineScope scope = (CoroutineScope)this.secondCapture;
            MutableState flagState = (MutableState)this.thirdCapture;
            PendingValue value = (PendingValue)pendingState.getValue();
            // A null pending value skips the launch, and the flag handling below runs either way.
            if (value != null) {
               Builders.launch(scope, null, null, new PendingValueJob(value, null), 3);
            }
            if ((Boolean)flagState.getValue()) {
               this.callback.invoke();
            }
            // The flag is reset unconditionally, so another invocation does not run the callback
            // again until the flag is set true elsewhere.
            flagState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
      }
   }
}
