package com.lanlera.app.xjbuav.listener;

import com.lanlera.app.xjbuav.database.FlightOpRecord;

/**
 * Last flight record of a tower, or null when there is none.
 */
public interface OnQueryHistoryRecordListener {
    void onQuerySuccessFul(FlightOpRecord flightOpRecord);
}
