/*
 * Composable lambda that emits one column layout node, with top arrangement and start alignment,
 * holding a MeasurementCard for the hips props. The card receives the pager's current index, a
 * remembered CallbackAction that reports that index to onStepChanged, and the next-click callback.
 * The whole group is skipped when the composer allows skipping and the changed bits show no
 * change.
 */
package app.telneto.hips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import androidx.compose.runtime.ComposablesKt;

import app.measurement.ui.HipsProps;
import app.measurement.ui.MeasurementProps;
import app.measurement.ui2.MeasurementCardKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutContent
      implements Function2 {

  public final HipsProps props;
  public final Function1 onStepChanged;
  public final Function0 onNextClick;

  public LayoutContent(HipsProps props, Function1 onStepChanged, Function0 onNextClick) {
    this.props = props;
    this.onStepChanged = onStepChanged;
    this.onNextClick = onNextClick;
  }

  @Override
  public final Object invoke(Object obj, Object any) {
    Composer composer = (Composer) obj;
    int i = (Integer)any;
    // Skips only when the low two bits of the changed flags equal 2 and the composer is skipping;
    // for example, i = 2 while skipping skips, while i = 3 or a composer that is not skipping
    // composes.
    if(!((i & 3) != 2 || !composer.getSkipping())) {
      composer.skipToGroupEnd();
    }else{
        androidx.compose.ui.layout.MeasurePolicy rowColumnParentData = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                Alignment.Companion.start, composer, 0);
        // The long from composer.getCompoundKeyHash() is reduced to an int for setHash below.
        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        LayoutNode$a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // When composer.getApplier() is null, throw null raises NullPointerException unless ComposablesKt.invalidApplier() throws
        // first.
        if (composer.getApplier() == null) {
          ComposablesKt.invalidApplier();
          throw null;
        } else {
            // Keep composer.startReusableNode() and composer.endNode() paired around the node setup and the card.
            composer.startReusableNode();
            // Creates the node while the composer is inserting new content and otherwise reuses
            // the existing one; the Updater calls below then write the measure policy, locals, key
            // hash and modifier onto it.
            if(composer.getInserting()) {
              composer.createNode(constructor);
            }else{
              composer.useNode();
            }
            Updater.set(composer, rowColumnParentData, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.setHash(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            MeasurementProps param = props;
            int pageIndex = param.pagerState.index;
            Function1 onStepChangedCallback = onStepChanged;
            // The non-short-circuit | makes both change checks run on every pass, so each argument
            // is compared and recorded every time.
            boolean changed = composer.changed(onStepChangedCallback) | composer.changedInstance(param);
            Object remembered = composer.rememberedValue();
            // A new type-0 CallbackAction replaces the remembered one when the callback or props
            // changed or the slot is still empty; otherwise the earlier action is reused.
            if(changed || remembered == Composer.Companion.getEmpty()) {
              CallbackAction stepChangeAction = new CallbackAction(0, onStepChangedCallback, param);
              composer.updateRememberedValue(stepChangeAction);
              remembered = stepChangeAction;
            }
            // The cast to Function0 holds because the only value stored in this slot here is a
            // CallbackAction, which implements Function0.
            MeasurementCardKt.MeasurementCard(pageIndex, 4, (Function0)remembered, onNextClick, composer, 0);
            composer.endNode();

        }

    }
    return Unit.INSTANCE;
  }
}
