/*
 * Maps a layout resource id to its generated binding class so data binding can bind an inflated
 * view. getDataBinder compares the id with each known layout in turn and calls that binding's
 * static bind on the view. Nine layouts are covered, and the checks can run in any order because
 * layout ids are distinct.
 */
package androidx.databinding;

import android.view.View;

import com.jalvivo.obvibex.databinding.ActivityActiveWorkoutBinding;
import com.jalvivo.obvibex.databinding.ActivityCountdownBinding;
import com.jalvivo.obvibex.databinding.ActivityFinishDemoWorkoutBinding;
import com.jalvivo.obvibex.databinding.ExercisesBinding;
import com.jalvivo.obvibex.databinding.ActivityMainBinding;
import com.jalvivo.obvibex.databinding.InfoBinding;
import com.jalvivo.obvibex.databinding.InvitedFriendBinding;
import com.jalvivo.obvibex.databinding.SchedulingBinding;
import com.jalvivo.obvibex.databinding.ViewSettingsOptionBinding;
import com.jalvivo.workoutme.R;

/**
 * The app's data binding mapper, as the data binding compiler generates it: the binding class of each layout the
 * app binds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Several binding class names drop the layout's activity_ or view_ prefix, e.g.
        // activity_scheduling binds with SchedulingBinding, so each pair must be kept by hand and
        // can't be derived from the names.
        if (layoutId == R.layout.activity_finish_demo_workout) {
            return ActivityFinishDemoWorkoutBinding.bind(view);
        }
        if (layoutId == R.layout.view_invited_friend) {
            return InvitedFriendBinding.bind(view);
        }
        if (layoutId == R.layout.view_settings_option) {
            return ViewSettingsOptionBinding.bind(view);
        }
        if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.bind(view);
        }
        if (layoutId == R.layout.activity_scheduling) {
            return SchedulingBinding.bind(view);
        }
        if (layoutId == R.layout.activity_info) {
            return InfoBinding.bind(view);
        }
        if (layoutId == R.layout.activity_countdown) {
            return ActivityCountdownBinding.bind(view);
        }
        if (layoutId == R.layout.activity_active_workout) {
            return ActivityActiveWorkoutBinding.bind(view);
        }
        if (layoutId == R.layout.activity_exercises) {
            return ExercisesBinding.bind(view);
        }
        // Any other layout id, zero included, yields null, meaning no binding is known for that
        // layout.
        return null;
    }
}
