/*
 * Holds four boxed Long values mapped to snake_case JSON keys. No getters or setters are declared,
 * so the private fields can only be read or set through reflection.
 */
package com.jalvivo.obvibex.data.network.response;

import com.google.gson.annotations.SerializedName;

public class WorkoutAnswerResponse {
    @SerializedName("id")
    private Long id;
    @SerializedName("answer_id")
    private Long answerId;
    @SerializedName("workout_id")
    private Long workoutId;
    @SerializedName("created_at")
    private Long createdAt;
}
