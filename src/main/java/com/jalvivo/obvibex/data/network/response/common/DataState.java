/*
 * Int codes for the state of received data; source retention keeps the annotation out of compiled
 * classes.
 */
package com.jalvivo.obvibex.data.network.response.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DataState {
    int NOT_RECEIVED = 0;
    int FRESH = 1;
    int NOT_MODIFIED = 2;
}
