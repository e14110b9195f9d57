/*
 * Screen where the user toggles four body zones, each drawn as a label, a circle and a connector
 * line in one corner of the layout. onCreate wires the listeners, hides the zones container and
 * sets the slide-in transition, then attaches and starts the presenter. showProblemZones marks the
 * given zones selected and fades the container in. Tapping a zone's label or circle flips its
 * state: the new value is the inverse of the label's selected flag. That value goes through
 * setZoneSelected to updateZoneViews, which updates all three views and reports the change to the
 * presenter. Save and back are forwarded to the presenter, while finishWithResult and closeScreen
 * end the screen with a reverse slide.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.zones;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.view.onboarding.zones.ProblemZone;
import com.jalvivo.obvibex.resources.ViewIds;
import com.jalvivo.workoutme.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class ProblemZonesActivity extends BaseActivity implements ProblemZonesView {
    public ProblemZonesPresenter presenter;
    private HashMap viewCache;
    public static final Companion companion = new Companion(null);
    /**
     * Second name for the same Companion instance.
     */
    public static final Companion Companion = companion;

    /**
     * Applies one state to all three views of a zone, then reports it. The label's selected flag
     * is what the toggle handlers read back, so it must stay in step with the other two views.
     * showProblemZones also calls this, so the presenter receives onZoneToggled(zone, true) for
     * each zone it asked to display.
     */
    private final void updateZoneViews(ProblemZone zone, boolean isSelected) {
        View[] views;
        int index;
        int length;
        View it;
        // Layout corners: ARMS is top right, BREASTS top left, LEGS bottom right, BELLY bottom
        // left. With no default branch, an unlisted zone changes no views but is still reported
        // below.
        switch(zone) {
            case ARMS:
                views = new View[]{(TextView) findCachedView(ViewIds.tvTopRight), (ImageView) findCachedView(ViewIds.ivCircleRightTop), (ImageView) findCachedView(ViewIds.ivLineRightTop)};

                length = views.length;

                for(index = 0; index < length; ++index) {
                    it = views[index];
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    it.setSelected(isSelected);
                }
                break;
            case BREASTS:
                views = new View[]{(TextView) findCachedView(ViewIds.tvTopLeft), (ImageView) findCachedView(ViewIds.ivCircleLeftTop), (ImageView) findCachedView(ViewIds.ivLineTopLeft)};

                length = views.length;

                for(index = 0; index < length; ++index) {
                    it = views[index];
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    it.setSelected(isSelected);
                }
                break;
            case LEGS:
                views = new View[]{(TextView) findCachedView(ViewIds.tvBottomRight), (ImageView) findCachedView(ViewIds.ivCircleRightBottom), (ImageView) findCachedView(ViewIds.ivLineBottomRight)};

                length = views.length;

                for(index = 0; index < length; ++index) {
                    it = views[index];
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    it.setSelected(isSelected);
                }
                break;
            case BELLY:
                views = new View[]{(TextView) findCachedView(ViewIds.tvBottomLeft), (ImageView) findCachedView(ViewIds.ivCircleLeftBottom), (ImageView) findCachedView(ViewIds.ivLineBottomLeft)};

                length = views.length;

                for(index = 0; index < length; ++index) {
                    it = views[index];
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    it.setSelected(isSelected);
                }
        }

        // The presenter is notified only after the views are updated, and it is notified for every
        // call, including the initial display.
        ProblemZonesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onZoneToggled(zone, isSelected);
    }

    /**
     * Only each zone's label and circle receive listeners; the connector line is updated but not
     * clickable here.
     */
    private final void setupClickListeners() {
        ((Toolbar)findCachedView(ViewIds.toolbar))
                .setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        requirePresenter().onBackClicked();
                    }
                }));
        ((Button)findCachedView(ViewIds.btnSave))
                .setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        requirePresenter().onSaveClicked();
                    }
                }));

        // region BREASTS
        final class ZoneToggleBreasts extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                toggle((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Derives the new state from the label. If tvTopLeft is unselected, isSelected becomes
             * true, all three BREASTS views turn selected and the presenter gets (BREASTS, true).
             * A second tap yields false and undoes it.
             */
            public final void toggle(View it) {
                Intrinsics.checkParameterIsNotNull(it, "<anonymous parameter 0>");
                ProblemZonesActivity activity = ProblemZonesActivity.this;
                ProblemZone zone = ProblemZone.BREASTS;
                boolean isSelected = !((TextView) findCachedView(ViewIds.tvTopLeft)).isSelected();

                ProblemZonesActivity.setZoneSelected(activity, zone, isSelected);
            }

            ZoneToggleBreasts() {
                super(1);
            }
        }

        // One function is shared by the label and the circle, so a tap on either toggles the same
        // zone; each view gets its own ZoneClickListener wrapper.
        Function1 toggle = (Function1)(new ZoneToggleBreasts());
        View[] views = new View[]{(TextView) findCachedView(ViewIds.tvTopLeft), (ImageView) findCachedView(ViewIds.ivCircleLeftTop)};

        int length = views.length;

        int index;
        for(index = 0; index < length; ++index) {
            View view = views[index];
            view.setOnClickListener((View.OnClickListener)(new ZoneClickListener(toggle)));
        }
        // endregion

        // region ARMS
        final class ZoneToggleArms extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                toggle((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Same flip as BREASTS, but it reads tvTopRight, the ARMS label.
             */
            public final void toggle(View it) {
                Intrinsics.checkParameterIsNotNull(it, "<anonymous parameter 0>");
                ProblemZonesActivity activity = ProblemZonesActivity.this;
                ProblemZone zone = ProblemZone.ARMS;
                boolean isSelected = !((TextView) findCachedView(ViewIds.tvTopRight)).isSelected();

                ProblemZonesActivity.setZoneSelected(activity, zone, isSelected);
            }

            ZoneToggleArms() {
                super(1);
            }
        }

        toggle = (Function1)(new ZoneToggleArms());
        views = new View[]{(TextView) findCachedView(ViewIds.tvTopRight), (ImageView) findCachedView(ViewIds.ivCircleRightTop)};

        length = views.length;

        for (index = 0; index < length; ++index) {
            View view = views[index];
            view.setOnClickListener((View.OnClickListener)(new ZoneClickListener(toggle)));
        }
        // endregion

        // region LEGS
        final class ZoneToggleLegs extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                toggle((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Same flip, reading the LEGS label tvBottomRight.
             */
            public final void toggle(View it) {
                Intrinsics.checkParameterIsNotNull(it, "<anonymous parameter 0>");
                ProblemZonesActivity activity = ProblemZonesActivity.this;
                ProblemZone zone = ProblemZone.LEGS;
                boolean isSelected = !((TextView) findCachedView(ViewIds.tvBottomRight)).isSelected();

                ProblemZonesActivity.setZoneSelected(activity, zone, isSelected);
            }

            ZoneToggleLegs() {
                super(1);
            }
        }

        toggle = (Function1)(new ZoneToggleLegs());
        views = new View[]{(TextView) findCachedView(ViewIds.tvBottomRight), (ImageView) findCachedView(ViewIds.ivCircleRightBottom)};

        length = views.length;

        for (index = 0; index < length; ++index) {
            View view = views[index];
            view.setOnClickListener((View.OnClickListener)(new ZoneClickListener(toggle)));
        }
        // endregion

        // region BELLY
        final class ZoneToggleBelly extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                toggle((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Same flip, reading the BELLY label tvBottomLeft.
             */
            public final void toggle(View it) {
                Intrinsics.checkParameterIsNotNull(it, "<anonymous parameter 0>");
                ProblemZonesActivity activity = ProblemZonesActivity.this;
                ProblemZone zone = ProblemZone.BELLY;
                boolean isSelected = !((TextView) findCachedView(ViewIds.tvBottomLeft)).isSelected();

                ProblemZonesActivity.setZoneSelected(activity, zone, isSelected);
            }

            ZoneToggleBelly() {
                super(1);
            }
        }

        toggle = (Function1)(new ZoneToggleBelly());
        views = new View[]{(TextView) findCachedView(ViewIds.tvBottomLeft), (ImageView) findCachedView(ViewIds.ivCircleLeftBottom)};
        length = views.length;

        for (index = 0; index < length; ++index) {
            View view = views[index];
            view.setOnClickListener((View.OnClickListener)(new ZoneClickListener(toggle)));
        }
        // endregion
    }

    /**
     * Hides the container until showProblemZones fades it in. overridePendingTransition sets the
     * slide used when this screen enters.
     */
    private final void prepareEntryAnimation() {
        View container = this.findCachedView(ViewIds.problemZonesContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "problemZonesContainer");
        container.setAlpha(0.0F);
        this.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
    }

    private final void playEntryAnimation() {
        // Animates alpha back to 1 and translationY to 0, reversing the hidden state set up before
        // the presenter starts.
        this.findCachedView(ViewIds.problemZonesContainer).animate().translationY(0.0F).alpha(1.0F).start();
    }

    @Override
    public void showProblemZones(List<? extends ProblemZone> problemZones) {
        Intrinsics.checkParameterIsNotNull(problemZones, "problemZones");
        for (ProblemZone zone : problemZones) {
            this.updateZoneViews(zone, true);
        }

        this.playEntryAnimation();
    }

    /**
     * Same lazy id-to-view cache as the settings screen. A null lookup is stored but treated as a
     * miss on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public BasePresenter<?> getPresenter() {
        ProblemZonesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final ProblemZonesPresenter requirePresenter() {
        ProblemZonesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK is set before finish so the caller receives it. closeScreen sets nothing,
        // leaving the default canceled result.
        this.setResult(RESULT_OK);
        this.finish();
        this.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void closeScreen() {
        this.finish();
        this.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    /**
     * The system back key is routed to the presenter instead of super, so the screen only closes
     * when the presenter calls closeScreen or finishWithResult.
     */
    @Override
    public void onBackPressed() {
        ProblemZonesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onBackClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_problem_zones);
        this.component().inject(this);
        // Listeners and the hidden container are set up before start, so the container is already
        // invisible if the presenter calls showProblemZones during start.
        this.setupClickListeners();
        this.prepareEntryAnimation();
        ProblemZonesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.attachView(this);
        presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.start();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, ProblemZonesActivity.class);
        }
    }

    /**
     * Static bridge through which the per-zone toggle classes reach the private updateZoneViews.
     */
    public static final void setZoneSelected(ProblemZonesActivity activity, ProblemZone zone, boolean isSelected) {
        activity.updateZoneViews(zone, isSelected);
    }
}
