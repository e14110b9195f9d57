/*
 * Restores and writes an in-app purchase record through Android's Parcel, so the record can be
 * passed in Intents or Bundles. CREATOR rebuilds an instance field by field, and writeToParcel
 * emits the same eight fields. The read order in createFromParcel must match the write order in
 * writeToParcel exactly, since a Parcel carries no field names.
 */
package com.jalvivo.obvibex.data.network.response.billing;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InAppProductResponse extends $AutoValue_InAppProductResponse {
  public static final Parcelable.Creator<AutoValue_InAppProductResponse> CREATOR =
      new Parcelable.Creator<AutoValue_InAppProductResponse>() {
        @Override
        public AutoValue_InAppProductResponse createFromParcel(Parcel in) {
          // Reads id, productId, purchaseToken, purchaseState, consumptionState, orderId,
          // developerPayload and purchaseTime, in that order. Adding or reordering a field here
          // needs the same change in writeToParcel.
          return new AutoValue_InAppProductResponse(
              in.readInt(),
              in.readString(),
              in.readString(),
              in.readInt(),
              in.readInt(),
              in.readString(),
              in.readString(),
              in.readInt());
        }

        @Override
        public AutoValue_InAppProductResponse[] newArray(int size) {
          return new AutoValue_InAppProductResponse[size];
        }
      };

  AutoValue_InAppProductResponse(
      int id,
      String productId,
      String purchaseToken,
      int purchaseState,
      int consumptionState,
      String orderId,
      String developerPayload,
      int purchaseTime) {
    super(
        id,
        productId,
        purchaseToken,
        purchaseState,
        consumptionState,
        orderId,
        developerPayload,
        purchaseTime);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(productId());
    dest.writeString(purchaseToken());
    dest.writeInt(purchaseState());
    dest.writeInt(consumptionState());
    dest.writeString(orderId());
    dest.writeString(developerPayload());
    dest.writeInt(purchaseTime());
  }
}
