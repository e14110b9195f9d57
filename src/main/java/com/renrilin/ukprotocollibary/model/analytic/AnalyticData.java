/*
 * Holds one event: an id, a timestamp, a name, a user id and a list of parameter records. The
 * events DAO fills the scalar fields from a cursor row. It then appends each parameter row joined
 * to that event through addParams, which skips any parameter whose id is already in the list.
 * setParams stores a copy of the list it is given rather than the caller's list.
 */
package com.renrilin.ukprotocollibary.model.analytic;

import java.util.ArrayList;
import java.util.List;

public class AnalyticData {
  private Long e_id; // e_id PRIMARY KEY AUTOINCREMENT
  private long e_timestamp; // e_timestamp NOT NULL
  private String e_name;
  /**
   * Starts as an empty list rather than null, so addParams and getParams work right after
   * construction.
   */
  private List<AnalyticParamsData> e_params= new ArrayList<>();
  private String userID;



  public AnalyticData() {
  }

  public void addParams(AnalyticParamsData params) {
    if (params == null) {
      return;
    }
    // Parameters are compared by id, so the incoming params must have a non-null id because equals
    // is called on it; adding a second parameter with id 7 leaves only the first one.
    boolean existed = e_params.stream().anyMatch(parameters -> params.getId().equals(parameters.getId()));
    if (!existed) {
      e_params.add(params);
    }

  }

  public Long getId() {
    return e_id;
  }

  public String getName() {
    return e_name;
  }

  public List<AnalyticParamsData> getParams() {
    return e_params;
  }

  public long getTimestamp() {
    return e_timestamp;
  }

  public String getUserID() {
    return userID;
  }

  public void setId(Long e_id) {
    this.e_id = e_id;
  }

  public void setName(String e_name) {
    this.e_name = e_name;
  }

  public void setParams(List<AnalyticParamsData> e_params) {
    // A null list leaves the current parameters in place instead of clearing them.
    if (e_params == null) {
      return;
    }
    this.e_params = new ArrayList<>(e_params)  ;
  }


  public void setTimestamp(long e_timestamp) {
    this.e_timestamp = e_timestamp;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  @Override
  public String toString() {
    return "AnalyticData{" +
            "e_id=" + e_id +
            ", e_timestamp=" + e_timestamp +
            ", e_name=" + e_name +
            ", e_params=" + e_params +
            ", userID=" + userID +
            '}';
  }

  public AnalyticData(Long e_id) {
    this.e_id = e_id;
  }

  public AnalyticData(Long e_id,long e_timestamp, String e_name, String userID) {
    this.e_id = e_id;
    this.e_timestamp = e_timestamp;
    this.e_name = e_name;
    this.userID = userID;
  }
}
