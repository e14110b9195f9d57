/*
 * Holds two deferred launches in one class, and the constructor used fixes the id. The consent
 * constructor sets 0, and invoke launches ConsentSectionContinuation with the removal callback.
 * The sheet constructor sets 1, and invoke launches CoachInfoSheetEffect for the sheet state and
 * view state.
 */
package app.personaldata.ui2;

import androidx.compose.material3.SheetState;

import app.personaldata.ui.ConsentActionItem;

import coachinfo.CoachInfoSheetEffect;
import coachinfo.ViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final CoroutineScope $scope;

    public final int $r8$classId;
    /**
     * Holds either a ConsentActionItem or a SheetState, depending on the constructor used.
     */
    public final Object $rawValue;
    /**
     * Holds either the removal callback or the ViewState, depending on the constructor used.
     */
    public final Object $action;

    public DeferredAction(SheetState sheetState, CoroutineScope $receiver, ViewState state) {
        this.$r8$classId = 1;
        this.$scope = $receiver;
        this.$rawValue = sheetState;
        this.$action = state;
    }

    public DeferredAction(ConsentActionItem consent, CoroutineScope job, Function1 $onRemove) {
        this.$r8$classId = 0;
        this.$rawValue = consent;
        this.$scope = job;
        this.$action = $onRemove;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                {
                    ConsentActionItem consent = (ConsentActionItem) this.$rawValue;
                    Function1 onRemove = (Function1) this.$action;
                    // A null consent launches nothing, and invoke still returns Unit.
                    if (consent != null) {
                        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentSectionContinuation(onRemove, consent, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetState sheetState = (SheetState) this.$rawValue;
                    ViewState state = (ViewState) this.$action;
                    CoroutineScope scope = this.$scope;
                    // The scope is used twice: it launches this effect and is also handed to
                    // CoachInfoSheetEffect itself.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoachInfoSheetEffect(sheetState, scope, null, state));
                    return Unit.INSTANCE;
                }
        }
    }
}
