/*
 * Integer codes for the payment states of a purchase, numbered zero through five.
 */
package com.jalvivo.obvibex.data.network.response.billing;

public interface PaymentStatus {

    int PAYMENT_PENDING = 0;

    int PAYMENT_RECEIVED = 1;

    int FREE_TRIAL = 2;

    int CANCELLED_BY_GOOGLE = 3;

    int EXPIRED = 4;

    int VERIFY_ERROR = 5;
}
