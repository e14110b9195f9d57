/*
 * Stores three non-null strings, rejecting null both in the setters and in the constructor, and
 * derives equals, hashCode and toString from them. The builder collects the values, and build()
 * reports every property still unset before passing them to the concrete
 * AutoValue_ExerciseMetaInfoVM, so each instance has all three set.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

/**
 * The value class AutoValue generates for ExerciseMetaInfoVM: its properties, equality by value, and its builder, whose
 * build() makes the Parcelable AutoValue_ExerciseMetaInfoVM.
 */
abstract class $AutoValue_ExerciseMetaInfoVM extends ExerciseMetaInfoVM {

  private final String title;
  private final String subtitle;
  private final String description;

  $AutoValue_ExerciseMetaInfoVM(
      String title,
      String subtitle,
      String description) {
    // Each check runs before its field is stored, so a null title throws before subtitle or
    // description are looked at.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "ExerciseMetaInfoVM{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters against any ExerciseMetaInfoVM, not only this class, so two
    // instances of different subclasses with the same three strings are equal.
    if (o instanceof ExerciseMetaInfoVM) {
      ExerciseMetaInfoVM that = (ExerciseMetaInfoVM) o;
      return this.title.equals(that.getTitle()) && this.subtitle.equals(that.getSubtitle()) && this.description.equals(that.getDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, in field order, and int overflow wraps.
    // For example, after the title step a title of "a" (hash 97) gives 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    return h$;
  }

  static final class Builder extends ExerciseMetaInfoVM.ExerciseMetaInfoVMBuilder {
    private String title;
    private String subtitle;
    private String description;

    Builder() {
    }

    @Override
    public ExerciseMetaInfoVM.ExerciseMetaInfoVMBuilder setTitle(String title) {
      // The setters refuse null, so a null field in build() can only mean that property was never
      // set.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public ExerciseMetaInfoVM.ExerciseMetaInfoVMBuilder setSubtitle(String subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public ExerciseMetaInfoVM.ExerciseMetaInfoVMBuilder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    @Override
    public ExerciseMetaInfoVM build() {
      // Gathers every missing name before throwing; for example, a builder with only a title set
      // gives "Missing required properties: subtitle description".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.subtitle == null) {
        missing += " subtitle";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExerciseMetaInfoVM(this.title, this.subtitle, this.description);
    }
  }
}
