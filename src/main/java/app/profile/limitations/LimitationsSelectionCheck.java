/*
 * Decides which coroutine to start when invoked. Suppose a diabetes limitation was among the
 * previously selected ones and no currently selected id belongs to diabetesLimitations. Then it
 * launches SaveLimitationsEffect and turns the loading flag on. In every other case it launches
 * LimitationsChangeEffect. Both run in the captured scope, and invoke returns without waiting.
 */
package app.profile.limitations;

import com.jalvivo.obvibex.domainuser.models.EltaLio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.compose.runtime.MutableState;
import app.ui.collection.MultiSelectState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LimitationsSelectionCheck implements Function0 {
    public final MultiSelectState limitationsSource;
    public final CoroutineScope navigator;
    public final MutableState loadingFlag;
    public final ViewState.Loaded stateHolder;

    public LimitationsSelectionCheck(MultiSelectState multiSelectState, ViewState.Loaded loaded, CoroutineScope coroutineScope, MutableState mutableState) {
        this.stateHolder = loaded;
        this.limitationsSource = multiSelectState;
        this.navigator = coroutineScope;
        this.loadingFlag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewState.Loaded actionHandler = this.stateHolder;
        // previousSelectedLimitations holds EltaLio values, while the multi-select state holds int
        // ids; the two are matched through getId.
        Iterable iterable = actionHandler.previousSelectedLimitations;
        boolean z = iterable instanceof Collection;
        boolean z2 = false;
        MultiSelectState multiSelectState = this.limitationsSource;
        CoroutineScope coroutineScope = this.navigator;
        // z3 starts true, so an empty previous list, or one with no diabetes limitation, leads to
        // LimitationsChangeEffect.
        boolean z3 = true;
        if (!z || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                EltaLio.Companion.getClass();
                // Only the first previous diabetes limitation matters; the loop breaks after it
                // whatever the outcome.
                if (EltaLio.diabetesLimitations.contains((EltaLio) it.next())) {
                    Iterable iterable2 = (Iterable) multiSelectState.getSelectedItems();
                    boolean z4 = iterable2 instanceof Collection;
                    // An empty current selection skips this loop and leaves z2 false, which forces
                    // the save path.
                    if (!z4 || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            int intValue = ((Number) it2.next()).intValue();
                            EltaLio.Companion.getClass();
                            Iterable<EltaLio> iterable3 = EltaLio.diabetesLimitations;
                            // Selected items are int ids while diabetesLimitations holds
                            // EltaLio values, so their ids are collected for the
                            // comparison; the list is rebuilt for each selected id.
                            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                            for (EltaLio eltaLio : iterable3) {
                                arrayList.add(Integer.valueOf(eltaLio.getId()));
                            }
                            if (arrayList.contains(intValue)) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    // A diabetes limitation was chosen before and none is selected now.
                    if (!z2) {
                        z3 = false;
                    }
                    break;
                }
            }
        }
        // Example: previous holds one diabetes item and the selection is empty, so z3 is false and
        // the save path runs. If the selection holds that item's id, z3 stays true and
        // LimitationsChangeEffect runs.
        if (z3) {
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileLimitationsScreenKt.LimitationsChangeEffect(actionHandler, multiSelectState, null));
        } else {
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileLimitationsScreenKt.SaveLimitationsEffect(actionHandler, multiSelectState, null));
            // The loading flag is set right after the launch, before the coroutine has necessarily
            // run.
            this.loadingFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
