/*
 * Names the record keys; KEY_TYPE and KEY_CONTENT match the literal keys
 * HupuMountHandler.buildPayload reads.
 */
package com.welrozo.statistics.database;

public interface DatabaseColumns
{
  public static final String KEY_CONTENT = "key_content";
  public static final String KEY_ID = "id";
  public static final String KEY_TIME = "key_time";
  public static final String KEY_TYPE = "key_type";
}
