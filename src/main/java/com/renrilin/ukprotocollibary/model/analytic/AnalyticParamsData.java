/*
 * Holds one name/value parameter of an event, linked to that event by event_id. The params DAO
 * binds and reads these fields in the fixed column order p_id, event_id, p_name, p_value.
 */
package com.renrilin.ukprotocollibary.model.analytic;

public class AnalyticParamsData {

  /**
   * This is null until the row is inserted; the DAO's updateKeyAfterInsert then sets it from the
   * SQLite row id.
   */
  private Long p_id; // p_id PRIMARY KEY AUTOINCREMENT
  private long event_id; // event_id NOT NULL
  private String p_name; // p_name NOT NULL
  private String p_value; // p_value NOT NULL


  public long getEventId() {
    return event_id;
  }

  public Long getId() {
    return p_id;
  }

  public String getParamName() {
    return p_name;
  }

  public String getParamValue() {
    return p_value;
  }

  public void setEventId(long event_id) {
    this.event_id = event_id;
  }

  public void setId(Long p_id) {
    this.p_id = p_id;
  }

  public void setParamName(String p_name) {
    this.p_name = p_name;
  }

  public void setParamValue(String p_value) {
    this.p_value = p_value;
  }

  @Override
  public String toString() {
    return "AnalyticParamsData{" +
            "p_id=" + p_id +
            ", event_id=" + event_id +
            ", p_name=" + p_name +
            ", p_value=" + p_value +
            '}';
  }

  public AnalyticParamsData() {
  }

  public AnalyticParamsData(Long p_id) {
    this.p_id = p_id;
  }

  /**
   * The argument order follows the cursor column order that the params DAO's readEntity reads.
   */
  public AnalyticParamsData(Long p_id,long event_id, String p_name, String p_value) {
    this.p_id = p_id;
    this.event_id = event_id;
    this.p_name = p_name;
    this.p_value = p_value;
  }
}
