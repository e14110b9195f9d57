/*
 * Dispatches on the int chosen at construction to one of two composable calls, treating the two
 * captured objects as that branch's arguments. Both branches ignore the incoming changed flags and
 * call their screen with updateChangedFlags(1), then return Unit.
 */
package app.course.viewstate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.factories3.UiEffectIdentity;
import app.evnedor.EvneDorScreen;
import app.evnedor.EvneDorViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composable bodies. Type 0 renders CourseScreen, and any other value renders
 * EvneDorScreen.Content.
 */
public final class ScreenContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int type;

    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // These casts depend on the constructor having received a LessonScreenState and a
                // UiEffectIdentity for type 0; other types fail here with ClassCastException at
                // composition time.
                LessonScreenState lessonScreenState = (LessonScreenState) this.first;
                UiEffectIdentity uiEffectIdentity = (UiEffectIdentity) this.second;
                ((Number) obj2).intValue();
                CourseScreenKt.CourseScreen(lessonScreenState, uiEffectIdentity, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Every nonzero type lands here, so first and second must be an EvneDorViewState
                // and a Modifier.
                EvneDorViewState evneDorViewState = (EvneDorViewState) this.first;
                Modifier modifier = (Modifier) this.second;
                ((Number) obj2).intValue();
                EvneDorScreen.Content(evneDorViewState, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
