/*
 * The constructor and the builder's setters both reject null with NullPointerException, so every
 * instance holds two non-null strings and equals, hashCode and toString use them without checks.
 * The builder gathers values through its setters, and build() checks that both were set before it
 * constructs the parcelable subclass.
 */
package com.jalvivo.obvibex.presentation.view.tooltips;

/**
 * The value class AutoValue generates for TooltipViewModel: its properties, equality by value, and its builder, whose
 * build() makes the Parcelable AutoValue_TooltipViewModel.
 */
abstract class $AutoValue_TooltipViewModel extends TooltipViewModel {

  private final String title;
  private final String text;

  $AutoValue_TooltipViewModel(
      String title,
      String text) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "TooltipViewModel{"
        + "title=" + title + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TooltipViewModel) {
      TooltipViewModel that = (TooltipViewModel) o;
      // The comparison goes through the other object's accessors, so any TooltipViewModel with an
      // equal title and text is equal, whatever its concrete class.
      return this.title.equals(that.title()) && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by the same constant and then XORs in that
    // property's hash; title is mixed in before text.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

  static final class Builder extends TooltipViewModel.Builder {
    private String title;
    private String text;

    Builder() {
    }

    @Override
    public TooltipViewModel.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public TooltipViewModel.Builder setText(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }

    @Override
    public TooltipViewModel build() {
      // Collects the name of each unset property; with neither set, the message reads "Missing
      // required properties: title text".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TooltipViewModel(this.title, this.text);
    }
  }
}
