/*
 * Lays out one calendar month as a column with one row per week and one box per day, and calls the
 * day lambda inside each box. Each of the three levels emits a layout node by hand. It builds a
 * measure policy, reads the current compound key hash and composition locals, and materializes its
 * modifier. It then starts a reusable node, creating it while inserting and reusing it otherwise,
 * and writes those values through Updater before composing children. fillWidth decides whether the
 * column and the rows take a weighted modifier or wrap their content. Replace groups and nodes
 * close in the reverse order they were opened.
 */
package app.quamevex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode$a;

import androidx.compose.runtime.ComposablesKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.layout.BoxAlignment;
import app.compose.layout.FadeModifier;
import app.compose.layout.BoxLayout;
import app.compose.layout.SizeModifiers;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import app.calendar2.CalendarMonth;
import app.calendar2.CalendarDay;
import app.bracelet.search.TestTagFormatter;
import app.checks.Requirements;
import app.compose.clip.ClipModifiers;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the month to draw, whether to stretch it, and the lambda that renders each day.
 * MonthContent builds instances with the same month and fillWidth it uses itself.
 */
public final class DaysGrid implements Function2<Composer, Integer, Unit> {
    public final CalendarMonth month;
    public final boolean fillWidth;
    public final ComposableLambda dayContent;

    public DaysGrid(CalendarMonth calendarMonth, boolean z, ComposableLambda composableLambda) {
        this.month = calendarMonth;
        this.fillWidth = z;
        this.dayContent = composableLambda;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        // The skip check composes nothing when the low two bits of the changed flags equal 2 and
        // the composer reports skipping. For example, num 2 with skipping on jumps to the group
        // end, while num 0 always composes the full grid.
        if (((intValue & 3) != 2 || !composer2.getSkipping())) {
            Object[] args = new Object[1];
            CalendarMonth calendarMonth = this.month;
            // The month number from the month's date is the only argument used to format the
            // month%s_DaysTestTag pattern.
            args[0] = Integer.valueOf(calendarMonth.date.getMonthValue());
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the full width, fraction 1.0, on top of the test-tag modifier.
            Modifier zIndex = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(TestTagFormatter.formattedTestTag(args, 1, "month%s_DaysTestTag", "format(...)", companion), 1.0f);
            boolean z = this.fillWidth;
            Modifier weight;
            // With fillWidth set, the column gets a FadeModifier built with true and weight 1.0,
            // capped at Float.MAX_VALUE. Otherwise it wraps its content in both directions.
            if (z) {
                // Weights must be positive, and this guard rejects zero or negative values before
                // the modifier is built.
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                weight = new FadeModifier(true, !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE);
            } else {
                weight = SizeModifiers.wrapContent(companion, null, 3);
            }
            // Modifier order matters: the tag and the full width come first, then the weight or
            // wrap step.
            Modifier composed = zIndex.then(weight);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy d = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.AlignmentCompanion.start, composer2, 0);
            // The key hash, locals and modifier are read before the node starts, and are then
            // written onto the node below.
            int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, composed);
            LayoutNode$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The first composition creates a node from the factory. A recomposition reuses the
            // node already at this position.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // The measure policy, locals, key hash and deactivation assertion are set before the
            // modifier, which is written last.
            Updater.update(composer2, d, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.update(composer2, composition, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.updateHash(composer2, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.apply(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.update(composer2, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // This replace group holds all week rows as one unit. It closes just before the column
            // node ends.
            composer2.startReplaceGroup(1303434409);
            // Each week is a list of days and yields one row. The weeks field is cast to
            // ArrayList, so any other list type throws ClassCastException, and an empty month
            // leaves an empty column.
            for (List week : (ArrayList<List>) calendarMonth.weeks) {
                Modifier bool = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                Modifier rowWeight;
                // Rows mirror the column choice: with fillWidth every row gets the same weight of
                // 1.0, and otherwise each row wraps its content.
                if (z) {
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    rowWeight = new FadeModifier(true, 1.0f);
                } else {
                    rowWeight = SizeModifiers.wrapContent(companion, null, 3);
                }
                Modifier rowModifier = bool.then(rowWeight);
                // Cells in a row run from the start edge and align to the top.
                androidx.compose.ui.layout.MeasurePolicy k = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                        Alignment.AlignmentCompanion.top, composer2, 0);
                int hashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap composition2 = composer2.getCurrentCompositionLocalMap();
                Modifier zIndex2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                LayoutNode$a rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // The applier is checked again for each row node, as for the column.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(rowNodeFactory);
                } else {
                    composer2.useNode();
                }
                Updater.update(composer2, k, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.update(composer2, composition2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.updateHash(composer2, hashCode2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.apply(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.update(composer2, zIndex2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // This inner group holds the day boxes for this week and closes before the row
                // node does.
                composer2.startReplaceGroup(1142261265);
                // Each day becomes its own box node, so a week of seven days emits seven boxes and
                // an empty week leaves an empty row.
                for (CalendarDay calendarDay : (List<CalendarDay>) week) {
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Every day box takes a clipped FadeModifier with weight 1.0, whatever
                    // fillWidth is, so the days in a row are sized the same way.
                    Modifier modifier2 = ClipModifiers.clip(new FadeModifier(true, 1.0f));
                    // Box content is aligned to the top-start corner.
                    MeasurePolicy d2 = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.topStart, false);
                    int hashCode3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap composition3 = composer2.getCurrentCompositionLocalMap();
                    Modifier composed2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier2);
                    LayoutNode$a boxNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(boxNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.update(composer2, d2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.update(composer2, composition3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.updateHash(composer2, hashCode3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.apply(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.update(composer2, composed2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The day lambda receives the box scope, the day, the composer and a fixed
                    // changed value of 6.
                    Integer changed = 6;
                    this.dayContent.invoke(BoxAlignment.INSTANCE, calendarDay, composer2, changed);
                    // Closes this day's box. Every startReusableNode is matched by exactly one
                    // endNode.
                    composer2.endNode();
                }
                composer2.endReplaceGroup();
                // Closes the week row after its day group has ended.
                composer2.endNode();
            }
            composer2.endReplaceGroup();
            // Closes the column last, after the group of weeks.
            composer2.endNode();
        } else {
            // On the skipped path, the output previously composed for this group is left as it
            // was.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
