/*
 * Drives MainActivity and the screens it opens under Robolectric, against the StandinServer
 * started once for the class and reset by Screens.setUp before each test. Every test gets a fresh
 * MainActivity, clicks real views, then reads back the started Intent, the latest dialog, popup or
 * toast through Robolectric shadows. Network work is waited out with Screens.settle or polled with
 * Screens.await, so assertions run only after replies have reached the views. The helpers onScreen
 * and text read a view's screen bounds and a TextView's string.
 */
package com.dorveto.mhjyb.ui.activity;

import static com.dorveto.mhjyb.Screens.await;
import static com.dorveto.mhjyb.Screens.exits;
import static com.dorveto.mhjyb.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.Screens;
import com.dorveto.mhjyb.ui.activity.mine.AboutUsActivity;
import com.dorveto.mhjyb.ui.activity.mine.FeedbackActivity;
import com.dorveto.mhjyb.ui.activity.mine.FeedbackSuccessActivity;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Rebuilt in setUp for every test, so no test sees another test's clicks or started intents.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        // Started once here; theWebPageShowsEachTypesContent calls start again to get the base
        // address for its expected URLs.
        StandinServer.start();
    }

    @Before
    public void setUp() {
        // true gives a signed-in session; MineScreensTest passes false to reach the signed-out
        // screens.
        Screens.setUp(true);
        // Set before the activity is built, so whatever MainActivity asks the server for on
        // creation reads this version code.
        StandinServer.versionCode("1");
        // setup() runs create, start and resume; settle then drains pending work so the first step
        // of a test sees the loaded screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @Test
    public void theServicePhoneDialogDialsTheServersNumber() {
        // The dialog's number comes from the server; confirming must start ACTION_DIAL with the
        // same number as a tel: URI and then dismiss the dialog.
        main.findViewById(R.id.tv_kefu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.tv_mobile)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePullDownOpensAboutFeedbackAndPrivacy() {
        // links and screens are parallel arrays: link i must start screens[i].
        int[] links = {R.id.tv_about, R.id.tv_fankui, R.id.tv_yinsi};
        Class<?>[] screens = {AboutUsActivity.class, FeedbackActivity.class, WebViewActivity.class};
        for (int i = 0; i < links.length; i++) {
            // The popup is reopened on each pass because tapping a link dismisses it.
            main.findViewById(R.id.iv_pop).performClick();
            PopupWindow pull = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(pull.isShowing());
            if (i == 0) {
                // The window opens next to its button, over none of the page's controls.
                shadowOf(Looper.getMainLooper()).idle();
                View window = pull.getContentView().getRootView();
                WindowManager.LayoutParams at = (WindowManager.LayoutParams) window.getLayoutParams();
                // The popup's bounds are the window's layout x and y plus its size, in the same
                // screen coordinates that onScreen returns.
                Rect shown = new Rect(at.x, at.y, at.x + window.getWidth(), at.y + window.getHeight());
                // above is the gap from the popup's bottom to the top of iv_pop; with the popup
                // ending at 100 and the button starting at 120 it is 20, inside the 0 to 47 range
                // checked next, so the popup sits just above its button.
                int above = onScreen(R.id.iv_pop).top - shown.bottom;
                assertTrue(shown.toString(), shown.top >= 0 && above >= 0 && above < 48);
                // None of these five controls, the popup's own button included, may lie under the
                // popup.
                for (int control : new int[]{R.id.rtv_pt, R.id.rtv_mine, R.id.tv_kefu, R.id.tv_set, R.id.iv_pop}) {
                    assertFalse(Rect.intersects(shown, onScreen(control)));
                }
            }
            pull.getContentView().findViewById(links[i]).performClick();
            assertFalse(pull.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                // The about page fills the company name asynchronously, so the test polls for it
                // before reading the version text.
                AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
                await(() -> text(about, R.id.tv_company).equals("拼图游戏工作室"));
                assertEquals("当前版本 v1.0", text(about, R.id.tv_version));
            } else if (i == 2) {
                // The privacy link passes type 1, which theWebPageShowsEachTypesContent expects to
                // load the agreement address.
                assertEquals(1, next.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void backTwiceLeavesMain() {
        // exits reports whether the call ended the activity; a first press only shows the toast.
        assertFalse(exits(main::onBackPressed));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After two seconds a back press counts as the first again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(exits(main::onBackPressed));
        // A press right after the previous one, with no looper time passing, does exit.
        assertTrue(exits(main::onBackPressed));
    }

    @Test
    public void theWebPageShowsEachTypesContent() throws Exception {
        // start returns the server's base address, used for the expected URLs of types 3 and 8.
        String server = StandinServer.start();
        // Each row pairs a type extra with text the loaded page must contain; type 7 expects
        // exactly the content extra, so that type shows what the caller passed.
        Object[][] cases = {
                {1, "http://www.agreement.example/pri/six/"},
                {2, "<h3>用户协议</h3>"},
                {3, server + "page/wheel"},
                {4, "<p>活动介绍</p>"},
                {5, "活动介绍富文本"},
                {6, "<p>文明交流，友善互助。</p>"},
                {7, "<b>正文</b>"},
                {8, server + "page/lottery"},
        };
        for (Object[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                    .putExtra("type", (int) c[0]).putExtra("title", "标题" + c[0])
                    .putExtra("id", "1").putExtra("content", "<b>正文</b>");
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            settle();
            assertEquals("标题" + c[0], text(page, R.id.tv_base_title_web));
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView1));
            // Data given to loadDataWithBaseURL is preferred, with the last loaded URL as
            // fallback, so one check covers pages loaded either way.
            String shown = web.getLastLoadDataWithBaseURL() != null
                    ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl();
            assertTrue(c[0] + ": " + shown, shown.contains((String) c[1]));
        }

        // The page's script calls the bridge off the main thread, and the title follows.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // The bridge is the object the page registered under the name onclick.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView1)).getJavascriptInterface("onclick");
        Method settitle = bridge.getClass().getMethod("settitle", String.class);
        // setAccessible lets the reflective call through even when the bridge class is not public.
        settitle.setAccessible(true);
        ExecutorService script = Executors.newSingleThreadExecutor();
        // Calling settitle from its own thread matches how a page script reaches the bridge; get()
        // waits for the call and rethrows anything it threw.
        script.submit(() -> settitle.invoke(bridge, "大转盘")).get();
        script.shutdown();
        // Idling the main looper runs any work the bridge handed to the UI thread before the title
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大转盘", text(page, R.id.tv_base_title_web));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsToTheSuccessPage() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        // Whitespace-only text counts as empty and is refused with a toast.
        content.setText("   ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请留下您宝贵的意见！", ShadowToast.getTextOfLatestToast());
        content.setText("拼图可以再多几张");
        // tv_length counts the characters typed: the eight characters just set give 8.
        assertEquals("8", text(feedback, R.id.tv_length));
        feedback.findViewById(R.id.tv_submit).performClick();
        // The activity finishes only after the submission is answered, so isFinishing is polled.
        await(feedback::isFinishing);
        Intent done = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedbackSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The server must have received the typed text itself.
        assertTrue(StandinServer.feedback().contains("拼图可以再多几张"));
        ArrayList<View> said = new ArrayList<>();
        Robolectric.buildActivity(FeedbackSuccessActivity.class, done).setup().get().getWindow().getDecorView()
                .findViewsWithText(said, "反馈已提交", View.FIND_VIEWS_WITH_TEXT);
        // The success page shows the confirmation text in exactly one view.
        assertEquals(1, said.size());
    }

    /**
     * Screen-coordinate bounds of a view in main, comparable with the popup window's rectangle.
     */
    private Rect onScreen(int id) {
        View view = main.findViewById(id);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
