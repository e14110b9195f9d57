/*
 * A congratulation screen that closes through its exit transition when its single button is
 * pressed. On entry, the button fades in over 200 ms, while the title, description and image slide
 * and fade over 300 ms. Exit and return use plain fades. In onCreate, the window feature is
 * requested before setContentView, then transitions are set, dependencies are injected and the
 * button is wired. findViewCached memoizes findViewById lookups by id.
 */
package com.jalvivo.obvibex.presentation.view.profile.congrats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import com.jalvivo.obvibex.presentation.App;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.workoutme.R;

import java.util.HashMap;

public final class WeightCongratsActivity extends BaseActivity {
   public static final WeightCongratsActivity.Companion Companion = new WeightCongratsActivity.Companion();
   public WeightCongratsPresenter presenter;
   /**
    * A raw map keyed by boxed view id, created lazily on first lookup.
    */
   private HashMap viewCache;

   private final void setupTransitions() {
      Fade overviewTransition = new Fade();
      overviewTransition.setDuration(200L);
      // Only the button gets this short fade; the text and image are animated by the set below.
      overviewTransition.addTarget(R.id.btnGotIt);
      Slide slide1Transition = new Slide();
      Fade slide2Transition = new Fade(1);
      TransitionSet slideTransition = new TransitionSet();
      slideTransition.addTransition(slide1Transition);
      slideTransition.addTransition(slide2Transition);
      slideTransition.setOrdering(0);
      slideTransition.setDuration(300L);
      slideTransition.addTarget(R.id.tvTitle);
      slideTransition.addTarget(R.id.tvDescription);
      slideTransition.addTarget(R.id.ivCongrats);
      TransitionSet enterTransition = new TransitionSet();
      // The interpolator is set on the outer set, which holds both the button fade and the
      // text-and-image set.
      enterTransition.setInterpolator(new AccelerateDecelerateInterpolator());
      enterTransition.addTransition(overviewTransition);
      enterTransition.addTransition(slideTransition);
      enterTransition.setOrdering(0);
      Window window = this.getWindow();
      window.setEnterTransition(enterTransition);
      window.setExitTransition(new Fade());
      window.setReturnTransition(new Fade());
   }

   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      // A cached null still triggers a fresh findViewById, and its result overwrites the entry.
      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public BasePresenter<?> getPresenter() {
      return this.presenter;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Window features must be requested before content is set, so this line has to stay ahead of
      // setContentView.
      this.getWindow().requestFeature(13);
      this.setContentView(R.layout.activity_weight_congrats);
      this.setupTransitions();
      App.getInstance().getAppComponent().inject(this);
      ((Button)this.findViewCached(com.jalvivo.obvibex.R.id.btnGotIt)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Plays the return transition where supported, then finishes the activity.
            WeightCongratsActivity.this.supportFinishAfterTransition();
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The intent carries no extras; the screen needs no input.
       */
      public final Intent createIntent(Activity activity) {
         return new Intent(activity, WeightCongratsActivity.class);
      }
   }
}
