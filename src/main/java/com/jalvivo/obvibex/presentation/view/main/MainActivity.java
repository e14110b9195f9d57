/*
 * The main screen has three bottom-navigation tabs: programs, food and profile. Each tab swaps a
 * fragment into contentContainer and shows or hides the add, primary and profile-action controls.
 * The presenter drives app-level routing through the MainView callbacks: hard update, policy,
 * onboarding, soft update and push handling. onCreate injects dependencies, binds the layout,
 * attaches and starts the presenter, wires listeners, then picks the first tab. The tab comes from
 * an intent extra first, then from saved state, and otherwise the program list is shown.
 * Interstitial ads are loaded on create and released on destroy. Leaving by back takes two presses
 * within one second.
 */
package com.jalvivo.obvibex.presentation.view.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvivo.obvibex.databinding.ActivityMainBinding;
import com.jalvivo.obvibex.di.module.ExercisesModule;
import com.jalvivo.obvibex.presentation.core.base.BaseToolbarActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement;
import com.jalvivo.obvibex.presentation.view.ads.interstitial.InterstitialAdWrapper;
import com.jalvivo.obvibex.presentation.view.food.main.FoodFragment;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode;
import com.jalvivo.obvibex.presentation.view.profile.ProfileHolderFragment;
import com.jalvivo.obvibex.presentation.view.programs.list.ProgramListFragment;
import com.jalvivo.obvibex.presentation.view.settings.SettingsActivity;
import com.jalvivo.obvibex.presentation.view.update.hard.HardUpdateActivity;
import com.jalvivo.obvibex.presentation.view.update.policy.AcceptPolicyActivity;
import com.jalvivo.obvibex.presentation.view.update.soft.SoftUpdateDialog;
import com.jalvivo.obvibex.presentation.view.brirora.BriroRaActivity;
import com.jalvivo.workoutme.R;

public class MainActivity extends BaseToolbarActivity implements MainView {

	/**
	 * Set by the first back press and cleared by a delayed reset 1000 ms later.
	 */
	private boolean backPressedOnce;
	private ActivityMainBinding binding;

	/**
	 * Both fields are filled by the injection in onCreate and are null before it runs.
	 */
	MainPresenter presenter;
	InterstitialAdWrapper adsManager;

	public static Intent newIntent(Context context) {
		return new Intent(context, MainActivity.class);
	}

	public static Intent createIntent(Context context, MainTab tab) {
		return newIntentWithTab(context, tab);
	}

	public static Intent newIntentWithTab(Context context, MainTab tab) {
		final Intent intent = newIntent(context);
		// The tab is stored as a Serializable under the key that restoreSelectedTab checks before
		// saved state.
		intent.putExtra("main_screen_predefined_tab", tab);

		return intent;
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run first, because presenter and adsManager are used below and are only set by
		// injection.
		getComponent().plus(new ExercisesModule(this)).inject(this);
		// Binding is created before the presenter is attached, so MainView methods that touch
		// binding, such as setProgressVisible, work from this point on.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

		presenter.attachView(this);
		presenter.start();

		binding.toolbar.setNavigationOnClickListener(this::onSettingsButtonClick);
		binding.addButton.setOnClickListener(this::onAddButtonClick);
		binding.primaryButton.setOnClickListener(this::onPrimaryButtonClick);
		setupNavigation();
		restoreSelectedTab(savedInstanceState);

		styleMenuTitles();

		adsManager.load(AdPlacement.INTERSTITIAL_DAILY);
		adsManager.setEnabled(true);
	}

	@Override
	protected void onDestroy() {
		adsManager.release();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Despite the key name, the value is the selected menu item id, which restoreSelectedTab
		// later passes to findItem.
		outState.putInt("menu_tab_position", binding.bottomNavigation.getSelectedItemId());
	}

	private void restoreSelectedTab(final Bundle savedInstanceState) {
		int selectedTabId;
		// For example, an intent from newIntentWithTab with the food tab yields the food item id.
		// The extra stays in the intent, so on recreation it also takes priority over the saved
		// id.
		if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("main_screen_predefined_tab")) {
			selectedTabId = ((MainTab)getIntent().getSerializableExtra("main_screen_predefined_tab")).getItemId();
		} else if(savedInstanceState != null && savedInstanceState.containsKey("menu_tab_position")) {
			selectedTabId = savedInstanceState.getInt("menu_tab_position");
		} else {
			// by default show the program list
			replaceFragment(ProgramListFragment.Companion.create(), "ProgramListFragmentTag");
			return;
		}

		selectTab(binding.bottomNavigation.getMenu().findItem(selectedTabId));
	}

	private void selectTab(final MenuItem item) {
		// An id that matches none of the cases does nothing.
		switch(item.getItemId()) {
			case R.id.action_workouts:
				timber.log.Timber.d("Showing workouts screen");
				showProgramsTab(item);
				break;
			case R.id.action_food:
				timber.log.Timber.d("Showing food screen");
				showFoodTab(item);
				break;
			case R.id.action_profile:
				showProfileTab(item);
				break;
		}
	}

	private void replaceFragment(final Fragment fragment, final String tag) {
		replaceFragment(fragment, tag, false);
	}

	/**
	 * If a fragment with this tag already exists and force is false, that fragment is only shown
	 * and the passed instance is discarded. Otherwise the container is replaced with the new
	 * instance, using bottom enter and exit animations.
	 */
	private void replaceFragment(final Fragment fragment, final String tag, final boolean force) {
		final Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
		// an already added fragment is shown again; otherwise it is replaced with an animation
		(currentFragment != null && !force
				? getSupportFragmentManager().beginTransaction().show(currentFragment)
				: getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_bottom).replace(R.id.contentContainer, fragment, tag)).commit();
	}

	@Override
	public void setProgressVisible(final boolean isVisible) {
		// The primary button and the progress indicator are always shown or hidden together.
		binding.primaryButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		binding.progressIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void openHardUpdate() {
		Intent intent = HardUpdateActivity.createIntent(this);
		// NEW_TASK with CLEAR_TASK empties the current task, so back from the update, policy or
		// onboarding screen does not return here.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void openAcceptPolicy() {
		Intent intent = AcceptPolicyActivity.COMPANION.createIntent(this);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void openOnboarding() {
		Intent intent = OnboardingActivity.createIntent(this, OnboardingMode.START_SCREEN_UNREGISTERED);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void openBriroRa() {
		// No flags are added, so this activity stays below it on the back stack.
		startActivity(BriroRaActivity.createIntent(this));
	}

	@Override
	public void handlePushIntent() {
		// push_msg is removed once reported, so a later call on the same intent does not report it
		// again. push_id is kept, so trackPush still runs on each call.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("push_msg"))) {
			// The received time is 0 when that extra is missing.
			presenter.onPushOpened(getIntent().getStringExtra("push_id"), getIntent().getStringExtra("push_msg"), getIntent().getLongExtra("push_received_time", 0));
			getIntent().removeExtra("push_msg");
		}
		if(getPushId() != null) {
			// push_id must be a decimal integer string, or parseInt throws NumberFormatException.
			presenter.trackPush(Integer.parseInt(getPushId()), "2.14.2");
		}
	}

	@Override
	public void showSoftUpdate() {
		getSupportFragmentManager().beginTransaction()
				.add(SoftUpdateDialog.newInstance(), "SoftUpdateDialog")
				.commit();
	}

	@Override
	public void onBackPressed() {
		// For example, a press at 0 ms shows the toast and schedules a reset at 1000 ms. A second
		// press at 600 ms finishes the activity, but a press at 1200 ms counts as a first press
		// again.
		if(!backPressedOnce) {
			backPressedOnce = true;
			Toast.makeText(this, R.string.activity_base_again, Toast.LENGTH_SHORT).show();

			// The no-argument Handler posts to the looper of the calling thread.
			new Handler().postDelayed(this::resetBackPressed, 1000);
		} else {
			finish();
		}
	}

	private String getPushId() {
		if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("push_id")) {
			return getIntent().getStringExtra("push_id");
		}

		return null;
	}

	private void setupNavigation() {
		binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
	}

	private boolean onNavigationItemSelected(final MenuItem item) {
		selectTab(item);
		// Returning false leaves the item unselected by the navigation view itself; the show*Tab
		// methods check it explicitly instead.
		return false;
	}

	/**
	 * The food tab hides all three controls: add, profile actions and primary.
	 */
	private void showFoodTab(final MenuItem item) {
		item.setChecked(true);

		binding.addButton.setVisibility(View.GONE);
		binding.profileActions.setVisibility(View.GONE);

		presenter.onTabSelected(MainTab.TAB_FOOD);
		binding.addButton.setVisibility(View.GONE);
		binding.primaryButton.setVisibility(View.GONE);
		replaceFragment(FoodFragment.newInstance(), "FoodFragmentTag");
	}

	private void showProfileTab(final MenuItem item) {
		item.setChecked(true);
		binding.addButton.setVisibility(View.GONE);
		binding.primaryButton.setVisibility(View.GONE);
		// Profile is the only tab that shows profileActions.
		binding.profileActions.setVisibility(View.VISIBLE);
		presenter.onTabSelected(MainTab.TAB_PROFILE);
		replaceFragment(ProfileHolderFragment.newInstance(), "ProfileHolderFragmentTag");
	}

	private void showProgramsTab(final MenuItem item) {
		item.setChecked(true);
		presenter.onTabSelected(MainTab.TAB_PROGRAMS);
		binding.profileActions.setVisibility(View.GONE);
		// The primary button is left as it is here; its visibility is otherwise set by
		// setProgressVisible.
		binding.addButton.setVisibility(View.VISIBLE);
		replaceFragment(ProgramListFragment.newInstance(), "ProgramListFragmentTag");
	}

	private void onAddButtonClick(final View view) {
		// The add button and the primary button both lead to the same presenter action.
		presenter.onActionClicked();
	}

	private void onPrimaryButtonClick(final View view) {
		presenter.onActionClicked();
	}

	private void onSettingsButtonClick(final View view) {
		openSettings();
	}

	private void styleMenuTitles() {
		// Each title is rebuilt as a span that makes its full length bold.
		for(int i = 0; i < binding.bottomNavigation.getMenu().size(); i++) {
			MenuItem menuItem = binding.bottomNavigation.getMenu().getItem(i);
			SpannableStringBuilder spanString = new SpannableStringBuilder(menuItem.getTitle());
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
			menuItem.setTitle(spanString);
		}
	}

	private void openSettings() {
		startActivity(SettingsActivity.createIntent(this));
	}

	private void resetBackPressed() {
		backPressedOnce = false;
	}

}
