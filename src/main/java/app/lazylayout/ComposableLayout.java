/*
 * Composable body of a subcompose-based lazy layout that runs with a StateHolder. It remembers, in
 * a fixed order, a CoroutineScope object built on the holder and on the item provider read through
 * the MutableState, then a SubcomposeLayoutState over that scope. When a PageState is given, it
 * resolves a PrefetchScheduler and registers an EffectFactoryFunction that wires prefetching into
 * that PageState. Finally it emits SubcomposeLayout, measuring through a remembered
 * MeasureFunction that delegates to the ChallengeDayRepository.
 */
package app.lazylayout;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import app.saveable.StateHolder;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLayout implements Function3 {
    /**
     * Measure policy. A change to it rebuilds the remembered MeasureFunction.
     */
    public final ChallengeDayRepository callbacks;
    /**
     * May be null, which turns off both prefetching and the ScreenComposables modifier.
     */
    public final PageState layoutState;
    public final Modifier modifier;
    public final MutableState state;

    public ComposableLayout(PageState layoutState, Modifier modifier, ChallengeDayRepository challengeDayRepository, MutableState mutableState) {
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.callbacks = challengeDayRepository;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StateHolder stateHolder = (StateHolder) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Remembered slots are read by position, so the order of these rememberedValue calls must
        // not change between compositions. This value is created once and then kept.
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new CoroutineScope(stateHolder, new ValueProviderFunction(this.state));
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope coroutineScope = (CoroutineScope) remembered;
        Object rememberedSubcomposeState = composer.rememberedValue();
        if (rememberedSubcomposeState == empty) {
            // Created once; like the scope above, it has no keys, so it survives every
            // recomposition.
            rememberedSubcomposeState = new SubcomposeLayoutState(new ScopeWrapper(coroutineScope));
            composer.updateRememberedValue(rememberedSubcomposeState);
        }
        SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) rememberedSubcomposeState;
        PageState pageState = this.layoutState;
        if (pageState != null) {
            // Each branch opens a replace group with its own key. Values remembered in one branch
            // are then never read by the other when pageState or the scheduler switches between
            // null and non-null.
            composer.startReplaceGroup(1743490539);
            PrefetchScheduler prefetchScheduler = pageState.prefetchScheduler;
            // The scheduler is chosen in this order: the PageState's own, then
            // PrefetchSchedulerDefaults.scheduler, then one tied to the current Android view.
            if (prefetchScheduler == null) {
                composer.startReplaceGroup(887527095);
                PrefetchScheduler defaultScheduler = PrefetchSchedulerDefaults.scheduler;
                if (defaultScheduler != null) {
                    composer.startReplaceGroup(1345554384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1345603457);
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    // A different LocalView forces the lookup to run again, so a new host view
                    // gets its own scheduler.
                    boolean p = composer.changed(view);
                    Object rememberedScheduler = composer.rememberedValue();
                    if (p || rememberedScheduler == empty) {
                        // reuse the scheduler stored on the view, or create and store one
                        Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                        // A tag that is not a PrefetchScheduler is treated as absent and is
                        // overwritten below.
                        rememberedScheduler = tag instanceof PrefetchScheduler ? (PrefetchScheduler) tag : null;
                        if (rememberedScheduler == null) {
                            rememberedScheduler = new BandUpdateState(view);
                            view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                        }
                        composer.updateRememberedValue(rememberedScheduler);
                    }
                    defaultScheduler = (PrefetchScheduler) rememberedScheduler;
                    composer.endReplaceGroup();
                }
                prefetchScheduler = defaultScheduler;
            } else {
                composer.startReplaceGroup(887526010);
            }
            composer.endReplaceGroup();
            Object[] objArr = {pageState, coroutineScope, subcomposeState, prefetchScheduler};
            // The effect factory is rebuilt when any of the four keys changes. The same array is
            // the key set passed to rememberCoroutineLambdaForKeys.
            boolean changed = composer.changed(objArr[0]) | composer.changedInstance(objArr[1]) | composer.changedInstance(objArr[2]) | composer.changedInstance(objArr[3]);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new EffectFactoryFunction(pageState, coroutineScope, subcomposeState, prefetchScheduler);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeRememberHelpersKt.rememberCoroutineLambdaForKeys(objArr, (Function1) rememberedEffect, composer);
        } else {
            composer.startReplaceGroup(1737291469);
        }
        composer.endReplaceGroup();
        int flag = ContentComposable.flag;
        Modifier modifier = this.modifier;
        if (pageState != null) {
            // Extends the modifier through Modifier.t with a ScreenComposables over the PageState.
            // A null result falls back to the plain modifier.
            Modifier combined = modifier.t(new ScreenComposables(pageState));
            if (combined != null) {
                modifier = combined;
            }
        }
        ChallengeDayRepository challengeDayRepository = this.callbacks;
        // MeasureFunction is rebuilt when either the scope or the measure policy changes.
        boolean changed2 = composer.changed(coroutineScope) | composer.changed(challengeDayRepository);
        Object rememberedMeasure = composer.rememberedValue();
        if (changed2 || rememberedMeasure == empty) {
            rememberedMeasure = new MeasureFunction(coroutineScope, challengeDayRepository);
            composer.updateRememberedValue(rememberedMeasure);
        }
        SubcomposeLayoutKt.SubcomposeLayout(subcomposeState, modifier, (Function2) rememberedMeasure, composer, 8);
        return Unit.INSTANCE;
    }
}
