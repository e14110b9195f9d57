/*
 * Implements DataContainer as an immutable value whose equality covers all three properties. Its
 * builder requires dataState to be set before it will build.
 */
package com.jalvivo.obvibex.data.network.response.common;

final class AutoValue_DataContainer<T> extends DataContainer<T> {

  private final T data;

  private final int dataState;

  private final Throwable throwable;

  private AutoValue_DataContainer(
      T data,
      int dataState,
      Throwable throwable) {
    this.data = data;
    this.dataState = dataState;
    this.throwable = throwable;
  }

  @Override public T data() {
    return data;
  }

  @Override public int dataState() {
    return dataState;
  }

  /**
   * Equal to any DataContainer, not only this class, whose data, dataState and throwable match.
   * Data and throwable count as equal when both are null.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataContainer) {
      DataContainer<?> that = (DataContainer<?>) o;
      return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && this.dataState == that.dataState()
           && ((this.throwable == null) ? (that.throwable() == null) : this.throwable.equals(that.throwable()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Mixes each property by multiplying by the prime 1000003 and XORing in its hash, with null
    // counted as zero, so equal containers get equal hashes as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= dataState;
    h$ *= 1000003;
    h$ ^= (throwable == null) ? 0 : throwable.hashCode();
    return h$;
  }

  @Override public Throwable throwable() {
    return throwable;
  }

  @Override public String toString() {
    return "DataContainer{"
         + "data=" + data + ", "
         + "dataState=" + dataState + ", "
         + "throwable=" + throwable
        + "}";
  }

  static final class Builder<T> extends DataContainer.Builder<T> {
    private T data;
    /**
     * Boxed Integer, so an unset state stays null and can be told apart from a set value of 0,
     * which is DataState.NOT_RECEIVED.
     */
    private Integer dataState;
    private Throwable throwable;
    Builder() {
    }
    @Override
    public DataContainer.Builder<T> data(T data) {
      this.data = data;
      return this;
    }
    @Override
    public DataContainer.Builder<T> dataState(@DataState int dataState) {
      this.dataState = dataState;
      return this;
    }
    @Override
    public DataContainer.Builder<T> throwable(Throwable throwable) {
      this.throwable = throwable;
      return this;
    }
    @Override
    public DataContainer<T> build() {
      // Only dataState is required; data and throwable may stay null. For example,
      // builder().data(x).build() with no dataState throws IllegalStateException with the message
      // "Missing required properties: dataState".
      String missing = "";
      if (this.dataState == null) {
        missing += " dataState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DataContainer<T>(
          this.data,
          this.dataState,
          this.throwable);
    }
  }

}
