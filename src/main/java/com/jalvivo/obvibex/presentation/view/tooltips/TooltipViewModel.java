/*
 * Declares an immutable title-and-text value that is built through the nested Builder; builder()
 * returns the concrete AutoValue builder subclass that implements it.
 */
package com.jalvivo.obvibex.presentation.view.tooltips;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TooltipViewModel implements Parcelable {

  public static Builder builder() {
    return new $AutoValue_TooltipViewModel.Builder();
  }

  public abstract String title();

  public abstract String text();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setTitle(String title);

    public abstract Builder setText(String text);

    public abstract TooltipViewModel build();
  }
}
