/*
 * Composes one month cell of a lazy calendar. It emits a column that holds an optional month
 * header followed by a month container whose content is a DaysGrid. isMultiRow chooses between
 * filling the full width and filling the lazy item's parent width. With fillWidth set, the height
 * is filled the same way, and otherwise the column wraps its content. The column node goes through
 * the same start-node, Updater and end-node sequence as DaysGrid. The header sits in a replace
 * group whose key depends on whether a header exists.
 */
package app.quamevex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.layout.SizeModifiers;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import app.calendar2.CalendarMonth;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import async.subscriptions.ComposableLambdas;
import app.compose.functions.ComposeFunction4;
import androidx.compose.ui.Alignment;

public final class MonthContent implements Function2<Composer, Integer, Unit> {
    public final boolean isMultiRow;
    /**
     * Despite its name, this field holds the lazy item scope that supplies the parent-sized
     * modifiers.
     */
    public final LazyItemScope weight;
    public final boolean fillWidth;
    public final ComposeFunction4 header;
    public final CalendarMonth month;
    public final ComposableLambda content;

    public MonthContent(boolean z, LazyItemScope lazyItemScope, boolean z2, ComposeFunction4 composeFunction4, CalendarMonth calendarMonth, ComposableLambda composableLambda) {
        this.isMultiRow = z;
        this.weight = lazyItemScope;
        this.fillWidth = z2;
        this.header = composeFunction4;
        this.month = calendarMonth;
        this.content = composableLambda;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        Integer changed = 6;
        // Composing is skipped only when the low two bits of num are 2 and the composer is
        // skipping. For example, num 2 while skipping goes to skipToGroupEnd.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion a_2Var = Modifier.Companion;
            // When isMultiRow is true the cell fills the full width. When it is false, the cell
            // fills the width of the lazy list's parent through the item scope.
            Modifier weight = this.isMultiRow ? androidx.compose.foundation.layout.SizeKt.fillMaxWidth(a_2Var, 1.0f) : this.weight.fillParentMaxWidth();
            boolean z = this.fillWidth;
            // Height follows the same choice when fillWidth is true. For example, isMultiRow false
            // with fillWidth true gives fillParentMaxWidth followed by fillParentMaxHeight. When
            // fillWidth is false, wrapContent is always appended.
            Modifier composed = weight.then(z ? this.isMultiRow ? SizeModifiers.fillMaxHeight(a_2Var, 1.0f) : this.weight.fillParentMaxHeight() : SizeModifiers.wrapContent(a_2Var, null, 3));
            // The header and month container stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy d = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.AlignmentCompanion.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, composed);
            LayoutNode$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a new column node is created. On recomposition the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These updates attach the measure policy, locals, key hash and modifier to the column
            // node, with the modifier set last.
            Updater.update(composer, d, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.update(composer, composition, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.updateHash(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.apply(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.update(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            ComposeFunction4 header = this.header;
            CalendarMonth calendarMonth = this.month;
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The two cases use different group keys, so switching between having a header and
            // having none replaces the group's content instead of reusing mismatched slots.
            if (header == null) {
                composer.startReplaceGroup(63924751);
            } else {
                composer.startReplaceGroup(1387535410);
                // The header receives the column scope, the month, the composer and a fixed
                // changed value of 6.
                header.invoke(columnScopeInstance, calendarMonth, composer, changed);
            }
            composer.endReplaceGroup();
            // The grid is wrapped as a composable lambda built from the same month and fillWidth,
            // so it is composed inside the month container rather than directly here.
            ComposableLambda c = ComposableLambdas.create(587546360, new DaysGrid(calendarMonth, z, this.content), composer);
            Integer num2 = 390;
            // The month container receives the column scope, the month and the grid lambda.
            // Whether and where it runs the grid is up to that function.
            ChapterHost.monthContainer.invoke(columnScopeInstance, calendarMonth, c, composer, num2);
            // This group opens and closes without content, yet it still takes its place in the
            // group sequence.
            composer.startReplaceGroup(65230223);
            composer.endReplaceGroup();
            // Closes the column node opened above, after all its children.
            composer.endNode();
        } else {
            // On the skipped path the earlier output is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
