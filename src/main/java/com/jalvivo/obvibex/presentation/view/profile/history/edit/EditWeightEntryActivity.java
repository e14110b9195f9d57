/*
 * Edits one weight entry by swapping a date fragment or a weight fragment into a single container
 * and setting the toolbar title for each step. onCreate injects the presenter, attaches it and
 * passes it the screen type, weight and date read from the extras that Companion.newIntent writes.
 * The presenter then chooses what to show through showDateScreen, showWeightScreen or
 * showEntryDate. Changes reported to onWeightChanged and onDateChanged go on to the presenter.
 * closeWithResult sets RESULT_OK, which the caller uses to reload its data.
 */
package com.jalvivo.obvibex.presentation.view.profile.history.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter;
import com.jalvivo.obvibex.presentation.view.profile.history.edit.date.EditDateFragment;
import com.jalvivo.obvibex.presentation.view.profile.history.edit.weight.EditWeightFragment;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

public final class EditWeightEntryActivity extends BaseActivity implements EditWeightView, EditWeightEntryView {
    public static final Companion Companion = new Companion(null);
    public EditWeightEntryPresenter presenter;
    private HashMap viewCache;

    /**
     * Uses slide animations for enter, exit, pop-enter and pop-exit. Only when addToBackStack is
     * true does pressing back restore the previous fragment instead of finishing the activity.
     */
    private final void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations((int) R.anim.enter_from_right, (int) R.anim.exit_to_left, (int) R.anim.enter_from_left, (int) R.anim.exit_to_right);
        transaction.replace(R.id.entryParamsContainer, fragment);
        if (addToBackStack) {
            transaction.addToBackStack((String) null);
        }
        transaction.commit();
    }

    /**
     * True once at least one replaceFragment call with addToBackStack has been committed and not
     * yet popped.
     */
    private final boolean hasBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.getBackStackEntryCount() > 0;
    }

    @Override
    public void onWeightChanged(double weight) {
        // Passes the new weight to the presenter, which owns the entry being edited.
        EditWeightEntryPresenter editWeightEntryPresenter = presenter;
        editWeightEntryPresenter.onWeightSelected(weight);
    }

    @Override
    public void showWeightScreen(double weight, int screenType) {
        ((TextView) findCachedViewById(ViewIds.tvTitle)).setText(R.string.profile_weight_history_weight_toolbar);
        // This is the only call to replaceFragment that adds to the back stack, so back returns to
        // the fragment that was shown before.
        replaceFragment(EditWeightFragment.Companion.newInstance(weight, screenType), true);
    }

    @Override
    public void onDateChanged(long date) {
        EditWeightEntryPresenter editWeightEntryPresenter = presenter;
        editWeightEntryPresenter.onDateSelected(date);
    }

    @Override
    public void showEntryDate(String formattedEntryDate, double weight, int screenType) {
        TextView textView = (TextView) findCachedViewById(ViewIds.tvTitle);
        // The title shows the entry's formatted date instead of a fixed label.
        textView.setText(formattedEntryDate);
        // Not added to the back stack, so back from this weight screen finishes the activity.
        replaceFragment(EditWeightFragment.Companion.newInstance(weight, screenType), false);
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public BasePresenter<?> getMvpPresenter() {
        return presenter;
    }

    @Override
    public Long getEntryDate() {
        EditWeightEntryPresenter editWeightEntryPresenter = presenter;
        // Reads the date from the presenter's entry; the Long may be null if the entry holds no
        // date.
        return editWeightEntryPresenter.getEntry().getDate();
    }

    @Override
    public void showDateScreen() {
        ((TextView) findCachedViewById(ViewIds.tvTitle)).setText(R.string.profile_weight_history_date_toolbar);
        // Not added to the back stack, so the date step is the base screen when it is shown first.
        replaceFragment(EditDateFragment.Companion.newInstance(), false);
    }

    @Override
    public void closeWithResult() {
        // Setting the result before finish lets the caller's onActivityResult see RESULT_OK and
        // reload.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Popping the weight step returns to an earlier screen, so the date title is restored
        // before super pops it. With an empty back stack, super simply finishes and the title does
        // not matter.
        if (hasBackStack()) {
            ((TextView) findCachedViewById(ViewIds.tvTitle)).setText(R.string.profile_weight_history_date_toolbar);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_edit_weight_entry);
        getComponent().inject(this);
        EditWeightEntryPresenter editWeightEntryPresenter = presenter;
        // Attaching before initEntry lets the presenter call the show methods while it sets up the
        // entry.
        editWeightEntryPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                timber.log.Timber.d("Intent extras are not null", new Object[0]);
                EditWeightEntryPresenter editWeightEntryPresenter2 = presenter;
                // getLong returns 0 when the date extra is absent, which happens when newIntent
                // was given a null date, so initEntry always gets a non-null Long.
                editWeightEntryPresenter2.initEntry(extras.getInt("weight_entry_screen_type"),
                        extras.getDouble("weight_entry_value"), Long.valueOf(extras.getLong("weight_entry_date")));
            }
        }
        ((Toolbar) findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditWeightEntryActivity.this.onBackPressed();
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static Intent newIntent$default(Companion companion, Context context, double weight, int screenType, Long date, int mask, Object obj) {
            // Bit 8 of the mask marks the date as omitted, so it becomes null; the other arguments
            // are always used as passed.
            if ((mask & 8) != 0) {
                date = null;
            }
            return companion.newIntent(context, weight, screenType, date);
        }

        /**
         * The three extra keys must match the ones read in onCreate. The date is written only when
         * it is non-null.
         */
        public final Intent newIntent(Context context, double weight, int screenType, Long date) {
            Intent intent = new Intent(context, EditWeightEntryActivity.class);
            if (date != null) {
                intent.putExtra("weight_entry_date", date.longValue());
            }
            intent.putExtra("weight_entry_screen_type", screenType);
            intent.putExtra("weight_entry_value", weight);
            return intent;
        }
    }
}
