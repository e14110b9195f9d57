/*
 * One-argument callback for a Boolean toggle. It stores the new value in a shared flag and removes
 * that same Boolean from a shared set, noting whether it was there. It then launches
 * MyProfileScreenKt.MyProfileContentToggleAction with the loaded state, the new value and that
 * membership result.
 */
package app.profile.myprofile;

import java.util.Set;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionToggleHandler implements Function1 {
    public final JobScope $scope;
    public final MutableValue $flag;
    public final MutableValue $selectionSet;
    public final ProfileState.Loaded $state;

    public SelectionToggleHandler(JobScope coroutineScope, MutableValue mutableState, MutableValue selectionState, ProfileState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$flag = mutableState;
        this.$selectionSet = selectionState;
        this.$state = loaded;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument fails with a NullPointerException when it is unboxed on the next line.
        Boolean bool = (Boolean) value;
        boolean checked = bool;
        MutableValue flag = this.$flag;
        flag.setValue(bool);
        MutableValue selectionSet = this.$selectionSet;
        // Membership must be read before the removal below, or it would always be false. Example:
        // with the set holding true and the value true, contains is true and the set becomes
        // empty.
        boolean contains = ((Set) selectionSet.getValue()).contains(bool);
        selectionSet.setValue(SetsKt.minus((Set) selectionSet.getValue(), bool));
        MyProfileScreenKt.MyProfileContentToggleAction job = new MyProfileScreenKt.MyProfileContentToggleAction(this.$state, checked, contains, null);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
