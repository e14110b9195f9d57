/*
 * Root composable of the fitness statistics fragment. It starts a one-time init coroutine, turns
 * the view model's state and UI-effect flows into Compose State, and builds remembered callbacks
 * that point at view-model methods, then hands all of it to StatisticsScreen. Each value sits in a
 * positional remembered slot, so the sequence of rememberedValue calls must match on every
 * composition. A conditional or reordered remember shifts the slots and hands one value another's
 * place.
 */
package app.statistics.cards;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelKt;

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment;
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewModel;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsScreenKt;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharingStarted;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StatisticsScreenContent implements Function2 {
    public final FitnessStatisticsFragment fragment;

    public StatisticsScreenContent(FitnessStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        boolean shouldRun = true;
        // Only the low two bits of changed count here, and a value of 2 means the parent reports
        // no change. For example, 6 & 3 is 2, so shouldRun becomes false, while 1 or 0 leave it
        // true.
        if ((changed & 3) == 2) {
            shouldRun = false;
        }
        // The whole body is skipped only when nothing changed and the composer is in skipping
        // mode. If the composer is not skipping, the body runs even when the bits equal 2.
        if (!(shouldRun || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }


        StatisticsFragmentInitCoroutine block = null;
        // Marker the composer returns for a slot that holds no remembered value yet
        final Object empty = Composer.Companion.getEmpty();
        FitnessStatisticsFragment viewModel7 = this.fragment;
        boolean fragmentChanged = composer.changedInstance(viewModel7);
        Object initBlock = composer.rememberedValue();
        // The init block is rebuilt only on the first composition or when the fragment instance
        // differs from the one seen last time.
        if (fragmentChanged || initBlock == empty) {
            block = new StatisticsFragmentInitCoroutine(viewModel7, null);
            composer.updateRememberedValue(block);
            initBlock = block;
        }
        Unit unit = Unit.INSTANCE;
        // The key is Unit, which never changes, so the effect starts once when this composable
        // enters composition and is cancelled when it leaves. Swapping in a new remembered block
        // does not restart it.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) initBlock, composer, 0);
        FitnessStatisticsViewModel viewModel6 = this.fragment.getViewModel();
        // StatisticsState.InitialState.INSTANCE is what the screen gets before the first collected
        // value.
        State state2 = SnapshotStateKt.collectAsState(kotlinx.coroutines.flow.FlowKt.asStateFlow(viewModel6.getState()), StatisticsState.InitialState.INSTANCE, null, composer, 0, 2);

        FitnessStatisticsViewModel viewModel5 = this.fragment.getViewModel();
        // The shared flow is remembered, so recomposition does not start another sharing coroutine.
        Object effects = composer.rememberedValue();
        if (effects == empty) {
            // Eagerly starts sharing at once in the view model's scope, so collection outlives
            // this composition until that scope ends. With replay 0, effects emitted while nothing
            // is subscribed are dropped.
            effects = kotlinx.coroutines.flow.FlowKt.shareIn(viewModel5.getUiEffectsProvider().effects(), ViewModelKt.getViewModelScope(viewModel5), SharingStarted.Companion.getEagerly(), 0);
            composer.updateRememberedValue(effects);
        }
        // With a null initial value, state3 holds null until the first effect arrives, so
        // StatisticsScreen's second State can be null.
        State state3 = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) effects, null, null, composer, 48, 2);
        OpenStatisticsSource value = this.fragment.getArgs().callSource;
        FitnessStatisticsViewModel viewModel3 = this.fragment.getViewModel();
        boolean logWeightChanged = composer.changedInstance(viewModel3);
        Object rememberedValue = composer.rememberedValue();
        // Each callback below follows the same pattern. A function reference to the named
        // FitnessStatisticsViewModel method is rebuilt only on the first composition or when the
        // view model instance changes, so StatisticsScreen gets the same object across ordinary
        // recompositions.
        if (logWeightChanged || rememberedValue == empty) {
            StatisticsAddWeightAction viewModelBlock5 = new StatisticsAddWeightAction(0, viewModel3, FitnessStatisticsViewModel.class, "logWeightClicked",  "logWeightClicked()V", 0);
            composer.updateRememberedValue(viewModelBlock5);
            rememberedValue = viewModelBlock5;
        }
        kotlin.reflect.KFunction logWeight = (kotlin.reflect.KFunction) rememberedValue;
        FitnessStatisticsViewModel viewModel4 = this.fragment.getViewModel();
        boolean openBandChanged = composer.changedInstance(viewModel4);
        Object rememberedValue4 = composer.rememberedValue();
        if (openBandChanged || rememberedValue4 == empty) {
            ConnectBandAction viewModelBlock6 = new ConnectBandAction(0, viewModel4, FitnessStatisticsViewModel.class, "openBandClicked", "openBandClicked()V", 0);
            composer.updateRememberedValue(viewModelBlock6);
            rememberedValue4 = viewModelBlock6;
        }
        kotlin.reflect.KFunction openBand = (kotlin.reflect.KFunction) rememberedValue4;
        FitnessStatisticsViewModel viewModel2 = this.fragment.getViewModel();
        boolean backChanged = composer.changedInstance(viewModel2);
        Object rememberedValue5 = composer.rememberedValue();
        if (backChanged || rememberedValue5 == empty) {
            StatisticsBackAction viewModelBlock2 = new StatisticsBackAction(0, viewModel2, FitnessStatisticsViewModel.class, "backClicked", "backClicked()V", 0);
            composer.updateRememberedValue(viewModelBlock2);
            rememberedValue5 = viewModelBlock2;
        }
        kotlin.reflect.KFunction onBack = (kotlin.reflect.KFunction) rememberedValue5;
        FitnessStatisticsViewModel viewModel = this.fragment.getViewModel();
        boolean historyChanged = composer.changedInstance(viewModel);
        Object rememberedValue6 = composer.rememberedValue();
        if (historyChanged || rememberedValue6 == empty) {
            AddWeightTapAction viewModelBlock3 = new AddWeightTapAction(0, viewModel, FitnessStatisticsViewModel.class, "onWeightHistoryClick", "onWeightHistoryClick()V", 0);
            composer.updateRememberedValue(viewModelBlock3);
            rememberedValue6 = viewModelBlock3;
        }
        kotlin.reflect.KFunction onHistory = (kotlin.reflect.KFunction) rememberedValue6;
        Object rememberedValue7 = composer.rememberedValue();
        // Remembered with no key, so one EmptyAction instance serves for the life of this
        // composition.
        if (rememberedValue7 == empty) {
            EmptyAction ioBlock = new EmptyAction();
            composer.updateRememberedValue(ioBlock);
            rememberedValue7 = ioBlock;
        }
        // The wiring is positional: logWeight goes fourth, the no-op fifth, onBack sixth, openBand
        // seventh and onHistory eighth. Reordering these still compiles but reroutes the clicks.
        StatisticsScreenKt.StatisticsScreen(state2, state3, value, (Function0) logWeight, (Function0) rememberedValue7, (Function0) onBack, (Function0) openBand, (Function0) onHistory, composer, 24576);
        return Unit.INSTANCE;
    }
}
