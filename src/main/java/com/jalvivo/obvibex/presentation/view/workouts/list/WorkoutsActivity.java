/*
 * Shows one training program's workouts as a swipeable pager over the program's background image,
 * and passes page changes, retries and navigation on to the presenter. onCreate reads the Program
 * and push extras, wires the views and postpones the enter transition until the background image
 * is loaded or has failed. The workout list is reloaded once the window animation or
 * shared-element transition settles, and the presenter answers through the WorkoutsView callbacks.
 * SubscriptionView listeners are told to update after an initial scroll, a timed load or a refresh
 * from the adapter.
 */
package com.jalvivo.obvibex.presentation.view.workouts.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalvivo.obvibex.R;
import com.jalvivo.obvibex.data.preferences.AppPreferences;
import com.jalvivo.obvibex.domain.objects.training.Program;
import com.jalvivo.obvibex.domain.objects.training.Workout;
import com.jalvivo.obvibex.presentation.listener.TransitionListenerAdapter;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.analytics.events.push.PushAnalytics;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.custom.FixTouchViewPager;
import com.jalvivo.obvibex.presentation.utils.DimensionUtils;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.utils.locale.CountryUtils;
import com.jalvivo.obvibex.presentation.image.ImageLoader;
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement;
import com.jalvivo.obvibex.presentation.view.ads.banner.BannerAdContainerView;
import com.jalvivo.obvibex.presentation.view.dialogs.IntroDialog;
import com.jalvivo.obvibex.presentation.view.dialogs.RateDialog;
import com.jalvivo.obvibex.presentation.view.dialogs.feedback.MakeAppBetterDialog;
import com.jalvivo.obvibex.presentation.view.dialogs.feedback.Source;
import com.jalvivo.obvibex.presentation.view.animation.PageTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkoutsActivity extends BaseActivity implements IntroDialog.Listener, WorkoutsView {

    /**
     * Builds launch intents; the intent extras it writes are the ones onCreate and showWorkouts
     * read back.
     */
    public static final Launcher Companion = new Launcher();
    @Inject public WorkoutsPresenter presenter;
    @Inject public WorkoutsHelper workoutsHelper;
    @Inject public AppPreferences preference;
    @Inject public PushAnalytics pushAnalytics;
    private Program program;
    private WorkoutsPagerAdapter pagerAdapter;
    /**
     * True until the first showWorkouts has placed the pager, so later reloads keep the user's
     * current page.
     */
    private boolean initialLoad = true;
    /**
     * Set while the shared-element enter transition runs, so onEnterAnimationComplete does not
     * reload at the same time as the transition callbacks.
     */
    private boolean transitioning;
    private DialogFragment introDialog;
    private String pushId;
    /**
     * Raw map from boxed view id to view, created lazily by findViewCached.
     */
    private HashMap viewCache;

    /**
     * SubscriptionViews added through addListener2, told to update by notifyListeners.
     */
    private final ArrayList<SubscriptionView> listeners = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivo.workoutme.R.layout.activity_workouts);
        getComponent().inject(this);
        // The intent must carry a Program, because its id, title, image and color are read right
        // away.
        program = getIntent().getParcelableExtra("program");
        pushId = getIntent().getStringExtra("push_id");

        // The program id is set before attachView, so the presenter already knows which program it
        // serves once the view is attached.
        presenter.setProgramId(program.getId());
        presenter.attachView(this);

        loadBackground();
        TextView tvTitle = (TextView) findViewCached(R.id.tvTitle);
        tvTitle.setText(program.getTitle());

        ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(v -> requirePresenter().onNavigationClicked());
        ((TextView) findViewCached(R.id.tvTryAgainNoConnection)).setOnClickListener(v -> requirePresenter().reload());
        ((TextView) findViewCached(R.id.tvTryAgainUnknownError)).setOnClickListener(v -> requirePresenter().reload());

        // A negative page margin together with side padding and no child clipping lets
        // neighbouring pages show at both edges and overlap the current one.
        int sidePadding = getResources().getDimensionPixelSize(com.jalvivo.workoutme.R.dimen.workouts_pager_padding_side);
        int pageMargin = getResources().getDimensionPixelSize(com.jalvivo.workoutme.R.dimen.workouts_pager_page_margin);
        int textColor = DimensionUtils.parseColor(program.getColor());

        pagerAdapter = new WorkoutsPagerAdapter(
                getSupportFragmentManager(),
                program.getTitle(),
                program.getId(),
                textColor,
                workoutsHelper,
                new RefreshAction());
        FixTouchViewPager viewPager = (FixTouchViewPager) findViewCached(R.id.viewPager);
        viewPager.setPageMargin(-pageMargin);
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(sidePadding, 0, sidePadding, 0);
        viewPager.setPageTransformer(true, new PageTransformer());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                WorkoutsActivity.this.requirePresenter().onPageSelected(position);
            }
        });
        // Reports page 0 before any data arrives, so the presenter starts from the first page.
        requirePresenter().onPageSelected(0);

        // An open from a push is tracked only when a message extra is present.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("push_msg"))) {

            pushAnalytics.trackPushOpened("Workout",
                    getIntent().getStringExtra("push_id"),
                    getIntent().getStringExtra("push_msg"),
                    getIntent().getLongExtra("push_received_time", 0),
                    System.currentTimeMillis()
            );

            // Removes the message from this intent so later reads of it skip the tracking.
            getIntent().removeExtra("push_msg");
        }

        // A non-null push id must be numeric, or Integer.parseInt throws NumberFormatException
        // here.
        if (pushId != null)
            requirePresenter().openWorkoutFromPush(Integer.parseInt(pushId), "2.14.2");

        // The pager stays hidden until showWorkouts has data to put in it.
        ViewUtils.hide(findViewCached(R.id.viewPager));
        setupTransitionListener();

        ((BannerAdContainerView) findViewCached(R.id.adContainerView)).loadAd(AdPlacement.WORKOUTS_LIST);
    }

    @Override public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // If the shared-element transition is still running, the reload is left to its end or
        // cancel callback.
        if (!transitioning) requirePresenter().reload();
    }

    private void loadBackground() {
        // Holds the enter transition so the shared background does not animate before its image
        // exists. Both Glide callbacks below restart it, so a failed load does not leave the
        // screen waiting, and returning false lets Glide handle the result as usual.
        ActivityCompat.postponeEnterTransition(this);
        ImageLoader
                .with(this)
                .load(program.getImage())
                .apply(new RequestOptions().centerCrop())
                .listener(new RequestListener<Drawable>() {
                    @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ActivityCompat.startPostponedEnterTransition(WorkoutsActivity.this);
                        return false;
                    }

                    @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ActivityCompat.startPostponedEnterTransition(WorkoutsActivity.this);
                        return false;
                    }
                })
                .into((ImageView) findViewCached(R.id.ivBg));
    }

    private void setupTransitionListener() {
        getWindow().getSharedElementEnterTransition().addListener(new TransitionListenerAdapter() {
            @Override public void onTransitionStart(Transition transition) {
                transitioning = true;
            }

            // Reloads only after the transition ends or is cancelled, and asks the background for
            // a new layout pass once it ends.
            @Override public void onTransitionEnd(Transition transition) {
                transitioning = false;
                requirePresenter().reload();
                ((ImageView) findViewCached(R.id.ivBg)).requestLayout();
            }

            @Override public void onTransitionCancel(Transition transition) {
                transitioning = false;
                requirePresenter().reload();
            }
        });
    }

    /**
     * Moves one page forward.
     */
    public void scrollToNextPage() {
        FixTouchViewPager viewPager = (FixTouchViewPager) findViewCached(R.id.viewPager);
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override public void finishWithResult() {
        setResult(RESULT_OK);
        // Finishes through the transition, so the shared element animates back instead of the
        // activity closing at once.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override public void showRateDialog() {
        new RateDialog().show(getSupportFragmentManager(), RateDialog.class.getSimpleName());
    }

    private void showIntroDialog() {
        // The intro is added only while the preference says it has not been shown, and
        // commitAllowingStateLoss lets the posted call in selectPage run after state is saved
        // without an IllegalStateException.
        if (!preference.isDialogShown()) {
            introDialog = new IntroDialog();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(introDialog, IntroDialog.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override public void dismissIntroDialog() {
        // Dismisses only the dialog this instance added. Nothing happens if showIntroDialog never
        // created one.
        if (introDialog != null) {
            introDialog.dismiss();
        }
    }

    @Override public void showMakeAppBetterDialog() {
        MakeAppBetterDialog.Companion
                .newInstance(Source.FROM_WORKOUTS_OR_SETTINGS)
                .show(getSupportFragmentManager(), "MakeAppBetterTag");
    }

    @Override public void showWorkouts(List<Workout> workouts) {
        ViewUtils.hide(findViewCached(R.id.unknownError));
        ViewUtils.hide(findViewCached(R.id.noConnection));
        // Animates the pager appearing and the error views going away.
        TransitionManager.beginDelayedTransition((RelativeLayout) findViewCached(R.id.pagerContainer));
        FixTouchViewPager viewPager = (FixTouchViewPager) findViewCached(R.id.viewPager);
        ViewUtils.show(viewPager);
        pagerAdapter.setWorkouts(workouts);

        // A workoutId of -1 means the launcher gave none. Otherwise the pager jumps to that
        // workout if the adapter finds it, and a -1 index is skipped. The extra is then removed so
        // later reloads do not jump again.
        long startWorkoutId = getIntent().getLongExtra("workoutId", -1);
        if (startWorkoutId != -1) {
            int startWorkoutPosition = pagerAdapter.indexOfWorkout(startWorkoutId);
            if (startWorkoutPosition != -1) {
                viewPager.setCurrentItem(startWorkoutPosition, true);
            }
            getIntent().removeExtra("workoutId");
            initialLoad = false;
        } else if (initialLoad) {
            scrollToUnfinished(workouts);
            initialLoad = false;
        }
        // Reports the current item at once. The scroll from scrollToUnfinished is posted and has
        // not run yet, so that page reaches the presenter later through the page-change listener.
        requirePresenter().onPageSelected(viewPager.getCurrentItem());
    }

    // Moves the pager to the page right after the finished workouts.
    private void scrollToUnfinished(List<Workout> workouts) {
        FixTouchViewPager viewPager = (FixTouchViewPager) findViewCached(R.id.viewPager);
        int pagesCount = workouts.size();
        // For a non-empty list the first pass posts one smooth scroll to the index equal to the
        // finished count and stops. For example, with 5 workouts of which 2 are finished it
        // targets index 2. An empty list posts nothing, but listeners are still notified.
        for (int i = 0; i < pagesCount; i++) {
            if (i < workouts.size() + 1) {
                viewPager.post(() -> viewPager.setCurrentItem(countFinished(workouts), true));
                break;
            }
        }
        notifyListeners();
    }

    /**
     * Counts workouts whose isFinished is true by walking their indices, and throws through
     * throwCountOverflow if the count passes Integer.MAX_VALUE. An empty list gives 0.
     */
    private int countFinished(List<Workout> workouts) {
        Iterable<Integer> indices = CollectionsKt.getIndices(workouts);
        int finished = 0;
        if (!(indices instanceof Collection) || !((Collection<?>) indices).isEmpty()) {
            Iterator<Integer> iterator = indices.iterator();
            while (iterator.hasNext()) {
                if (workouts.get(((IntIterator) iterator).nextInt()).isFinished() && ++finished < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return finished;
    }

    @Override
    public void updateIndicator(boolean visible, boolean oneBased, int pagesNumber) {
        FixTouchViewPager viewPager = (FixTouchViewPager) findViewCached(R.id.viewPager);
        // The shown number comes from the pager's own position. When oneBased is true the current
        // item is used as is, otherwise one is added. For example, with item 2 current the text
        // shows 2 when oneBased is true and 3 when it is false, followed by pagesNumber.
        int number = oneBased ? viewPager.getCurrentItem() : viewPager.getCurrentItem() + 1;
        // The delayed transition runs only when showing, so hiding the indicator is not animated.
        if (visible) {
            TransitionManager.beginDelayedTransition((RelativeLayout) findViewCached(R.id.pagerContainer));
        }
        TextView tvIndicator = (TextView) findViewCached(R.id.tvIndicator);
        tvIndicator.setVisibility(visible
                                  ? View.VISIBLE
                                  : View.GONE);
        tvIndicator.setText(getString(
                com.jalvivo.workoutme.R.string.indicator_of,
                number,
                pagesNumber));
    }

    /**
     * Each error screen hides the pager and the other error view, so only one of them is visible
     * at a time.
     */
    @Override public void showNoConnection() {
        ViewUtils.hide(findViewCached(R.id.viewPager));
        ViewUtils.hide(findViewCached(R.id.unknownError));
        ViewUtils.show(findViewCached(R.id.noConnection));
    }

    @Override public void showUnknownError() {
        ViewUtils.hide(findViewCached(R.id.viewPager));
        ViewUtils.hide(findViewCached(R.id.noConnection));
        ViewUtils.show(findViewCached(R.id.unknownError));
    }

    @Override public void onNoConnectionRetry() {
        // Marks the intro as shown before retrying, so a later showIntroDialog skips it.
        preference.setDialogShown(true);
        requirePresenter().retryAfterNoConnection();
    }

    @Override public void onUnknownErrorRetry() {
        preference.setDialogShown(true);
        requirePresenter().retryAfterUnknownError();
    }

    /**
     * Posted so the pager has been laid out with the adapter's pages before it moves. The intro is
     * shown only after the page change, and only when asked for.
     */
    @Override public void selectPage(int page, boolean showIntro) {
        FixTouchViewPager viewPager = (FixTouchViewPager) findViewCached(R.id.viewPager);
        viewPager.post(() -> {
            viewPager.setCurrentItem(page, true);
            if (showIntro) showIntroDialog();
        });
    }

    @Override public BasePresenter<?> getPresenter() {
        return presenter;
    }

    /**
     * Returns the same injected presenter as getPresenter, typed as WorkoutsPresenter for the
     * view's own calls.
     */
    public WorkoutsPresenter requirePresenter() {
        return presenter;
    }

    private void notifyListeners() {
        for (SubscriptionView listener : listeners) {
            listener.update();
        }
    }

    public void addListener2(SubscriptionView listener) {
        listeners.add(listener);
    }

    public void removeListener(SubscriptionView listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the adapter's current workouts, the join time and the result of the "china" country
     * check to the presenter, then tells listeners to update.
     */
    public void loadWithTime(long joinTime) {
        List<Workout> workouts = pagerAdapter.getWorkouts();
        presenter.loadWorkouts(workouts, joinTime, CountryUtils.INSTANCE.isCountry("china"));
        notifyListeners();
    }

    // Looks views up once and keeps them by id.
    public View findViewCached(int id) {
        // A view that findViewById cannot find is stored as null and so is looked up again on
        // every call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Passed to the pager adapter as a no-argument Kotlin function. Calling it notifies this
     * activity's listeners and returns Unit.
     */
    private class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
        public Unit invoke() {
            refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            notifyListeners();
        }

        RefreshAction() {
            super(0);
        }
    }

    public static final class Launcher {
        /**
         * Bit 4 of the mask marks workoutId as left out, which turns it into -1, the "no start
         * workout" value that showWorkouts checks.
         */
        public static Intent createIntent$default(Launcher launcher, Context context, Program program, long workoutId, int i, Object obj) {
            if ((i & 4) != 0) {
                workoutId = -1;
            }
            return launcher.createIntent(context, program, workoutId);
        }

        /**
         * Both values go into one Bundle, under the keys onCreate and showWorkouts read.
         */
        public final Intent createIntent(Context context, Program program, long workoutId) {
            Intent intent = new Intent(context, WorkoutsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("program", program);
            bundle.putLong("workoutId", workoutId);
            intent.putExtras(bundle);
            return intent;
        }

        private Launcher() {
        }
    }
}
