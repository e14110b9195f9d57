/*
 * Wraps one of two composable calls as a Function2 of Composer and changed flags. Which
 * constructor ran fixes the mode. Mode 0 holds a Function0 and calls ChapterHost.render with the
 * stored modifier. Mode 1 holds an EditWeightViewState and calls MyScaleScreenKt.WeightStats. Both
 * paths return Unit.
 */
package aichat.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.events3.EditWeightViewState;
import app.events3.MyScaleScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentWrapper implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Object content;

    public ModifierContentWrapper(Modifier modifier, Function0 content, int i) {
        // Mode 0 goes with a Function0 content, and invoke casts content back on that assumption.
        this.mode = 0;
        this.modifier = modifier;
        this.content = content;
    }

    // Constructor for the EditWeightViewState variant
    public ModifierContentWrapper(EditWeightViewState state, Modifier modifier, int i) {
        // Mode 1 makes invoke cast content to EditWeightViewState.
        this.mode = 1;
        this.content = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object ownerObj, Object changesObj) {
        switch (this.mode) {
            case 0: {
                Function0 content = (Function0) this.content;
                Composer composer = (Composer) ownerObj;
                int changes = ((Integer) changesObj).intValue();
                // 48 | 1 = 49 keeps the constant bits 48 and adds the force bit. Note that render
                // takes the flags first and the content last.
                ChapterHost.render(RecomposeScopeImplKt.updateChangedFlags(48 | 1), composer, this.modifier, content);
                break;
            }
            default: {
                EditWeightViewState state = (EditWeightViewState) this.content;
                Composer composer = (Composer) ownerObj;
                int changes = ((Integer) changesObj).intValue();
                // 8 | 1 = 9, which is the constant 8 plus the force bit; here the flags go last,
                // after the composer.
                int newChanges = RecomposeScopeImplKt.updateChangedFlags(8 | 1);
                MyScaleScreenKt.WeightStats(state, this.modifier, composer, newChanges);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
