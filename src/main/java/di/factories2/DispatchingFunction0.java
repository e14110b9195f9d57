/*
 * Bundles four zero-argument callbacks in one class. Kind 0 launches the home deep link through a
 * PurchaseNavigator, kind 1 returns a generated serializer's child serializers, kind 2 returns the
 * size of a list held in an AnimatedValue, and any other kind ends a drag in a reorderable list.
 * The receiver's runtime type must match the kind, or the cast in invoke throws
 * ClassCastException.
 */
package di.factories2;

import app.attachment.options.ui.AttachmentOptions;
import app.compose.scope.AnimatedValue;
import app.compose.scope.ValueState;
import app.reorder.AutoScrollBlock;
import app.reorder.ItemDragScope;
import app.reorder.ReorderItemInfo;
import app.reorder.ResetScrollerBlock;
import app.triggers.DeepLinkLauncher;
import app.ui.units.UnitValue;

import kotlinx.coroutines.BuildersKt;

import calorie.tracker.middleware.ResourceUriCallback;

import geometry3.PackedOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import serializers.GeneratedDescriptor;
import serializers.GeneratedSerializer;
import serializers.SerializerArrays;

import sh.calvin.reorderable.Scroller;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// One Function0 shared by several call sites; kind selects the behaviour
public final class DispatchingFunction0 implements Function0 {
   public final int kind;

   public final Object receiver;

   public DispatchingFunction0(int kind, Object receiver) {
      this.kind = kind;
      this.receiver = receiver;
   }

   /**
    * Fixes kind to 3, which falls to the drag-end default branch; only dragScope is stored as the
    * receiver.
    */
   public DispatchingFunction0(ItemDragScope dragScope, AttachmentOptions options) {
      this.kind = 3;
      this.receiver = dragScope;
   }

   @Override
   public final Object invoke() {
      KSerializer[] serializers;
      switch (this.kind) {
         case 0:
            PurchaseNavigator navigator = (PurchaseNavigator)this.receiver;
            // Resolves the deep_link_home_launch string from the navigator's own resources and
            // launches it on that navigator's navController.
            DeepLinkLauncher.launch(navigator.navController, ResourceUriCallback.getResourceUri(com.jalvivo.workoutme.R.string.deep_link_home_launch, navigator.resources, "getString(...)"));
            return Unit.INSTANCE;
         case 1:
            GeneratedDescriptor descriptor = (GeneratedDescriptor)this.receiver;
            GeneratedSerializer generatedSerializer = descriptor.generatedSerializer;
            // A null generatedSerializer and a null child array both fall through to
            // SerializerArrays.EMPTY_ARRAY, so this kind never returns null.
            if (generatedSerializer != null) {
               serializers = generatedSerializer.childSerializers();
               if (serializers != null) {
                  return serializers;
               }
            }

            serializers = SerializerArrays.EMPTY_ARRAY;
            return serializers;
         case 2:
            // Returns the list size as an autoboxed Integer; an empty list gives 0.
            return ((List)((AnimatedValue)this.receiver).getValue()).size();
         default:
            ItemDragScope dragScope = (ItemDragScope)this.receiver;
            sh.calvin.reorderable.a_2 reorderState = dragScope.state;
            // The dragged item's offset is read here, before draggingKey and the offset fields are
            // reset further down.
            ReorderItemInfo draggingItem = reorderState.d();
            ValueState draggingKey = reorderState.j;
            // Starts at 0 so the stored offset becomes 0 when no item is being dragged.
            long offsetValue = 0L;
            UnitValue draggingOffset;
            if (draggingItem != null) {
               draggingOffset = new UnitValue(draggingItem.getOffset());
            } else {
               draggingOffset = null;
            }

            ReorderItemInfo currentItem = reorderState.d();
            Integer index;
            if (currentItem != null) {
               index = currentItem.getIndex();
            } else {
               index = null;
            }

            // Only when d() yields an item with an index: the dragging key's value is copied into
            // r, and AutoScrollBlock is launched on reorderState.b with the offset from e().
            if (index != null) {
               Object value = draggingKey.getValue();
               reorderState.r.setValue(value);
               long scrollOffset = reorderState.e();
               BuildersKt.launch(reorderState.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoScrollBlock(reorderState, scrollOffset, null));
            }

            // Reset steps run whether or not an item was dragged: l returns to a zero PackedOffset
            // and the dragging key is cleared.
            reorderState.l.setValue(new PackedOffset(0L));
            draggingKey.setValue(null);
            if (draggingOffset != null) {
               offsetValue = draggingOffset.value;
            }

            // m receives the offset captured at the start; for example, an item with offset X
            // gives UnitValue(X), and no item gives UnitValue(0).
            reorderState.m.setValue(new UnitValue(offsetValue));
            Scroller scroller = reorderState.f;
            // ResetScrollerBlock runs on the scroller's own scope b, separate from the auto-scroll
            // launch above.
            BuildersKt.launch(scroller.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetScrollerBlock(scroller, null));
            reorderState.n.setValue(null);
            reorderState.o.setValue(null);
            return Unit.INSTANCE;
      }
   }
}
