/*
 * Keeps three numbers from a response as final fields and gives them value semantics: equals
 * accepts any FacebookResponse and compares all three through its accessors, and hashCode mixes
 * the same three so equal objects hash alike.
 */
package com.jalvivo.obvibex.data.network.response;

/**
 * The value class AutoValue generates for {@link FacebookResponse} (written from its caller, the Gson subclass
 * {@code AutoValue_FacebookResponse}): the three fields and value equality.
 */
abstract class $AutoValue_FacebookResponse extends FacebookResponse {

  private final long userId;
  private final long clientId;
  private final int createdAt;

  $AutoValue_FacebookResponse(long userId, long clientId, int createdAt) {
    this.userId = userId;
    this.clientId = clientId;
    this.createdAt = createdAt;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public long clientId() {
    return clientId;
  }

  @Override
  public int createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "FacebookResponse{userId=" + userId + ", clientId=" + clientId + ", createdAt=" + createdAt + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FacebookResponse) {
      FacebookResponse that = (FacebookResponse) o;
      return this.userId == that.userId() && this.clientId == that.clientId() && this.createdAt == that.createdAt();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half onto its low half; userId 1L << 32
    // gives 1.
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= (int) ((clientId >>> 32) ^ clientId);
    h *= 1000003;
    // createdAt is already an int, so it is XORed in unchanged, with no multiply after it.
    h ^= createdAt;
    return h;
  }
}
