/*
 * Drives TaskCenterFragment inside a bare FragmentActivity against StandinServer, which the class
 * starts once before any test. Each test builds the screen through taskCenter(), waits for the
 * task list to fill from the server, then checks one outcome: that another fragment can replace
 * the task fragment in the same host, that a failing request still closes the loading dialog, or
 * that the tap handler shows its toast. StandinServer.fail marks one endpoint as failing until it
 * is called again with null, so the failure tests must clear it themselves.
 */
package com.dorveto.mhjyb.ui.fragment.main;

import static com.dorveto.mhjyb.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterFragmentTest {

    @BeforeClass
    public static void startServer() {
        StandinServer.start();
    }

    @Test
    public void theFragmentsRunInAFragmentActivity() throws Exception {
        TaskCenterFragment tasks = taskCenter();
        FragmentActivity host = tasks.getActivity();
        LinearLayout list = tasks.getView().findViewById(R.id.ll_task_item1);
        // The three rows arrive from the server asynchronously, so the check polls until the list
        // holds them instead of reading the list right after commitNow.
        await(() -> list.getChildCount() == 3);
        assertEquals("点击红包", ((TextView) list.getChildAt(0).findViewById(R.id.tv_task_name)).getText().toString());

        SheQunFragment sheQun = new SheQunFragment();
        // replace swaps out the task fragment in the same container, so the grid check runs on a
        // fragment hosted by the activity that taskCenter built.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, sheQun).commitNow();
        RecyclerView messages = sheQun.getView().findViewById(R.id.rv_msg);
        assertTrue(messages.getLayoutManager() instanceof GridLayoutManager);
    }

    private static TaskCenterFragment taskCenter() {
        Screens.setUp(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskCenterFragment tasks = new TaskCenterFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null as soon as the
        // caller reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks).commitNow();
        return tasks;
    }

    @Test
    public void aFailedTaskListOrTaskCheckClosesTheLoadingDialog() {
        StandinServer.fail("user/advert/isClickAdvert");
        try {
            TaskCenterFragment tasks = taskCenter();
            Dialog loading = ShadowDialog.getLatestDialog();
            LinearLayout list = tasks.getView().findViewById(R.id.ll_task_item1);
            await(() -> list.getChildCount() == 3);
            list.getChildAt(0).findViewById(R.id.tv_task_go).performClick();
            assertTrue(loading.isShowing());
            // The dialog is up while the check request is in flight; settle lets the failed reply
            // arrive, after which the dialog must be closed.
            Screens.settle();
            assertFalse(loading.isShowing());

            // Second case: the task list request itself fails, so a fresh fragment's loading
            // dialog must close even though no rows ever load.
            StandinServer.fail("sys/task/findTask");
            taskCenter();
            Dialog again = ShadowDialog.getLatestDialog();
            Screens.settle();
            assertFalse(again.isShowing());
        } finally {
            // Clears the failing endpoint even when an assertion throws, since the server outlives
            // this test and is shared with the others.
            StandinServer.fail(null);
        }
    }

    @Test
    public void theTapAnimationWithoutTheOverlayPermissionShowsItsToast() {
        taskCenter().onclick("code");
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }
}
