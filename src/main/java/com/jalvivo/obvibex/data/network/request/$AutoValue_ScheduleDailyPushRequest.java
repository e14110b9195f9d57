package com.jalvivo.obvibex.data.network.request;

/**
 * The value class AutoValue generates for {@link ScheduleDailyPushRequest} (written from its callers: the Gson
 * subclass {@code AutoValue_ScheduleDailyPushRequest} and {@code builder()}): the "time" field, value equality and the
 * builder.
 */
abstract class $AutoValue_ScheduleDailyPushRequest extends ScheduleDailyPushRequest {

  private final String time;

  $AutoValue_ScheduleDailyPushRequest(String time) {
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  @Override
  public String time() {
    return time;
  }

  @Override
  public String toString() {
    return "ScheduleDailyPushRequest{time=" + time + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleDailyPushRequest) {
      return this.time.equals(((ScheduleDailyPushRequest) o).time());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1000003 ^ time.hashCode();
  }

  static final class Builder extends ScheduleDailyPushRequest.Builder {
    private String time;

    Builder() {
    }

    @Override
    public ScheduleDailyPushRequest.Builder time(String time) {
      if (time == null) {
        throw new NullPointerException("Null time");
      }
      this.time = time;
      return this;
    }

    @Override
    public ScheduleDailyPushRequest build() {
      if (this.time == null) {
        throw new IllegalStateException("Missing required properties: time");
      }
      return new AutoValue_ScheduleDailyPushRequest(this.time);
    }
  }
}
