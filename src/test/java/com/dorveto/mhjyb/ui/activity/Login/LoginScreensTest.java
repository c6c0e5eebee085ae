/*
 * Screen tests for the privacy page, the login page and the update flow, run under Robolectric
 * against StandinServer with the Screens helpers await, settle and exits. Each test starts signed
 * out. Links are clicked by finding the ClickableSpan at a character offset. Started screens are
 * read from the shadow's queue of started intents, which getNextStartedActivity consumes one at a
 * time.
 */
package com.dorveto.mhjyb.ui.activity.Login;

import static com.dorveto.mhjyb.Screens.await;
import static com.dorveto.mhjyb.Screens.exits;
import static com.dorveto.mhjyb.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.Screens;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.ui.activity.mine.UserAgmentActivity;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class.
        StandinServer.start();
    }

    @Before
    public void setUp() {
        Screens.setUp(false);
    }

    @Test
    public void privacyPageAgreeDeclineAndSkip() {
        // setup takes the activity through create, start and resume.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The privacy link takes the whole 《美海极优版隐私保护指引》, its closing 》 too.
        clickLink(page, R.id.tv_policy1, 68);
        // The privacy link opens WebViewActivity with type 1.
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("type", 0));

        // Declining calls System.exit, which exits traps; the accepted flag must stay unset.
        assertTrue(exits(() -> page.findViewById(R.id.btn_disagree).performClick()));
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("PrivacyPolicy", false));

        // A fresh page, since the declined one has already tried to exit.
        PrivacyPolicyActivity again = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Agreeing starts the login screen and finishes the privacy page.
        again.findViewById(R.id.btn_agree).performClick();
        assertStarted(again, LoginActivity.class);
        assertTrue(again.isFinishing());

        // Accepted once: the page skips to the login screen.
        PrivacyPolicyActivity skipped = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertStarted(skipped, LoginActivity.class);
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void logInWithTheImageCaptchaAndTheSmsCode() {
        // The login page asks the server for a captcha image on start.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ImageView captcha = login.findViewById(R.id.iv_code);
        // Waits until the fetched captcha image has been set.
        await(() -> captcha.getDrawable() != null);
        // Both agreement links end on their 》 and 和 between them is no link.
        clickLink(login, R.id.tv_agreement, 12);
        assertStarted(login, UserAgmentActivity.class);
        // Offset 13 falls on the joining word, which has no span, and offset 19 lies inside the
        // second link.
        assertEquals(0, links(login, R.id.tv_agreement, 13));
        assertEquals(1, links(login, R.id.tv_agreement, 19));

        TextView getCode = login.findViewById(R.id.btn_get_code);
        // Ten digits, one too few, are rejected with a toast.
        text(login, R.id.et_mobile, "1380000000");
        getCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        text(login, R.id.et_mobile, "13800000000");
        text(login, R.id.et_vc, "wrong");
        getCode.performClick();
        // A wrong image code brings the server's error toast, and the button stays enabled because
        // no countdown started.
        await(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getCode.isEnabled());
        // lastCaptcha returns the code the server drew for the image.
        text(login, R.id.et_vc, StandinServer.lastCaptcha());
        getCode.performClick();
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // One simulated second into the countdown the label reads 59S with the button disabled.
        // Sixty more seconds restore the label and enable the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59S", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        text(login, R.id.et_code, "wrong");
        // With the agreement not ticked, login stops at a toast.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        // layout_choose ticks the agreement, so the wrong SMS code now reaches the server.
        login.findViewById(R.id.layout_choose).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // settle waits until no OkHttp call is running or queued, then drains the looper so the
        // failure toast is posted.
        settle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The real SMS code logs in: the page finishes, opens MainActivity, and stores the token
        // and the is_login flag.
        text(login, R.id.et_code, StandinServer.lastSmsCode());
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);
        assertStarted(login, MainActivity.class);
        assertEquals(StandinServer.TOKEN, DBSharedPreferences.getPreferences().getResultString("token", ""));
        assertTrue(DBSharedPreferences.getPreferences().getResultBoolean("is_login", false));
    }

    @Test
    public void aNewerVersionOpensTheUpdateWhoseDownloadReachesTheInstaller() throws Exception {
        // versionCode sets the version the server reports. With "1" the home screen opens nothing;
        // with "2" it starts UpdataActivity.
        StandinServer.versionCode("1");
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertNull(shadowOf(same).getNextStartedActivity());

        StandinServer.versionCode("2");
        MainActivity older = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek leaves the intent queued, so getNextStartedActivity can still take it.
        await(() -> shadowOf(older).peekNextStartedActivity() != null);
        Intent update = shadowOf(older).getNextStartedActivity();
        assertEquals(UpdataActivity.class.getName(), update.getComponent().getClassName());

        UpdataActivity updata = Robolectric.buildActivity(UpdataActivity.class, update).setup().get();
        TextView title = updata.findViewById(R.id.tv_title);
        // Waits until the title shows the version from the server.
        await(() -> title.getText().toString().contains("v2.0"));
        // The installer only gets a file signed like the installed app.
        Signature signature = new Signature("0102");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The installed package and the archive at the download path are given the same signature.
        shadowOf(pm).getInternalMutablePackageInfo(updata.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = updata.getPackageName();
        archive.signatures = new Signature[]{signature};
        File apk = new File(updata.getExternalFilesDir(null), "updatedemo/meibaoxinhuo.apk");
        // The archive info is registered for the exact file path the download writes.
        shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // A second tap while the stand-in holds back its answer starts no second download.
        View tap = updata.findViewById(R.id.tv_update);
        // The class lock is released before await, so the server answers only after both taps.
        synchronized (StandinServer.class) {
            tap.performClick();
            tap.performClick();
        }
        await(() -> shadowOf(updata).peekNextStartedActivity() != null);
        Intent install = shadowOf(updata).getNextStartedActivity();
        // The installer intent is a VIEW of the APK type through the app's FileProvider authority.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dorveto.mhjyb.fileprovider", install.getData().getAuthority());
        // The file length and a progress of 100 show the download had finished when the installer
        // was started.
        assertEquals(11, apk.length());
        assertEquals(100, ((ProgressBar) updata.findViewById(R.id.progress)).getProgress());
        // Half a second later, draining the looper again must start nothing more, which shows the
        // second tap began no download.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(updata).getNextStartedActivity());

        // Closing the optional update brings back the one home screen, which does not check again.
        updata.findViewById(R.id.iv_close).performClick();
        // Close starts MainActivity and finishes the update page. The singleTask launch mode
        // asserted next makes that start reuse the existing home screen.
        assertStarted(updata, MainActivity.class);
        assertTrue(updata.isFinishing());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                pm.getActivityInfo(new ComponentName(updata, MainActivity.class), 0).launchMode);

        // A forced update has no close icon, and Back leaves the app.
        StandinServer.isMust("1");
        UpdataActivity forced = Robolectric.buildActivity(UpdataActivity.class, update).setup().get();
        await(() -> ((TextView) forced.findViewById(R.id.tv_title)).getText().toString().contains("v2.0"));
        StandinServer.isMust("0");
        assertEquals(View.GONE, forced.findViewById(R.id.iv_close).getVisibility());
        // Back on a forced update calls System.exit, which exits traps.
        assertTrue(exits(forced::onBackPressed));

        // With nothing newer on the server the page offers no update and leaves.
        StandinServer.versionCode("1");
        // With server version "1" the page finishes by itself.
        UpdataActivity current = Robolectric.buildActivity(UpdataActivity.class, update).setup().get();
        await(current::isFinishing);
    }

    /**
     * Sets the text straight on the view, which fires any attached TextWatchers as typing would.
     */
    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Counts ClickableSpans covering the single character at offset at. The text must be a
     * Spanned, or the cast throws.
     */
    private static int links(Activity activity, int id, int at) {
        CharSequence text = ((TextView) activity.findViewById(id)).getText();
        return ((Spanned) text).getSpans(at, at + 1, ClickableSpan.class).length;
    }

    /**
     * Clicks the first span over the character at offset at. If there is none, the index throws
     * and the test fails.
     */
    private static void clickLink(Activity activity, int id, int at) {
        TextView view = activity.findViewById(id);
        ((Spanned) view.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
    }

    /**
     * Consumes the next started intent. If nothing was started, the null intent makes getComponent
     * throw.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
