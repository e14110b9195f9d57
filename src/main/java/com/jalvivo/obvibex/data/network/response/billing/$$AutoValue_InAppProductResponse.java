package com.jalvivo.obvibex.data.network.response.billing;

/**
 * The value class AutoValue generates for {@link InAppProductResponse} (written from its callers: the parcel and Gson
 * layers above it call {@code super(...)}, {@code builder()} makes {@code new $$AutoValue_InAppProductResponse.Builder()}):
 * the eight properties, value equality and the builder. Strings may be null, as the Gson adapter reads missing keys.
 */
abstract class $$AutoValue_InAppProductResponse extends InAppProductResponse {

  private final int id;
  private final String productId;
  private final String purchaseToken;
  private final int purchaseState;
  private final int consumptionState;
  private final String orderId;
  private final String developerPayload;
  private final int purchaseTime;

  $$AutoValue_InAppProductResponse(int id, String productId, String purchaseToken, int purchaseState, int consumptionState, String orderId, String developerPayload, int purchaseTime) {
    this.id = id;
    this.productId = productId;
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
    this.consumptionState = consumptionState;
    this.orderId = orderId;
    this.developerPayload = developerPayload;
    this.purchaseTime = purchaseTime;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String purchaseToken() {
    return purchaseToken;
  }

  @Override
  public int purchaseState() {
    return purchaseState;
  }

  @Override
  public int consumptionState() {
    return consumptionState;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String developerPayload() {
    return developerPayload;
  }

  @Override
  public int purchaseTime() {
    return purchaseTime;
  }

  @Override
  public String toString() {
    return "InAppProductResponse{"
        + "id=" + id
        + ", " + "productId=" + productId
        + ", " + "purchaseToken=" + purchaseToken
        + ", " + "purchaseState=" + purchaseState
        + ", " + "consumptionState=" + consumptionState
        + ", " + "orderId=" + orderId
        + ", " + "developerPayload=" + developerPayload
        + ", " + "purchaseTime=" + purchaseTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InAppProductResponse) {
      InAppProductResponse that = (InAppProductResponse) o;
      return this.id == that.id()
          && (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()))
          && (this.purchaseToken == null ? that.purchaseToken() == null : this.purchaseToken.equals(that.purchaseToken()))
          && this.purchaseState == that.purchaseState()
          && this.consumptionState == that.consumptionState()
          && (this.orderId == null ? that.orderId() == null : this.orderId.equals(that.orderId()))
          && (this.developerPayload == null ? that.developerPayload() == null : this.developerPayload.equals(that.developerPayload()))
          && this.purchaseTime == that.purchaseTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (productId == null) ? 0 : productId.hashCode();
    h *= 1000003;
    h ^= (purchaseToken == null) ? 0 : purchaseToken.hashCode();
    h *= 1000003;
    h ^= purchaseState;
    h *= 1000003;
    h ^= consumptionState;
    h *= 1000003;
    h ^= (orderId == null) ? 0 : orderId.hashCode();
    h *= 1000003;
    h ^= (developerPayload == null) ? 0 : developerPayload.hashCode();
    h *= 1000003;
    h ^= purchaseTime;
    return h;
  }

  static final class Builder extends InAppProductResponse.Builder {
    private Integer id;
    private String productId;
    private String purchaseToken;
    private Integer purchaseState;
    private Integer consumptionState;
    private String orderId;
    private String developerPayload;
    private Integer purchaseTime;

    Builder() {
    }

    @Override
    public InAppProductResponse.Builder id(int value) {
      this.id = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder productId(String value) {
      this.productId = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder purchaseToken(String value) {
      this.purchaseToken = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder purchaseState(int value) {
      this.purchaseState = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder consumptionState(int value) {
      this.consumptionState = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder orderId(String value) {
      this.orderId = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder developerPayload(String value) {
      this.developerPayload = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder purchaseTime(int value) {
      this.purchaseTime = value;
      return this;
    }

    @Override
    public InAppProductResponse build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.purchaseState == null) {
        missing += " purchaseState";
      }
      if (this.consumptionState == null) {
        missing += " consumptionState";
      }
      if (this.purchaseTime == null) {
        missing += " purchaseTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InAppProductResponse(id, productId, purchaseToken, purchaseState, consumptionState, orderId, developerPayload, purchaseTime);
    }
  }
}
