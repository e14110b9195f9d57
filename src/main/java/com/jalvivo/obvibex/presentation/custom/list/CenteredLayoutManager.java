/*
 * Lays out a RecyclerView linearly, never reversed, and changes smooth scrolling so the target
 * item ends up centered in the list rather than at an edge. smoothScrollToPosition builds a fresh
 * CenteredSmoothScroller for each call. That scroller's calculateDtToFit supplies the centering
 * offset, and its calculateSpeedPerPixel sets the pace.
 */
package com.jalvivo.obvibex.presentation.custom.list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteredLayoutManager extends LinearLayoutManager {

  public static final Companion companion = new Companion();

  // Scrolls so that the target view's center ends up at the center of the parent
  private final class CenteredSmoothScroller extends LinearSmoothScroller {

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Time per pixel shrinks as screen density grows: at 400 dpi a pixel takes 0.25 ms and at
      // 200 dpi it takes 0.5 ms, so the on-screen speed stays similar across screens.
      return (displayMetrics == null) ? super.calculateSpeedPerPixel(displayMetrics) :
          100.0F / displayMetrics.densityDpi;
    }

    @Override
    public int calculateDtToFit(int start, int end, int boxStart, int boxEnd, int snapPreference) {
      // The snapPreference argument is ignored, and the method returns the shift that lines up the
      // two centers. A box spanning 0..1000 gives 500 and a view at 700..900 gives 800, so the
      // result is -300.
      int ct = boxStart + (boxEnd - boxStart) / 2;
      int cv = start + (end - start) / 2;
      int s = ct - cv;
      return s;
    }

    public CenteredSmoothScroller(Context context) {
      super(context);
    }
  }

  public CenteredLayoutManager(Context context, int orientation) {
    super(context, orientation, false);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      int position) {
    Context context = recyclerView.getContext();
    CenteredSmoothScroller scroller = new CenteredSmoothScroller(context);
    // Negative positions are clamped to the first item.
    scroller.setTargetPosition(position >= 0 ? position : 0);
    startSmoothScroll(scroller);
  }

  public CenteredLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
