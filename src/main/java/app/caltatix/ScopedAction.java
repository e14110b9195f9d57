/*
 * Callback with three behaviours chosen by $kind, sharing two untyped fields. Kind 0 launches a
 * PreviewLoadingContinuation for a PreviewState.Loading. Kind 1 toggles a preference in an
 * ExpandedPreferencesMap. Any other kind launches a BackOrCloseEffect. The meaning of $scope and
 * $effect depends on the kind.
 */
package app.caltatix;

import app.createflow.BackOrCloseEffect;
import app.createflow.CalisthenicsFemaleStoriesViewState;
import app.preferences.ExpandedPreferencesMap;
import app.preferences.item.Preference;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptySet;

public final class ScopedAction implements Function0 {
    public final int $kind;
    public final Object $scope;
    public final Object $effect;

    /**
     * obj must be a CoroutineScope for any kind except 1, where it must be an
     * ExpandedPreferencesMap. obj2 must be the matching state or Preference; a wrong type fails
     * with ClassCastException inside invoke.
     */
    public ScopedAction(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.$scope = obj;
        this.$effect = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.$scope;
                    PreviewState.Loading state = (PreviewState.Loading) this.$effect;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewLoadingContinuation(state, null));
                    return Unit.INSTANCE;
                }
            // Kind 1 launches nothing. It calls toggleItem directly with the preference id and an
            // empty set.
            case 1:
                ((ExpandedPreferencesMap) this.$scope).toggleItem(((Preference) this.$effect).id, EmptySet.INSTANCE);
                return Unit.INSTANCE;
            // Reached for every kind other than 0 and 1, such as 2.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.$scope;
                    CalisthenicsFemaleStoriesViewState viewState = (CalisthenicsFemaleStoriesViewState) this.$effect;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackOrCloseEffect(viewState, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
