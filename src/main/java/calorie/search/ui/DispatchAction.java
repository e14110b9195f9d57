package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ResetLoadingEffect;

import app.chat.ChatLabelsEffect;
import app.ui.modifier.ChatLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId selects the effect and the payload type it needs: 0 needs a
 * CalorieTrackerSearchViewState; any other value needs a ChatLabels.
 */
public final class DispatchAction implements Function0 {
    public final int classId;
    public final ng2.m0_2 scope;

    public final Object payload;

    public DispatchAction(int classId, Object payload, ng2.m0_2 coroutineScope) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // A payload of the wrong type throws ClassCastException. Any classId other than 0 takes
        // the ChatLabels branch.
        switch (this.classId) {
            case 0:
                ng2.m0_2 coroutineScope = this.scope;
                ng2.g_2.c(coroutineScope, null, null, new ResetLoadingEffect((CalorieTrackerSearchViewState) this.payload, null), 3);
                return Unit.INSTANCE;
            default:
                ng2.m0_2 coroutineScope2 = this.scope;
                ng2.g_2.c(coroutineScope2, null, null, new ChatLabelsEffect((ChatLabels) this.payload, null), 3);
                return Unit.INSTANCE;
        }
    }
}
