/*
 * Under Robolectric, checks that launching the activity shows a loading dialog over an empty list.
 * Once the queued background work runs and the main looper drains, the list must show the expected
 * titles in order and the dialog must be gone. It also checks that getRingtoneDetails pairs each
 * title with raw resource ringtone_N.
 */
package com.welbeno.birdrelaxingsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListAdapter;

import com.welbeno.javafile.RingtoneDetails;
import com.welbeno.javathread.LoadRingtonThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected titles in load order; index i matches the resource entry ringtone_(i+1).
     */
    private static final String[] TITLES = {"Forest Birds", "Loon", "Forest Ambience", "Seagulls",
            "MockingBird", "The Song of Birds", "Crows", "Owls", "Whippoorwill", "Woodpeckers",
            "Birds in the Forest"};

    @Test
    public void launchShowsLoadingThenListsTheTitlesInOrder() {
        List<Runnable> tasks = new ArrayList<>();
        // Queues the background work instead of running it, so the pre-load state can be checked
        // before tasks.get(0) is run by hand.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage());
        assertEquals(0, activity.getListAdapter().getCount());

        tasks.get(0).run();
        // Runs the main-thread callbacks posted by the background work, which deliver the titles
        // and dismiss the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter adapter = activity.getListAdapter();
        assertEquals(TITLES.length, adapter.getCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], adapter.getItem(i));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void getRingtoneDetailsPairsRawResourceNWithTitleN() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<RingtoneDetails> list = new LoadRingtonThread(activity).getRingtoneDetails();
        assertEquals(TITLES.length, list.size());
        for (int i = 0; i < TITLES.length; i++) {
            RingtoneDetails ringtoneDetails = list.get(i);
            assertEquals(TITLES[i], ringtoneDetails.getTitle());
            // Compared by entry name, so for i = 0 the id must resolve to ringtone_1.
            assertEquals("ringtone_" + (i + 1),
                    activity.getResources().getResourceEntryName(ringtoneDetails.getRingtoneid()));
            for (int j = 0; j < i; j++) {
                // Each entry must be a distinct object, not one reused instance.
                assertNotSame(list.get(j), ringtoneDetails);
            }
        }
    }
}
