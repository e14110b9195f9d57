/*
 * Holds the exercise list and the meta info, both required and non-null, and derives equals,
 * hashCode and toString from them. The builder checks that both are set before making the concrete
 * AutoValue_ExercisesContainer.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import java.util.List;

/**
 * The value class AutoValue generates for ExercisesContainer: its properties, equality by value, and its builder, whose
 * build() makes the Parcelable AutoValue_ExercisesContainer.
 */
abstract class $AutoValue_ExercisesContainer extends ExercisesContainer {

  private final List<ExerciseVM> exercises;
  private final ExerciseMetaInfoVM metaInfo;

  $AutoValue_ExercisesContainer(
      List<ExerciseVM> exercises,
      ExerciseMetaInfoVM metaInfo) {
    if (exercises == null) {
      throw new NullPointerException("Null exercises");
    }
    // The list is stored as passed, not copied, so later changes to it show through getExercises,
    // equals and hashCode.
    this.exercises = exercises;
    if (metaInfo == null) {
      throw new NullPointerException("Null metaInfo");
    }
    this.metaInfo = metaInfo;
  }

  @Override
  public List<ExerciseVM> getExercises() {
    return exercises;
  }

  @Override
  public ExerciseMetaInfoVM getMetaInfo() {
    return metaInfo;
  }

  @Override
  public String toString() {
    return "ExercisesContainer{"
        + "exercises=" + exercises + ", "
        + "metaInfo=" + metaInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExercisesContainer) {
      ExercisesContainer that = (ExercisesContainer) o;
      // List equality compares elements in order, and the meta info uses its own value equals. So
      // two containers are equal when they hold equal exercises in the same order and equal meta
      // info.
      return this.exercises.equals(that.getExercises()) && this.metaInfo.equals(that.getMetaInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, exercises first and then metaInfo.
    // Swapping the two steps generally gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= exercises.hashCode();
    h$ *= 1000003;
    h$ ^= metaInfo.hashCode();
    return h$;
  }

  static final class Builder extends ExercisesContainer.ExercisesContainerBuilder {
    private List<ExerciseVM> exercises;
    private ExerciseMetaInfoVM metaInfo;

    Builder() {
    }

    @Override
    public ExercisesContainer.ExercisesContainerBuilder setExercises(List<ExerciseVM> exercises) {
      if (exercises == null) {
        throw new NullPointerException("Null exercises");
      }
      this.exercises = exercises;
      return this;
    }

    @Override
    public ExercisesContainer.ExercisesContainerBuilder setMetaInfo(ExerciseMetaInfoVM metaInfo) {
      if (metaInfo == null) {
        throw new NullPointerException("Null metaInfo");
      }
      this.metaInfo = metaInfo;
      return this;
    }

    @Override
    public ExercisesContainer build() {
      // Names every unset property; for example, a builder with neither set throws "Missing
      // required properties: exercises metaInfo".
      String missing = "";
      if (this.exercises == null) {
        missing += " exercises";
      }
      if (this.metaInfo == null) {
        missing += " metaInfo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExercisesContainer(this.exercises, this.metaInfo);
    }
  }
}
