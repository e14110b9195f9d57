/*
 * Mutable holder of two boxed Long values, id and level, both null until set.
 */
package com.jalvivo.obvibex.data.network.response;

public class FinishWorkoutResponse {
    private Long id;
    private Long level;

    public Long getId() {
        return id;
    }

    public Long getLevel() {
        return level;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(Long level) {
        this.level = level;
    }
}
