/*
 * Covers the task centre and the wallet screens it opens, against StandinServer with a signed-in
 * session. Tests open screens by tapping views, take the recorded intents, and drive the captcha
 * claim dialog with the code the server last issued; balances are read both from the screen and
 * straight from the server through get. setUp gives every media source empty media info and pushes
 * the toast helper's last-toast time far back, so sounds and toasts behave alike in every test.
 * StandinServer.fail makes named endpoints fail and is reset with null in a finally block.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorveto.mhjyb.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.Screens;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.weight.wheelview.ArrayWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.WheelView;
import com.luck.picture.lib.tools.ToastUtils;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @BeforeClass
    public static void startServer() {
        StandinServer.start();
    }

    @Before
    public void setUp() {
        Screens.setUp(true);
        // The reward sound plays as on a device; the toast helper's time gate starts afresh.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Half of Long.MIN_VALUE rather than MIN_VALUE itself: a current time minus it still fits
        // in a long, while minus MIN_VALUE would overflow.
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastToastTime", Long.MIN_VALUE / 2);
    }

    /** A signed-in GET straight to the stand-in server. */
    private static String get(String path) throws IOException {
        // Paths are passed without a leading slash, so the base address in the mhjyb.server
        // property ends with one; the token header signs the call in.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("mhjyb.server") + path).openConnection();
        connection.setRequestProperty("token", StandinServer.TOKEN);
        // getInputStream throws IOException on an error status, which the test methods pass on.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The captcha dialog of a reward claim, once its image has loaded. */
    private static Dialog claimDialog() {
        // The latest dialog may first be another one, such as the loading dialog, so the wait is
        // for one that has the code field.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_vc) != null);
        Dialog claim = ShadowDialog.getLatestDialog();
        // The captcha image arrives on its own; once it shows, the server has issued the code
        // lastCaptcha returns.
        await(() -> ((ImageView) claim.findViewById(R.id.iv_code)).getDrawable() != null);
        return claim;
    }

    private static void claimWithTheRightCode() {
        // Relies on claimDialog's wait, so lastCaptcha is the code behind this dialog's image.
        Dialog claim = claimDialog();
        ((EditText) claim.findViewById(R.id.et_vc)).setText(StandinServer.lastCaptcha());
        claim.findViewById(R.id.btn_submit1).performClick();
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the title bar's right text of {@code from}, which reads {@code label}, and opens the {@code screen} that it starts. */
    private static <T extends Activity> T openFromTitleBar(Activity from, String label, Class<T> screen) {
        TextView right = from.findViewById(R.id.tv_base_right);
        assertEquals(label, right.getText().toString());
        // isShown also needs every ancestor visible, so a hidden title bar fails here.
        assertTrue(right.isShown());
        right.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Back closes {@code opened}, and the page that opened it stays. */
    private static void assertBackReturns(Activity opened, Activity from) {
        // The back key is sent to the activity's onKeyDown directly, not through a window.
        opened.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(opened.isFinishing());
        assertFalse(from.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void taskListShowsTheServersTasksAndEachButtonRunsItsAction() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Opening from MineActivity keeps mine alive for the back check at the end.
        TaskCenterActivity activity = openFromTitleBar(mine, "任务中心", TaskCenterActivity.class);
        LinearLayout tasks = activity.findViewById(R.id.ll_task_item1);
        // The three task rows are added after the server answers, so the count is polled.
        await(() -> tasks.getChildCount() == 3);
        assertEquals("点击红包", text(tasks.getChildAt(0), R.id.tv_task_name));
        assertEquals("看视频领现金", text(tasks.getChildAt(1), R.id.tv_task_name));
        View lottery = tasks.getChildAt(2);
        assertEquals("体彩竞猜", text(lottery, R.id.tv_task_name));
        assertEquals("参与竞猜\n赢取金币", text(lottery, R.id.tv_task_info));

        lottery.findViewById(R.id.tv_task_go).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The lottery task opens WebViewActivity with type 8, which MainScreensTest expects to
        // load the server's lottery page.
        assertEquals(8, next.getIntExtra("type", 0));

        // The box starts clear of every task's button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < tasks.getChildCount(); i++) {
            assertFalse(Rect.intersects(onScreen(activity.findViewById(R.id.jkf)),
                    onScreen(tasks.getChildAt(i).findViewById(R.id.tv_task_go))));
        }

        // 点击红包 pays gold after its video and counts the claim.
        JSONObject before = JSON.parseObject(get("user/withdraw/myCash")).getJSONObject("data");
        TextView gold = activity.findViewById(R.id.tv_task_jinbi);
        // Progress reads done/total; 2/5 before the tap expects 3/5 after it, with the total fixed
        // at 5.
        String done = (Integer.parseInt(text(tasks.getChildAt(0), R.id.tv_task_jindu).split("/")[0]) + 1) + "/5";
        tasks.getChildAt(0).findViewById(R.id.tv_task_go).performClick();
        claimWithTheRightCode();
        await(() -> gold.getText().toString().equals(String.valueOf(before.getIntValue("goldBalance") + 100)));
        await(() -> text(tasks.getChildAt(0), R.id.tv_task_jindu).equals(done));

        // 看视频领现金 opens the ad window; its video pays cash.
        tasks.getChildAt(1).findViewById(R.id.tv_task_go).performClick();
        // The ad window is a popup; its open-ad button plays the video whose claim then pays cash.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_openad).performClick();
        claimWithTheRightCode();
        // A dialog with tv_gold appears once the claim is paid, the point from which the cash
        // balance can be read.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold) != null);
        assertEquals(before.getBigDecimal("cashBalance").add(new BigDecimal("0.30")),
                JSON.parseObject(get("user/withdraw/myCash")).getJSONObject("data").getBigDecimal("cashBalance"));
        assertBackReturns(activity, mine);
    }

    @Test
    public void boxTapPlaysTheAdAndItsCaptchaClaimRefusesAWrongCodeAndPaysARightOne() throws Exception {
        // The screen's meibi count starts at the server's red-packet balance; a right code adds
        // 10.
        int before = JSON.parseObject(get("user/balance/info")).getJSONObject("data").getIntValue("redPacketBalance");
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TextView meibi = activity.findViewById(R.id.tv_task_meibi);
        await(() -> meibi.getText().toString().equals(String.valueOf(before)));

        View box = activity.findViewById(R.id.jkf);
        // A down and up at the same point inside the box go through the box's own touch handling,
        // as a finger would.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Dialog claim = claimDialog();
        EditText code = claim.findViewById(R.id.et_vc);
        code.setText("wrong");
        claim.findViewById(R.id.btn_submit1).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the dialog open for another try.
        assertTrue(claim.isShowing());

        code.setText(StandinServer.lastCaptcha());
        claim.findViewById(R.id.btn_submit1).performClick();
        await(() -> meibi.getText().toString().equals(String.valueOf(before + 10)));
        assertFalse(claim.isShowing());
    }

    @Test
    public void aFailedTaskListOrTaskCheckClosesTheLoadingDialog() {
        // Only the advert check fails at first, so the task list still loads and the failure shows
        // on the task button.
        StandinServer.fail("user/advert/isClickAdvert");
        try {
            TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
            // Right after setup the latest dialog is the loading dialog the screen opened.
            Dialog loading = ShadowDialog.getLatestDialog();
            LinearLayout tasks = activity.findViewById(R.id.ll_task_item1);
            await(() -> tasks.getChildCount() == 3);
            tasks.getChildAt(0).findViewById(R.id.tv_task_go).performClick();
            // The loading dialog stays up while the check is pending; settle lets the failure
            // arrive and close it.
            assertTrue(loading.isShowing());
            Screens.settle();
            assertFalse(loading.isShowing());

            // Now the task list itself fails, and the new screen's loading dialog must close too.
            StandinServer.fail("sys/task/findTask");
            Robolectric.buildActivity(TaskCenterActivity.class).setup();
            Dialog again = ShadowDialog.getLatestDialog();
            Screens.settle();
            assertFalse(again.isShowing());
        } finally {
            // Resetting with null restores normal answers even when an assertion fails, so later
            // tests are not affected.
            StandinServer.fail(null);
        }
    }

    @Test
    public void theTapAnimationWithoutTheOverlayPermissionShowsItsToast() {
        // onclick is called directly with a code, and without the overlay permission the screen
        // only shows its toast.
        Robolectric.buildActivity(TaskCenterActivity.class).setup().get().onclick("code");
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBalanceOpensItsWalletWithTheMonthsRowsAndTotalAndAPickedMonthIsSent() throws Exception {
        get("sys/phonecode/userVerify");
        get("user/advert/priceFive?requestCode=seed&code=" + StandinServer.lastCaptcha());
        // The two server calls above fetch a code and claim with it, so this month has at least
        // one wallet row.
        TaskCenterActivity center = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        center.findViewById(R.id.ll_teskmeibi).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(WalletDetailsActivity.class.getName(), intent.getComponent().getClassName());

        WalletDetailsActivity wallet = Robolectric.buildActivity(WalletDetailsActivity.class, intent).setup().get();
        RecyclerView rows = wallet.findViewById(R.id.rv_details);
        TextView total = wallet.findViewById(R.id.tv_total);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // Each row is worth 10, so the total is ten times the row count with two decimals; 3 rows
        // give ¥ 30.00.
        assertEquals("¥ " + 10 * rows.getAdapter().getItemCount() + ".00", total.getText().toString());
        // Calendar months count from 0, hence the +1 for the label.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(month + "月", text(wallet.getWindow().getDecorView(), R.id.tv_month));

        // The same month of last year has no entries.
        wallet.findViewById(R.id.btn_month).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The year wheel is wide enough for a four-digit year.
        View yearRow = new ArrayWheelAdapter<>(wallet, new String[]{"2026"}).getItem(0, null, null);
        // A measure spec of 0 is UNSPECIFIED, so each view reports its natural size.
        yearRow.measure(0, 0);
        picker.measure(0, 0);
        assertTrue(picker.findViewById(R.id.wheel1).getMeasuredWidth() >= yearRow.getMeasuredWidth());
        ((WheelView) picker.findViewById(R.id.wheel1)).setCurrentItem(1);
        ((WheelView) picker.findViewById(R.id.wheel2)).setCurrentItem(month - 1);
        // Wheel items count from 0: year item 1 is last year and month item month - 1 is the
        // current month.
        picker.findViewById(R.id.btn_confirm).performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("¥ 0.00", total.getText().toString());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.layout_empty).getVisibility());

        // Reopened, the picker still offers this year first: this month's rows come back.
        wallet.findViewById(R.id.btn_month).performClick();
        // Only the month wheel is set; the year wheel is left on its first item, this year.
        picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wheel2)).setCurrentItem(month - 1);
        picker.findViewById(R.id.btn_confirm).performClick();
        await(() -> rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void withdrawalRecordsListTheMonthsRecordsAndAPickedMonthIsSent() throws Exception {
        TaskCenterActivity center = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        center.findViewById(R.id.ll_teskmoney).performClick();
        RMBWalletDetailsActivity cash = Robolectric.buildActivity(RMBWalletDetailsActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        TixianRmbActivity records = openFromTitleBar(cash, "提现记录", TixianRmbActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_details);
        await(() -> rows.getAdapter() != null);
        // The list is laid out by hand at 320 by 400 so getChildAt(0) returns a bound row; before
        // a layout pass the RecyclerView has no children.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("提现成功", text(rows.getChildAt(0), R.id.rtv_money));
        assertEquals("0.3¥", text(rows.getChildAt(0), R.id.tv_money));

        // A month without records comes with no list.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        records.findViewById(R.id.btn_month).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) picker.getContentView().findViewById(R.id.wheel2)).setCurrentItem(month % 12);
        picker.getContentView().findViewById(R.id.btn_confirm).performClick();
        await(() -> records.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.findViewById(R.id.layout_data).getVisibility());
        assertFalse(picker.isShowing());
        // The records screen, opened from the cash wallet, must return to it on back.
        assertBackReturns(records, cash);
    }
}
