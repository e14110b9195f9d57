/*
 * Shows and edits the user's personal profile on one settings screen. onCreate builds a
 * PersonalDataComponent, takes a PersonalDataPresenter from it, attaches this activity to it as
 * the PersonalDataView and asks it to load user data. Each row click and measurement-switch change
 * is forwarded to that presenter. The presenter can drive the screen back through the overridden
 * show*, open* and hideFields methods: showUserData fills the rows and fades the content in, and
 * the pickers open dialogs whose listeners report edits back to the presenter. All view lookups go
 * through findCachedView, and every presenter access throws if onCreate has not yet assigned it.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.jalvivo.obvibex.AppResources.ViewIds;
import com.jalvivo.obvibex.di.components.AppComponent;
import com.jalvivo.obvibex.di.components.PersonalDataComponent;
import com.jalvivo.obvibex.di.modules.PersonalDataModule;
import com.jalvivo.obvibex.presentation.App;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.custom.OnTabSelectedListener;
import com.jalvivo.obvibex.presentation.custom.SwitchMultiButton;
import com.jalvivo.obvibex.presentation.utils.DimensionUtils;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity;
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode;
import com.jalvivo.obvibex.presentation.view.onboarding.physical.PhysicalActivityType;
import com.jalvivo.obvibex.presentation.view.settings.personal.physical.PhysicalActivityDialog;
import com.jalvivo.obvibex.presentation.view.settings.personal.height.HeightPickerDialog;
import com.jalvivo.obvibex.presentation.view.settings.personal.height.HeightPickerListener;
import com.jalvivo.obvibex.presentation.view.settings.personal.menu.MenuTypeDialog;
import com.jalvivo.obvibex.presentation.view.settings.personal.menu.MenuTypeListener;
import com.jalvivo.obvibex.presentation.view.settings.personal.name.NameListener;
import com.jalvivo.obvibex.presentation.view.settings.personal.name.first.FirstNameDialog;
import com.jalvivo.obvibex.presentation.view.settings.personal.name.last.LastNameDialog;
import com.jalvivo.obvibex.presentation.view.settings.personal.weight.WeightPickerDialog;
import com.jalvivo.obvibex.presentation.view.settings.personal.weight.WeightPickerListener;
import com.jalvivo.obvibex.presentation.view.settings.personal.zones.ProblemZonesActivity;
import com.jalvivo.workoutme.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements PersonalDataView, so the presenter receives this activity in attachView and works
 * with it only through that interface's methods.
 */
public final class PersonalDataActivity extends BaseActivity implements PersonalDataView {
   /**
    * Static holder for the createIntent factory; the field below points at the same instance, so
    * either name gives the same object.
    */
   public static final PersonalDataActivity.Companion Companion = new PersonalDataActivity.Companion((DefaultConstructorMarker)null);
   public static final PersonalDataActivity.Companion companion = Companion;
   /**
    * Map from view id to looked-up View, created on the first findCachedView call and kept for the
    * activity's lifetime.
    */
   private HashMap _$_findViewCache;
   /**
    * Assigned once in onCreate; getPersonalDataComponent throws while it is still null.
    */
   private PersonalDataComponent personalDataComponent;
   private PersonalDataPresenter presenter;
   /**
    * Created on the first lost-connection error and reused afterwards, so repeated errors share
    * one Snackbar instead of stacking new ones.
    */
   private Snackbar snackbar;

   /**
    * Static shortcut that delegates to Companion.createIntent, so callers can build the launch
    * intent without going through the Companion object.
    */
   public static final Intent createIntent(Context context) {
      return Companion.createIntent(context);
   }

   /**
    * Static accessor used by the anonymous listeners in this class; it reads the field at click
    * time, so a listener works as long as onCreate has assigned the presenter before the click. If
    * the presenter is unset, Intrinsics throws UninitializedPropertyAccessException.
    */
   public static final PersonalDataPresenter presenterOf(PersonalDataActivity activity) {
      PersonalDataPresenter currentPresenter = activity.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return currentPresenter;
   }

   /**
    * Only a strictly positive weight counts as set, so 0.0 and negative values show the plus icon
    * instead of the value. For example, weight 0.0 makes the value view GONE and the plus icon
    * VISIBLE. The formatted text is still written, only hidden.
    */
   private final void setCurrentWeight(double weight, boolean isMetric) {
      TextView valueView = (TextView)this.findCachedView(ViewIds.tvCurrentWeightValue);
      Intrinsics.checkExpressionValueIsNotNull(valueView, "tvCurrentWeightValue");
      byte hasValue;
      if(weight > 0.0D) {
         hasValue = 1;
      } else {
         hasValue = 0;
      }

      byte valueVisibility;
      // 0 and 8 are Android's View.VISIBLE and View.GONE, so the value and the plus icon always
      // get opposite visibility.
      if(hasValue != 0) {
         valueVisibility = 0;
      } else {
         valueVisibility = 8;
      }

      valueView.setVisibility(valueVisibility);
      ImageView plusView = (ImageView)this.findCachedView(ViewIds.ivPlusCurrentWeight);
      Intrinsics.checkExpressionValueIsNotNull(plusView, "ivPlusCurrentWeight");
      byte plusVisibility;
      if(hasValue != 0) {
         plusVisibility = 8;
      } else {
         plusVisibility = 0;
      }

      plusView.setVisibility(plusVisibility);
      TextView textView = (TextView)this.findCachedView(ViewIds.tvCurrentWeightValue);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvCurrentWeightValue");
      // DimensionUtils formats the number in metric or non-metric units depending on isMetric. The
      // row label is reset on every call, together with the value.
      textView.setText(DimensionUtils.formatWeight(this, weight, isMetric));
      ((TextView)this.findCachedView(ViewIds.tvCurrentWeightFieldDescription)).setText(R.string.profile_current_weight);
   }

   /**
    * Writes the name as given; the name dialogs later read this text back to prefill themselves
    * and to send both names to the presenter.
    */
   private final void setFirstName(String firstName) {
      TextView firstNameView = (TextView)this.findCachedView(ViewIds.tvFirstNameField);
      Intrinsics.checkExpressionValueIsNotNull(firstNameView, "tvFirstNameField");
      firstNameView.setText(firstName);
   }

   /**
    * Same display rule as the weight rows: a height above zero shows the formatted value, and zero
    * or below shows the plus icon.
    */
   private final void setHeight(double height, boolean isMetric) {
      TextView valueView = (TextView)this.findCachedView(ViewIds.tvHeightValue);
      Intrinsics.checkExpressionValueIsNotNull(valueView, "tvHeightValue");
      byte hasValue;
      if(height > 0.0D) {
         hasValue = 1;
      } else {
         hasValue = 0;
      }

      byte valueVisibility;
      if(hasValue != 0) {
         valueVisibility = 0;
      } else {
         valueVisibility = 8;
      }

      valueView.setVisibility(valueVisibility);
      ImageView plusView = (ImageView)this.findCachedView(ViewIds.ivPlusHeight);
      Intrinsics.checkExpressionValueIsNotNull(plusView, "ivPlusHeight");
      byte plusVisibility;
      if(hasValue != 0) {
         plusVisibility = 8;
      } else {
         plusVisibility = 0;
      }

      plusView.setVisibility(plusVisibility);
      TextView textView = (TextView)this.findCachedView(ViewIds.tvHeightValue);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvHeightValue");
      textView.setText(DimensionUtils.formatHeight(this, height, isMetric));
      ((TextView)this.findCachedView(ViewIds.tvHeightFieldDescription)).setText(R.string.profile_height);
   }

   private final void setLastName(String lastName) {
      TextView lastNameView = (TextView)this.findCachedView(ViewIds.tvLastNameField);
      Intrinsics.checkExpressionValueIsNotNull(lastNameView, "tvLastNameField");
      lastNameView.setText(lastName);
   }

   /**
    * A menu type of 0 means unset: the value text is hidden and the icon is shown. Types 1 to 5
    * each write one of five resource strings, for example 2 gives profile_menu_type_vegetarian.
    */
   private final void setMenuType(int menuType) {
      TextView valueView = (TextView)this.findCachedView(ViewIds.tvMenuTypeValue);
      Intrinsics.checkExpressionValueIsNotNull(valueView, "tvMenuTypeValue");
      byte hasValue;
      if(menuType != 0) {
         hasValue = 1;
      } else {
         hasValue = 0;
      }

      byte valueVisibility;
      if(hasValue != 0) {
         valueVisibility = 0;
      } else {
         valueVisibility = 8;
      }

      valueView.setVisibility(valueVisibility);
      ImageView menuTypeIcon = (ImageView)this.findCachedView(ViewIds.ivMenuType);
      Intrinsics.checkExpressionValueIsNotNull(menuTypeIcon, "ivMenuType");
      byte iconVisibility;
      if(hasValue != 0) {
         iconVisibility = 8;
      } else {
         iconVisibility = 0;
      }

      menuTypeIcon.setVisibility(iconVisibility);
      TextView textView;
      // Case 0 sets no text, because the value view was just hidden. A value outside 0 to 5 leaves
      // the value view visible with whatever text it already had.
      switch(menuType) {
      case 0:
         break;
      case 1:
         textView = (TextView)this.findCachedView(ViewIds.tvMenuTypeValue);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvMenuTypeValue");
         textView.setText(this.getString(R.string.profile_menu_type_no_preference));
         break;
      case 2:
         textView = (TextView)this.findCachedView(ViewIds.tvMenuTypeValue);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvMenuTypeValue");
         textView.setText(this.getString(R.string.profile_menu_type_vegetarian));
         break;
      case 3:
         textView = (TextView)this.findCachedView(ViewIds.tvMenuTypeValue);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvMenuTypeValue");
         textView.setText(this.getString(R.string.profile_menu_type_gluten_free));
         break;
      case 4:
         textView = (TextView)this.findCachedView(ViewIds.tvMenuTypeValue);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvMenuTypeValue");
         textView.setText(this.getString(R.string.profile_menu_type_lactose_free));
         break;
      case 5:
         textView = (TextView)this.findCachedView(ViewIds.tvMenuTypeValue);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvMenuTypeValue");
         textView.setText(this.getString(R.string.profile_menu_type_keto_diet));
      }

      ((TextView)this.findCachedView(ViewIds.tvMenuTypeDescription)).setText(R.string.profile_menu_type);
   }

   /**
    * A null activity text hides the value and shows the icon. Unlike the other setters, an empty
    * string still counts as a value here.
    */
   private final void setPhysicalActivity(String physicalActivity) {
      TextView valueView = (TextView)this.findCachedView(ViewIds.tvPhysicalActivityValue);
      byte hasValue;
      if(physicalActivity != null) {
         hasValue = 1;
      } else {
         hasValue = 0;
      }

      if(hasValue != 0) {
         ViewUtils.show(valueView);
      } else {
         ViewUtils.hide(valueView);
      }

      ImageView physicalActivityIcon = (ImageView)this.findCachedView(ViewIds.ivPhysicalActivity);
      if(hasValue != 0) {
         ViewUtils.hide(physicalActivityIcon);
      } else {
         ViewUtils.show(physicalActivityIcon);
      }

      // The text is written only when non-null, so a null keeps the earlier text in the now-hidden
      // view.
      if(physicalActivity != null) {
         TextView textView = (TextView)this.findCachedView(ViewIds.tvPhysicalActivityValue);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvPhysicalActivityValue");
         textView.setText(physicalActivity);
      }

   }

   /**
    * Null and empty text are treated the same: both hide the value and show the icon, while any
    * non-empty text is shown as given.
    */
   private final void setProblemAreas(String problemAreas) {
      CharSequence problemAreasText = problemAreas;
      byte isEmpty;
      // For example, "" gives isEmpty = 1 and shows the empty-state icon; "Arms" gives isEmpty = 0
      // and writes "Arms" into the value view.
      if(problemAreasText != null && problemAreasText.length() != 0) {
         isEmpty = 0;
      } else {
         isEmpty = 1;
      }

      TextView valueView;
      if(isEmpty != 0) {
         valueView = (TextView)this.findCachedView(ViewIds.tvProblemAreasValue);
         Intrinsics.checkExpressionValueIsNotNull(valueView, "tvProblemAreasValue");
         ViewUtils.hide(valueView);
         ImageView emptyIcon = (ImageView)this.findCachedView(ViewIds.ivProblemAreas);
         Intrinsics.checkExpressionValueIsNotNull(emptyIcon, "ivProblemAreas");
         ViewUtils.show(emptyIcon);
      } else {
         ImageView problemAreasIcon = (ImageView)this.findCachedView(ViewIds.ivProblemAreas);
         Intrinsics.checkExpressionValueIsNotNull(problemAreasIcon, "ivProblemAreas");
         ViewUtils.hide(problemAreasIcon);
         valueView = (TextView)this.findCachedView(ViewIds.tvProblemAreasValue);
         Intrinsics.checkExpressionValueIsNotNull(valueView, "tvProblemAreasValue");
         ViewUtils.show(valueView);
         valueView = (TextView)this.findCachedView(ViewIds.tvProblemAreasValue);
         Intrinsics.checkExpressionValueIsNotNull(valueView, "tvProblemAreasValue");
         valueView.setText(problemAreasText);
      }

      ((TextView)this.findCachedView(ViewIds.tvProblemAreasDescription)).setText(R.string.manage_personal_data_problem_areas);
   }

   /**
    * Same rule as the current-weight row, but for the target-weight views and label: only a value
    * above zero is shown, otherwise the plus icon is shown.
    */
   private final void setTargetWeight(double weight, boolean isMetric) {
      TextView valueView = (TextView)this.findCachedView(ViewIds.tvTargetWeightValue);
      Intrinsics.checkExpressionValueIsNotNull(valueView, "tvTargetWeightValue");
      byte hasValue;
      if(weight > 0.0D) {
         hasValue = 1;
      } else {
         hasValue = 0;
      }

      byte valueVisibility;
      if(hasValue != 0) {
         valueVisibility = 0;
      } else {
         valueVisibility = 8;
      }

      valueView.setVisibility(valueVisibility);
      ImageView plusView = (ImageView)this.findCachedView(ViewIds.ivPlusTargetWeight);
      Intrinsics.checkExpressionValueIsNotNull(plusView, "ivPlusTargetWeight");
      byte plusVisibility;
      if(hasValue != 0) {
         plusVisibility = 8;
      } else {
         plusVisibility = 0;
      }

      plusView.setVisibility(plusVisibility);
      TextView textView = (TextView)this.findCachedView(ViewIds.tvTargetWeightValue);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvTargetWeightValue");
      textView.setText(DimensionUtils.formatWeight(this, weight, isMetric));
      ((TextView)this.findCachedView(ViewIds.tvTargetWeightFieldDescription)).setText(R.string.profile_target_weight);
   }

   /**
    * Wires every editable row and account action to its presenter handler. Each listener looks up
    * the presenter only when clicked, so onCreate must assign the presenter before any click can
    * arrive.
    */
   private final void setupClickListeners() {
      ((TextView)this.findCachedView(ViewIds.tvFirstNameField)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onFirstNameClicked();
         }
      }));
      ((TextView)this.findCachedView(ViewIds.tvLastNameField)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onLastNameClicked();
         }
      }));
      ((RelativeLayout)this.findCachedView(ViewIds.rlHeightContainer)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onHeightClicked();
         }
      }));
      ((RelativeLayout)this.findCachedView(ViewIds.rlPelviRoContainer)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The current-weight row is the rlPelviRoContainer view, not a container named after
            // weight.
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onCurrentWeightClicked();
         }
      }));
      ((RelativeLayout)this.findCachedView(ViewIds.rlTargetWeightContainer)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onTargetWeightClicked();
         }
      }));
      ((RelativeLayout)this.findCachedView(ViewIds.rlMenuTypeContainer)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onMenuTypeClicked();
         }
      }));
      ((RelativeLayout)this.findCachedView(ViewIds.rlProblemAreasContainer)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onProblemAreasClicked();
         }
      }));
      ((RelativeLayout)this.findCachedView(ViewIds.rlPhysicalActivityContainer)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onPhysicalActivityClicked();
         }
      }));
      ((TextView)this.findCachedView(ViewIds.tvRemoveDataField)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onRemoveDataClicked();
         }
      }));
      ((TextView)this.findCachedView(ViewIds.tvRequestDataField)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onRequestDataClicked();
         }
      }));
      ((TextView)this.findCachedView(ViewIds.tvLogOutField)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onLogOutClicked();
         }
      }));
   }

   // Looks views up once and keeps them by id.
   public View findCachedView(int viewId) {
      // The map is created lazily, so this method also works for lookups made before any other
      // view access.
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cachedView;
      // A lookup that returns null is cached as null, and the next get sees null again and retries
      // findViewById. Only views that were found are reused from the map.
      if(cachedView == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   /**
    * Returns the same presenter as presenterOf, so the base activity can work with it through the
    * BasePresenter type. It throws if called before onCreate assigns it.
    */
   @Override
   public BasePresenter<?> getPresenter() {
      PersonalDataPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return currentPresenter;
   }

   /**
    * Throws UninitializedPropertyAccessException if called before onCreate has built the
    * component.
    */
   public final PersonalDataComponent getPersonalDataComponent() {
      PersonalDataComponent component = this.personalDataComponent;
      if(component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalDataComponent");
      }

      return component;
   }

   /**
    * Hides the eleven views in the array, namely the info and manage-data titles, the name,
    * request, remove and log-out fields and their dividers. The measurement and profile rows are
    * left alone.
    */
   @Override
   public void hideFields() {
      // Intrinsics throws if any of these ids was not found in the layout, so every listed view
      // must exist in activity_manage_personal_data.
      Iterator iterator = Arrays.asList(new View[]{(View)((TextView)this.findCachedView(ViewIds.tvInfoTitle)), (View)((TextView)this.findCachedView(ViewIds.tvFirstNameField)), this.findCachedView(ViewIds.firstNameDivider), (View)((TextView)this.findCachedView(ViewIds.tvLastNameField)), this.findCachedView(ViewIds.lastNameDivider), (View)((TextView)this.findCachedView(ViewIds.tvManagePersonalDataTitle)), (View)((TextView)this.findCachedView(ViewIds.tvRequestDataField)), this.findCachedView(ViewIds.requestDataDivider), (View)((TextView)this.findCachedView(ViewIds.tvRemoveDataField)), this.findCachedView(ViewIds.logoutDivider), (View)((TextView)this.findCachedView(ViewIds.tvLogOutField))}).iterator();

      while(iterator.hasNext()) {
         View view = (View)iterator.next();
         Intrinsics.checkExpressionValueIsNotNull(view, "it");
         ViewUtils.hide(view);
      }

   }

   /**
    * Plays the reverse of the entry transition that prepareEntryAnimation set, so the screen
    * slides back out.
    */
   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
   }

   /**
    * Order matters: the layout must be set before any findCachedView call, and the presenter must
    * exist before it is attached, asked to load, or reached by the click listeners.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_manage_personal_data);
      App.get().appComponent().inject(this);
      AppComponent appComponent = App.get().appComponent();
      BaseActivity activity = this;
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
      // The sub-component gets this activity and its support FragmentManager through
      // PersonalDataModule, and it provides the presenter.
      PersonalDataComponent component = appComponent.plus(new PersonalDataModule(activity, fragmentManager));
      Intrinsics.checkExpressionValueIsNotNull(component, "App.get().appComponent()\u2026 supportFragmentManager))");
      this.personalDataComponent = component;
      component = this.personalDataComponent;
      if(component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalDataComponent");
      }

      PersonalDataPresenter personalDataPresenter = component.personalDataPresenter();
      Intrinsics.checkExpressionValueIsNotNull(personalDataPresenter, "personalDataComponent.personalDataPresenter()");
      this.presenter = personalDataPresenter;
      personalDataPresenter = this.presenter;
      if(personalDataPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // The view is attached before loadUserData runs, so any view methods the presenter calls
      // while loading have a target.
      personalDataPresenter.attachView(this);
      personalDataPresenter = this.presenter;
      if(personalDataPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      personalDataPresenter.loadUserData();
      // Sets the content alpha to 0 before data arrives; showUserData later calls
      // playEntryAnimation to fade it in.
      this.prepareEntryAnimation();
      this.setupClickListeners();
      ((Toolbar)this.findCachedView(ViewIds.toolbar)).setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PersonalDataActivity.this.onBackPressed();
         }
      }));
      ((SwitchMultiButton)this.findCachedView(ViewIds.measurementSystemSwitch)).setOnTabSelectedListener((OnTabSelectedListener)(new OnTabSelectedListener() {
         @Override
         public void onTabSelected(int position, String tabText) {
            Intrinsics.checkParameterIsNotNull(tabText, "tabText");
            // Only the tab position reaches the presenter; tabText is checked for null and
            // otherwise not used. showUserData treats position 0 as metric.
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).onMeasurementSystemChanged(position);
         }
      }));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A result that is not RESULT_OK, for example a cancelled problem-zones screen, leaves the
      // displayed data unchanged.
      super.onActivityResult(requestCode, resultCode, data);
      // 911 is the problem zones screen; -1 is RESULT_OK
      if(requestCode == 911 && resultCode == RESULT_OK) {
         PersonalDataPresenter currentPresenter = this.presenter;
         if(currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         // Reloads all user data rather than only the problem areas, so every row is refreshed
         // from the presenter.
         currentPresenter.loadUserData();
      }

   }

   @Override
   public void openOnboarding() {
      // Opens onboarding in START_SCREEN_UNREGISTERED mode. The flags set below clear the existing
      // task, so the back button cannot return to this screen.
      Intent intent = OnboardingActivity.Companion.createIntent(this, OnboardingMode.START_SCREEN_UNREGISTERED);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      intent.setFlags(268468224);
      this.startActivity(intent);
   }

   @Override
   public void openProblemZones() {
      // Uses the same request code 911 that onActivityResult checks, so a successful return
      // triggers a reload.
      this.startActivityForResult(ProblemZonesActivity.Companion.createIntent(this), 911);
   }

   /**
    * Animates the scroll content to translationY 0 and full opacity, and fades the measurement
    * switch in. Both views were made transparent by prepareEntryAnimation.
    */
   private final void playEntryAnimation() {
      ((ScrollView)this.findCachedView(ViewIds.scrollContentContainer)).animate().translationY(0.0F).alpha(1.0F).start();
      ((SwitchMultiButton)this.findCachedView(ViewIds.measurementSystemSwitch)).animate().alpha(1.0F).start();
   }

   /**
    * Both views start fully transparent, so the screen shows no stale or empty values until
    * showUserData fills them and plays the animation.
    */
   private final void prepareEntryAnimation() {
      ScrollView contentContainer = (ScrollView)this.findCachedView(ViewIds.scrollContentContainer);
      Intrinsics.checkExpressionValueIsNotNull(contentContainer, "scrollContentContainer");
      contentContainer.setAlpha(0.0F);
      SwitchMultiButton measurementSwitch = (SwitchMultiButton)this.findCachedView(ViewIds.measurementSystemSwitch);
      Intrinsics.checkExpressionValueIsNotNull(measurementSwitch, "measurementSystemSwitch");
      measurementSwitch.setAlpha(0.0F);
      // Sets the slide-in transition for the activity launch; onBackPressed uses the opposite pair
      // of animations.
      this.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
   }

   @Override
   public void showCurrentWeightPicker(double weight) {
      // Current and target weight use the same dialog class and tag; they differ only in the
      // second argument, 0 here and 1 for the target, and in which presenter methods the listener
      // calls.
      WeightPickerDialog dialog = WeightPickerDialog.newInstance(weight, 0);
      dialog.show(this.getSupportFragmentManager(), "WeightPickerDialogTag");
      // The listener is set after show; a reset clears the current weight and a new value is
      // passed on together with the dialog's unit choice.
      dialog.setListener((WeightPickerListener)(new WeightPickerListener() {
         @Override
         public void onReset() {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).resetCurrentWeight();
         }

         @Override
         public void onValueChanged(double value, boolean isMetric) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).updateCurrentWeight(value, isMetric);
         }
      }));
   }

   @Override
   public void showErrorNetwork() {
      // Each call creates and shows a new long Snackbar on the root layout; none is kept, unlike
      // the lost-connection Snackbar.
      Snackbar.make((ConstraintLayout)this.findCachedView(ViewIds.personalDataRootLayout), this.getString(R.string.manage_personal_data_update_network_error), Snackbar.LENGTH_LONG).show();
   }

   @Override
   public void showFirstNamePicker() {
      // The dialog is prefilled with the name currently shown in the first-name field.
      FirstNameDialog.Companion dialogFactory = FirstNameDialog.Companion;
      TextView firstNameView = (TextView)this.findCachedView(ViewIds.tvFirstNameField);
      Intrinsics.checkExpressionValueIsNotNull(firstNameView, "tvFirstNameField");
      FirstNameDialog dialog = dialogFactory.newInstance(firstNameView.getText().toString());
      if(!dialog.isAdded()) {
         dialog.show(this.getSupportFragmentManager(), "FirstNameDialogTag");
      }

      // On change the presenter receives both names: the new first name plus the last name read
      // from its field, so updateName always gets a full pair.
      dialog.setListener((NameListener)(new NameListener() {
         @Override
         public void onNameChanged(String newValue) {
            Intrinsics.checkParameterIsNotNull(newValue, "newValue");
            PersonalDataPresenter currentPresenter = PersonalDataActivity.presenterOf(PersonalDataActivity.this);
            TextView lastNameView = (TextView)PersonalDataActivity.this.findCachedView(ViewIds.tvLastNameField);
            Intrinsics.checkExpressionValueIsNotNull(lastNameView, "tvLastNameField");
            currentPresenter.updateName(newValue, lastNameView.getText().toString());
         }
      }));
   }

   @Override
   public void showHeightPicker(double height) {
      // Opens the height dialog with the current height. A reset or a new value with its unit flag
      // is sent to the matching presenter method.
      HeightPickerDialog dialog = HeightPickerDialog.newInstance(height);
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogFragment");
      if(!dialog.isAdded()) {
         dialog.show(this.getSupportFragmentManager(), "HeightPickerDialogTag");
      }

      dialog.setListener((HeightPickerListener)(new HeightPickerListener() {
         @Override
         public void onReset() {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).resetHeight();
         }

         @Override
         public void onValueChanged(double value, boolean isMetric) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).updateHeight(value, isMetric);
         }
      }));
   }

   @Override
   public void showLastNamePicker() {
      LastNameDialog.Companion dialogFactory = LastNameDialog.Companion;
      TextView lastNameView = (TextView)this.findCachedView(ViewIds.tvLastNameField);
      Intrinsics.checkExpressionValueIsNotNull(lastNameView, "tvLastNameField");
      // Mirrors the first-name dialog: it is prefilled from the last-name field, and on change it
      // sends the shown first name with the new last name.
      LastNameDialog dialog = dialogFactory.newInstance(lastNameView.getText().toString());
      if(!dialog.isAdded()) {
         dialog.show(this.getSupportFragmentManager(), "LastNameDialogTag");
      }

      dialog.setListener((NameListener)(new NameListener() {
         @Override
         public void onNameChanged(String newValue) {
            Intrinsics.checkParameterIsNotNull(newValue, "newValue");
            PersonalDataPresenter currentPresenter = PersonalDataActivity.presenterOf(PersonalDataActivity.this);
            TextView firstNameView = (TextView)PersonalDataActivity.this.findCachedView(ViewIds.tvFirstNameField);
            Intrinsics.checkExpressionValueIsNotNull(firstNameView, "tvFirstNameField");
            currentPresenter.updateName(firstNameView.getText().toString(), newValue);
         }
      }));
   }

   @Override
   public void showLostConnectionError() {
      // The Snackbar is built once, with the colorDarkMain background and colorWhite text, and
      // then kept in the field.
      if(this.snackbar == null) {
         Snackbar newSnackbar = Snackbar.make((ConstraintLayout)this.findCachedView(ViewIds.personalDataRootLayout), R.string.error_lost_connection, Snackbar.LENGTH_LONG);
         View snackbarView = newSnackbar.getView();
         Context context = this;
         snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDarkMain));
         newSnackbar.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
         this.snackbar = newSnackbar;
      }

      Snackbar currentSnackbar = this.snackbar;
      if(currentSnackbar != null) {
         // The isShown check keeps a call that arrives while the message is still visible from
         // showing it again.
         if(!currentSnackbar.isShown()) {
            currentSnackbar.show();
         }
      }

   }

   @Override
   public void showMenuTypePicker(int menuType) {
      // The dialog opens with the current menu type. A selection sends the chosen type to the
      // presenter, and a reset asks the presenter to clear it.
      MenuTypeDialog dialog = MenuTypeDialog.Companion.newInstance(menuType);
      if(!dialog.isAdded()) {
         dialog.show(this.getSupportFragmentManager(), "PickMenuTypeDialogTag");
      }

      dialog.setListener((MenuTypeListener)(new MenuTypeListener() {
         @Override
         public void onMenuTypeSelected(int selectedMenuType) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).updateMenuType(selectedMenuType);
         }

         @Override
         public void onReset() {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).resetMenuType();
         }
      }));
   }

   @Override
   public void showPhysicalActivityPicker(int physicalActivity) {
      PhysicalActivityDialog dialog = PhysicalActivityDialog.Companion.newInstance(physicalActivity);
      if(!dialog.isAdded()) {
         dialog.show(this.getSupportFragmentManager(), "PickPhysicalActivityDialog");
      }

      // Adapts a Kotlin Function1 for the dialog's selection callback, and calls back through
      // presenterOf so the presenter is read when a selection is made.
      final class OnPhysicalActivitySelected extends Lambda implements Function1 {
         OnPhysicalActivitySelected() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.a((PhysicalActivityType)value);
            return Unit.INSTANCE;
         }

         /**
          * Rejects a null type through Intrinsics before passing the selection to
          * updatePhysicalActivity.
          */
         public final void a(PhysicalActivityType it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).updatePhysicalActivity(it);
         }
      }

      dialog.setOnSelectedListener((Function1)(new OnPhysicalActivitySelected()));
   }

   /**
    * Shows or hides the progress bar directly; nothing else on the screen is disabled while it is
    * visible.
    */
   @Override
   public void showProgress(boolean isVisible) {
      if(isVisible) {
         ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
         ViewUtils.show(progressBar);
      } else {
         ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
         ViewUtils.hide(progressBar);
      }

   }

   @Override
   public void showRemoveDataError() {
      // Uses the same message string as showRequestDataError.
      Snackbar.make((ConstraintLayout)this.findCachedView(ViewIds.personalDataRootLayout), this.getString(R.string.remove_personal_data_email_server_error), Snackbar.LENGTH_LONG).show();
   }

   @Override
   public void showRequestDataError() {
      Snackbar.make((ConstraintLayout)this.findCachedView(ViewIds.personalDataRootLayout), this.getString(R.string.remove_personal_data_email_server_error), Snackbar.LENGTH_LONG).show();
   }

   @Override
   public void showTargetWeightPicker(double weight) {
      // The target weight uses the same dialog class and tag as the current weight, with 1 as the
      // second argument, and sends resets and values to the target-weight presenter methods.
      WeightPickerDialog dialog = WeightPickerDialog.newInstance(weight, 1);
      dialog.show(this.getSupportFragmentManager(), "WeightPickerDialogTag");
      dialog.setListener((WeightPickerListener)(new WeightPickerListener() {
         @Override
         public void onReset() {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).resetTargetWeight();
         }

         @Override
         public void onValueChanged(double value, boolean isMetric) {
            PersonalDataActivity.presenterOf(PersonalDataActivity.this).updateTargetWeight(value, isMetric);
         }
      }));
   }

   @Override
   public void showUnknownError() {
      // Like the other one-off errors, this shows a new long Snackbar on every call.
      Snackbar.make((ConstraintLayout)this.findCachedView(ViewIds.personalDataRootLayout), this.getString(R.string.manage_personal_data_update_unknown_error), Snackbar.LENGTH_LONG).show();
   }

   @Override
   public void showUserData(UserDataViewModel userDataVm) {
      Intrinsics.checkParameterIsNotNull(userDataVm, "userDataVm");
      // The unit flag is read once and used both for the switch tab and for formatting height and
      // both weights, so the labels and numbers stay consistent.
      boolean isMetric = userDataVm.isMetric();
      int metricTab = 0;
      int selectedTab;
      SwitchMultiButton measurementSwitch;
      if(isMetric) {
         measurementSwitch = (SwitchMultiButton)this.findCachedView(ViewIds.measurementSystemSwitch);
         selectedTab = metricTab;
      } else {
         measurementSwitch = (SwitchMultiButton)this.findCachedView(ViewIds.measurementSystemSwitch);
         selectedTab = 1;
      }

      // Tab 0 is metric and tab 1 is the other system, matching the positions sent to
      // onMeasurementSystemChanged.
      measurementSwitch.setSelectedTab(selectedTab);
      this.setFirstName(userDataVm.getFirstName());
      this.setLastName(userDataVm.getLastName());
      this.setHeight(userDataVm.getHeight(), isMetric);
      this.setCurrentWeight(userDataVm.getCurrentWeight(), isMetric);
      this.setTargetWeight(userDataVm.getTargetWeight(), isMetric);
      this.setMenuType(userDataVm.getMenuType());
      this.setPhysicalActivity(userDataVm.getPhysicalActivity());
      this.setProblemAreas(userDataVm.getProblemAreas());
      // The fade-in runs only after every row has been filled, so the fields become visible with
      // their values already set.
      this.playEntryAnimation();
   }

   /**
    * Holds the intent factory that the static createIntent delegates to.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker parameter is ignored; this constructor only calls the private one, which lets
       * the outer class create the single shared instance.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit intent for this activity with no extras, since onCreate loads the data
       * itself. A null context makes Intrinsics throw.
       */
      public final Intent createIntent(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         return new Intent(context, PersonalDataActivity.class);
      }
   }
}
