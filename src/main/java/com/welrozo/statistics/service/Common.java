/*
 * Integer job codes that HupuMountHandler.JobTask.run switches on.
 */
package com.welrozo.statistics.service;

public interface Common {

    int Msg_Send = 1001;
    int Msg_Collect = 1002;
    int Msg_FileCache = 1003;

}
