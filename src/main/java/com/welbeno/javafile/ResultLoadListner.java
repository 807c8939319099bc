package com.welbeno.javafile;

/**
 * Implemented by the starting activity; LoadRingtonThread hands it each loaded ringtone on the UI
 * thread.
 */
public interface ResultLoadListner {
    void onResultLoad(RingtoneDetails... values);
}
