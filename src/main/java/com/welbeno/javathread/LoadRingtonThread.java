/*
 * Builds a fixed list of eleven bundled sounds, each pairing a raw resource id with a display
 * title, and delivers them one at a time to the activity that started it, showing a progress
 * dialog meanwhile. The constructor shows the dialog and keeps the activity as its listener.
 * doInBackground builds the list off the UI thread and publishes each entry. onProgressUpdate
 * passes each entry to the listener on the UI thread, and onPostExecute closes the dialog.
 */
package com.welbeno.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.welbeno.birdrelaxingsounds.R;
import com.welbeno.javafile.ResultLoadListner;
import com.welbeno.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes String parameters, reports progress as RingtoneDetails items, and returns no result.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {
    private ResultLoadListner resultLoadListner;
    /**
     * Each title is paired with the raw resource of the same number in getRingtoneDetails.
     */
    private static final String RINGTONE_TITLE_1 = "Forest Birds";
    private static final String RINGTONE_TITLE_2 = "Loon";
    private static final String RINGTONE_TITLE_3 = "Forest Ambience";
    private static final String RINGTONE_TITLE_4 = "Seagulls";
    private static final String RINGTONE_TITLE_5 = "MockingBird";
    private static final String RINGTONE_TITLE_6 = "The Song of Birds";
    private static final String RINGTONE_TITLE_7 = "Crows";
    private static final String RINGTONE_TITLE_8 = "Owls";
    private static final String RINGTONE_TITLE_9 = "Whippoorwill";
    private static final String RINGTONE_TITLE_10 = "Woodpeckers";
    private static final String RINGTONE_TITLE_11 = "Birds in the Forest";

    private ProgressDialog dialog;

    /**
     * The cast throws ClassCastException unless the activity implements ResultLoadListner. The
     * dialog is shown here, before the task runs, and stays open until onPostExecute.
     */
    public LoadRingtonThread(Activity activity) {
        this.resultLoadListner = (ResultLoadListner)activity;
        dialog = new ProgressDialog(activity);
        this.dialog.setMessage("Loading...");
        this.dialog.show();
    }

    @Override
    protected Void doInBackground(String... params) {
        List<RingtoneDetails> list = getRingtoneDetails();
        for (int i = 0, listSize = list.size(); i < listSize; i++) {
            // Each call publishes one item, so onProgressUpdate gets an array of length one. That
            // makes eleven callbacks, in list order.
            publishProgress(list.get(i));
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // The whole varargs array is forwarded, so the listener must accept an array even though
        // it holds a single entry here.
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The check skips dismissing a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }

    /**
     * Public and synchronous, so it can also be called directly. Each call builds a fresh list of
     * eleven new objects, ordered 1 to 11.
     */
    public List<RingtoneDetails> getRingtoneDetails() {
        RingtoneDetails ringtoneDetails;
        List<RingtoneDetails> list = new ArrayList<>();

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_1);
        ringtoneDetails.setTitle(RINGTONE_TITLE_1);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_2);
        ringtoneDetails.setTitle(RINGTONE_TITLE_2);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_3);
        ringtoneDetails.setTitle(RINGTONE_TITLE_3);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_4);
        ringtoneDetails.setTitle(RINGTONE_TITLE_4);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_5);
        ringtoneDetails.setTitle(RINGTONE_TITLE_5);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_6);
        ringtoneDetails.setTitle(RINGTONE_TITLE_6);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_7);
        ringtoneDetails.setTitle(RINGTONE_TITLE_7);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_8);
        ringtoneDetails.setTitle(RINGTONE_TITLE_8);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_9);
        ringtoneDetails.setTitle(RINGTONE_TITLE_9);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_10);
        ringtoneDetails.setTitle(RINGTONE_TITLE_10);
        list.add(ringtoneDetails);

        ringtoneDetails = new RingtoneDetails();
        ringtoneDetails.setRingtoneid(R.raw.ringtone_11);
        ringtoneDetails.setTitle(RINGTONE_TITLE_11);
        list.add(ringtoneDetails);

        return list;
    }
}
