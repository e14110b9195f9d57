/*
 * Builds one row layout node that holds the hour picker, followed by the minute and day-part
 * pickers when the captured props allow them. All the pickers share the captured MutableState of
 * TimePickerProps. Each picker gets a change handler that is remembered in the composition and
 * rebuilt only when onTimeChange changes, so the handlers keep writing to the same state across
 * recompositions. The row also carries a test tag and a semantics block built from that state.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode$a;

import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

// Lays out the hour, minute and day-part pickers; the minute picker is shown only when
// minutes are visible and the day-part picker only outside the 24-hour format.
public final class TimePickerContent implements Function2 {
   public final Modifier modifier;
   public final MutableState state;
   public final TimePickerProps pickerState;
   public final Function1 onTimeChange;
   public final PickerDividerColor dividerColor;
   public final d5.r_2 dividerStyle;

   public TimePickerContent(Modifier modifier, MutableState state, TimePickerProps pickerState, Function1 onTimeChange, PickerDividerColor dividerColor, d5.r_2 dividerStyle) {
      this.modifier = modifier;
      this.state = state;
      this.pickerState = pickerState;
      this.onTimeChange = onTimeChange;
      this.dividerColor = dividerColor;
      this.dividerStyle = dividerStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // When composer.B returns false, none of the layout below is emitted and only composer.skipToGroupEnd()
      // runs.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         Modifier.Companion companion = Modifier.Companion.b;
         Modifier timePickerModifier = TestTagKt.testTag(companion, "timePickerTestTag");
         // The SemanticsCallbacks object is created only when rememberedValue returns the empty
         // marker, which happens on the first composition. Later compositions reuse that object,
         // which stays bound to the state captured then.
         Object remembered = composer.rememberedValue();
         MutableState stateVal = this.state;
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new SemanticsCallbacks(0, stateVal);
            composer.updateRememberedValue(remembered);
         }

         timePickerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(timePickerModifier, false, (Function1)remembered);
         // this.modifier comes first in the chain, so the test tag and semantics are added after
         // the caller's modifier.
         Modifier combinedModifier = this.modifier.then(timePickerModifier);
         // Children are measured as a row, arranged from the start and aligned to the top.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
               androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, combinedModifier);
         LayoutNode$a nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Nothing below runs when composer.getApplier() returns null.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw (RuntimeException)null;
         }

         // composer.startReusableNode() here and composer.endNode() at the end enclose every picker call. New children
         // must stay between them.
         composer.startReusableNode();
         // A new node is created only while inserting. On recomposition the existing node is
         // reused instead.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.c(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.c(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.a(composer, keyHash, ComposeUiNode.Companion.j);
         Updater.b(composer, ComposeUiNode.Companion.k);
         Updater.c(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         // The same padding value of 10 is given to PaddingKt.h for every picker's modifier, and
         // each modifier gets its own test tag.
         float padding = 10;
         Modifier pickerModifier = TestTagKt.testTag(PaddingKt.h(companion, padding, 0.0F, 2), "hourPickerTestTag");
         Function1 onChange = this.onTimeChange;
         // changed(onChange) is checked before rememberedValue. If the callback differs from the
         // last composition, a new HourChangeHandler replaces the remembered one. Otherwise a
         // handler is built only when nothing is stored yet.
         boolean callbackChanged = composer.changed(onChange);
         Object hourHandler = composer.rememberedValue();
         if (!callbackChanged) {
            if (hourHandler == empty) {
               hourHandler = new HourChangeHandler(stateVal, onChange);
               composer.updateRememberedValue(hourHandler);
            }
         } else {
            hourHandler = new HourChangeHandler(stateVal, onChange);
            composer.updateRememberedValue(hourHandler);
         }

         Function1 hourChangeHandler = (Function1)hourHandler;
         TimePickerProps props = this.pickerState;
         PickerDividerColor color = this.dividerColor;
         d5.r_2 style = this.dividerStyle;
         // null is passed as the list argument here, and the handler, color and style are the same
         // ones later passed to the other pickers.
         TimePickerKt.hourPicker(props, pickerModifier, null, hourChangeHandler, color, style, composer, 48);
         // Visibility of the minute picker comes from pickerState's isMinutesVisible, not from the
         // value held in the MutableState.
         if (props.isMinutesVisible) {
            // Each branch opens its own group key, and both hidden branches share 354316920. Every
            // q call here is matched by the single composer.endReplaceGroup() after its if, so keep them paired.
            composer.startReplaceGroup(357346519);
            Modifier minuteModifier = TestTagKt.testTag(PaddingKt.h(companion, padding, 0.0F, 2), "minutePickerTestTag");
            // The minute handler follows the same rule as the hour handler: it is rebuilt when
            // onChange changed and is otherwise created only once.
            boolean minuteCallbackChanged = composer.changed(onChange);
            Object minuteHandler = composer.rememberedValue();
            if (!minuteCallbackChanged) {
               if (minuteHandler == empty) {
                  minuteHandler = new MinuteChangeHandler(stateVal, onChange);
                  composer.updateRememberedValue(minuteHandler);
               }
            } else {
               minuteHandler = new MinuteChangeHandler(stateVal, onChange);
               composer.updateRememberedValue(minuteHandler);
            }

            Function1 minChangeHandler = (Function1)minuteHandler;
            TimePickerKt.minutePicker(props, minuteModifier, null, minChangeHandler, color, style, composer, 48);
         } else {
            // When minutes are hidden, an empty group with a different key is opened. This keeps
            // the group structure balanced and lets the composer tell the two layouts apart.
            composer.startReplaceGroup(354316920);
         }

         composer.endReplaceGroup();
         // The day-part picker appears only when show24HoursFormat is false on pickerState.
         if (!props.show24HoursFormat) {
            composer.startReplaceGroup(357938743);
            Modifier dayPartModifier = TestTagKt.testTag(PaddingKt.h(companion, padding, 0.0F, 2), "daytimePickerTestTag");
            // The day-part handler is remembered under the same rule as the other two handlers,
            // keyed on whether onChange changed.
            boolean dayPartCallbackChanged = composer.changed(onChange);
            Object dayPartHandler = composer.rememberedValue();
            if (!dayPartCallbackChanged) {
               if (dayPartHandler == empty) {
                  dayPartHandler = new DayPartChangeHandler(stateVal, onChange);
                  composer.updateRememberedValue(dayPartHandler);
               }
            } else {
               dayPartHandler = new DayPartChangeHandler(stateVal, onChange);
               composer.updateRememberedValue(dayPartHandler);
            }

            Function1 dayPartChangeHandler = (Function1)dayPartHandler;
            TimePickerKt.dayPartPicker(props, dayPartModifier, dayPartChangeHandler, color, style, composer, 48);
         } else {
            // This is the same empty-group key used for hidden minutes, so the endReplaceGroup
            // below closes it.
            composer.startReplaceGroup(354316920);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
