package com.jalvivo.obvibex.data.network.request;

/**
 * The value class AutoValue generates for {@link ScheduleDailyPushRequest} (written from its callers: the Gson
 * subclass {@code AutoValue_ScheduleDailyPushRequest} and {@code builder()}): the "time" field, value equality and the
 * builder.
 */
abstract class $AutoValue_ScheduleDailyPushRequest extends ScheduleDailyPushRequest {

  private final String time;

  /** The Gson adapter does not check presence, so time may be null (as its comment says). */
  $AutoValue_ScheduleDailyPushRequest(String time) {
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
      String other = ((ScheduleDailyPushRequest) o).time();
      return this.time == null ? other == null : this.time.equals(other);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1000003 ^ (time == null ? 0 : time.hashCode());
  }

  static final class Builder extends ScheduleDailyPushRequest.Builder {
    private String time;

    Builder() {
    }

    @Override
    public ScheduleDailyPushRequest.Builder time(String time) {
      this.time = time;
      return this;
    }

    @Override
    public ScheduleDailyPushRequest build() {
      return new AutoValue_ScheduleDailyPushRequest(this.time);
    }
  }
}
