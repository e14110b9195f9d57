/*
 * Composable body shared by two renders, picked by a switch id fixed at construction. Id 0 draws a
 * slot from a list and a snackbar host state, and any other id has a block renderer draw a block.
 * The two object fields hold the pair that the chosen branch needs.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarHostState;

import app.ui.blocks.Block;
import app.ui.blocks.BlockRenderer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
   /**
    * Only 0 is matched, so every other value, negatives included, takes the default branch.
    */
   public final int $$default;
   public final Object $footer;
   public final Object $banner;

   public SlotContent(Object footer, Object banner, int changed, int switchId) {
      this.$$default = switchId;
      this.$footer = footer;
      this.$banner = banner;
   }

   public final void invoke(Composer composer, int changed) {
      // The switch id selects which of the merged composable bodies runs.
      switch (this.$$default) {
         // Requires a List and an SnackbarHostState, or a cast throws. Flags are fixed at 49.
         case 0: {
            List items = (List)this.$footer;
            SnackbarHostState state = (SnackbarHostState)this.$banner;
            ComposeRenderer.Slot(items, state, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return;
         }
         default: {
            // Requires a BlockRenderer in footer and a Block in banner, or a cast throws. Flags
            // are fixed at 1.
            BlockRenderer renderer = (BlockRenderer)this.$footer;
            Block block = (Block)this.$banner;
            renderer.Content(block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
