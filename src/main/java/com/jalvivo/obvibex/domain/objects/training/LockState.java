/*
 * Lists five lock and reach states, and carries no behaviour of its own.
 */
package com.jalvivo.obvibex.domain.objects.training;

public enum LockState {
    LOCKED,
    NOT_REACHED,
    NOT_REACHED_AND_LOCKED,
    CAN_BE_UNLOCKED,
    UNLOCKED
}
