/*
 * Composable tab-row content that emits one Tab per BodyMetricDetailsType entry, in entry order.
 * Each tab is drawn on the theme's background color with a rectangle shape and shows a
 * BodyMetricTypeLabel for its type. A tab is marked selected when wrapIndex of the pager's current
 * page and selectedIndex equals the tab's position. Clicking runs a remembered MeltaToSelectAction
 * that gets the pager, selectedIndex, the position, the scope and both MutableStates. The body is
 * skipped when the low flag bits equal 2 and the composer is skipping.
 */
package app.meltato;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.synobex.BodyMetricTypeLabel;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType;
import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsScreenKt;

import androidx.compose.foundation.pager.PagerState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class BodyMetricTypesContent implements Function2 {
    public final MutableState onDismiss;
    public final MutableState onTypeSelected;
    public final CoroutineScope scope;
    /**
     * The same value feeds wrapIndex and becomes MeltaToSelectAction's period, which rounds the
     * current page down to a multiple of it before adding the tab position.
     */
    public final int selectedIndex;
    public final kotlin.enums.EnumEntries types;
    /**
     * Pager whose current page decides which tab is selected; it is also handed to each click
     * action.
     */
    public final PagerState viewModel;

    public BodyMetricTypesContent(kotlin.enums.EnumEntries enumEntries, PagerState screenContent, int i, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2) {
        this.types = enumEntries;
        this.viewModel = screenContent;
        this.selectedIndex = i;
        this.scope = coroutineScope;
        this.onTypeSelected = mutableState;
        this.onDismiss = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Iterator it = this.types.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i starts at 0 and can only turn negative through int overflow, in which case
                // throwIndexOverflow throws and the throw null after it is not reached.
                if (i >= 0) {
                    BodyMetricDetailsType bodyMetricDetailsType = (BodyMetricDetailsType) next;
                    long backgroundColor = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getBackgroundColor();
                    Modifier background = androidx.compose.foundation.BackgroundKt.b(Modifier.Companion, backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    PagerState screenContent = this.viewModel;
                    // A row is selected only when wrapIndex of the pager's getCurrentPage() and
                    // selectedIndex equals this row's position.
                    boolean selected = MeltaToDetailsScreenKt.wrapIndex(screenContent.getCurrentPage(), this.selectedIndex) == i;
                    // The non-short-circuit | makes every changed call run and record its slot in
                    // the same order on each composition; with || a skipped call would shift the
                    // later slots.
                    boolean changed = composer.changed(this.viewModel) | composer.changed(this.selectedIndex) | composer.changed(i);
                    CoroutineScope coroutineScope = this.scope;
                    boolean invalid = changed | composer.changedInstance(coroutineScope);
                    Object remembered = composer.rememberedValue();
                    // A new action is built only when a check reports a change or the slot holds
                    // the Composer.Companion.getEmpty() sentinel. Otherwise the stored instance is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MeltaToSelectAction(screenContent, this.selectedIndex, i, coroutineScope, this.onTypeSelected, this.onDismiss);
                        composer.updateRememberedValue(remembered);
                    }
                    // rememberComposableLambda keeps one composable lambda instance across
                    // recompositions, and the BodyMetricTypeLabel passed each time updates what
                    // that lambda renders for this type.
                    TabKt.b(selected, (Function0) remembered, background, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(25639656, true, new BodyMetricTypeLabel(1, bodyMetricDetailsType), composer, 0), 0L, 0L, composer, 24576);
                    // i2 was computed before the tab was emitted, so i stays this tab's zero-based
                    // position for the whole iteration.
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
