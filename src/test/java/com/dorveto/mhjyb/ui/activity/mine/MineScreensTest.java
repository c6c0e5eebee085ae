/*
 * Exercises the profile screens under Robolectric: MineActivity, SetupActivity, the
 * EditUserInfoActivity family with its wheel dialogs and picture picker, the menu adapter's order
 * badge, and the WeChat binding. StandinServer is started once for the class and holds the profile
 * that the screens read and save, so a test checks a saved field through StandinServer.profile.
 * Screens.setUp(true) before each test starts signed in; a test needing the signed-out state calls
 * it again with false. Tests build activities directly, click views and follow the recorded Intent
 * with next and assertStarted, waiting on replies with await or settle.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import static com.dorveto.mhjyb.Screens.await;
import static com.dorveto.mhjyb.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.Screens;
import com.dorveto.mhjyb.adapter.MineMenuAdapter;
import com.dorveto.mhjyb.bean.OrderNumBean;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.ui.activity.Login.LoginActivity;
import com.dorveto.mhjyb.weight.wheelview.WheelView;
import com.dorveto.mhjyb.wxapi.WXEntryActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Collections;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @BeforeClass
    public static void startServer() {
        StandinServer.start();
    }

    @Before
    public void setUp() {
        Screens.setUp(true);
    }

    @Test
    public void mineShowsTheProfileAndWithoutSignInOpensLogin() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The nickname arrives from the server, so the test polls until it equals the server's
        // userName.
        await(() -> text(mine, R.id.tv_nickname).equals(StandinServer.profile("userName")));
        mine.findViewById(R.id.ll_next_name).performClick();
        assertStarted(mine, EditUserInfoActivity.class);

        // With false no user is signed in; the profile screen then shows the signed-out label and
        // sends a tap on the name to LoginActivity.
        Screens.setUp(false);
        MineActivity signedOut = Robolectric.buildActivity(MineActivity.class).setup().get();
        settle();
        assertEquals("未登录", text(signedOut, R.id.tv_nickname));
        signedOut.findViewById(R.id.tv_nickname).performClick();
        assertStarted(signedOut, LoginActivity.class);
    }

    @Test
    public void setupShowsTheProfileClearsTheCacheAndLogsOut() throws Exception {
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "picture");
        // A 2048-byte file in Glide's photo cache makes the cache size read exactly 2.00KB, that
        // is 2048 / 1024.
        Files.write(cached.toPath(), new byte[2048]);
        // An empty headImage leaves the screen with no avatar address, so it must fall back to its
        // default image.
        StandinServer.profile("headImage", "");
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        await(() -> text(setup, R.id.tv_name).equals(StandinServer.profile("userName")));
        assertEquals("2.00KB", text(setup, R.id.tv_cache));
        // Without an avatar in the profile the default one shows, and no image request clears it.
        ImageView head = setup.findViewById(R.id.iv_head);
        // Waits until the avatar view has no Glide request attached or the attached one has
        // stopped running, so the drawable checked next is final and not swapped by a late load.
        await(() -> !(head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request)
                || !((Request) head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isRunning());
        assertNotNull(head.getDrawable());

        setup.findViewById(R.id.layout_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog repeats the size computed for the cache row.
        assertEquals("正在清除2.00KB缓存", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Clearing completes within the confirm click: the row and the file are checked without
        // waiting.
        assertEquals("0.0Byte", text(setup, R.id.tv_cache));
        assertFalse(cached.exists());

        setup.findViewById(R.id.tv_logout).performClick();
        assertStarted(setup, LoginActivity.class);
        assertTrue(setup.isFinishing());
        // The defaults true and "-" differ from the expected values, so a key that was removed
        // rather than reset still fails these checks.
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_login", true));
        assertEquals("", DBSharedPreferences.getPreferences().getResultString("token", "-"));
    }

    @Test
    public void editSexNicknameAndIntro() {
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // Three edits go through their own screens; a fresh screen at the end proves the server
        // kept all of them.
        await(() -> text(edit, R.id.tv_nickname).equals(StandinServer.profile("userName")));

        edit.findViewById(R.id.btn_sex).performClick();
        // EditSexActivity is built from the intent edit recorded; tv_base_right saves, and the
        // screen finishes once the save is answered.
        EditSexActivity sex = Robolectric.buildActivity(EditSexActivity.class, next(edit)).setup().get();
        sex.findViewById(R.id.tv_female).performClick();
        sex.findViewById(R.id.tv_base_right).performClick();
        await(sex::isFinishing);

        edit.findViewById(R.id.btn_nickname).performClick();
        Intent toNickname = next(edit);
        // The nickname screen receives the current nickname as its nickname extra.
        assertEquals(StandinServer.profile("userName"), toNickname.getStringExtra("nickname"));
        EditNicknameActivity nickname = Robolectric.buildActivity(EditNicknameActivity.class, toNickname).setup().get();
        // The save text stands at the right end of the title bar, clear of the back arrow.
        View save = nickname.findViewById(R.id.tv_base_right);
        assertEquals(((View) save.getParent()).getWidth(), save.getRight());
        // A single space is refused like an empty entry.
        setText(nickname, R.id.et_nickname, " ");
        nickname.findViewById(R.id.tv_base_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        setText(nickname, R.id.et_nickname, "小拼");
        nickname.findViewById(R.id.tv_base_right).performClick();
        await(nickname::isFinishing);

        edit.findViewById(R.id.btn_info).performClick();
        EditIntroActivity intro = Robolectric.buildActivity(EditIntroActivity.class, next(edit)).setup().get();
        setText(intro, R.id.et_intro, "爱拼图");
        intro.findViewById(R.id.tv_base_right).performClick();
        await(intro::isFinishing);

        // A new EditUserInfoActivity loads the profile from the server again, so these values are
        // what was saved, not what the earlier screens held.
        EditUserInfoActivity again = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        await(() -> text(again, R.id.tv_nickname).equals("小拼"));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("爱拼图", text(again, R.id.tv_info));
    }

    @Test
    public void editBirthdayCityAndAvatar() throws Exception {
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        settle();

        // The year wheel gives the month wheel all twelve months of a past year, the month its days.
        edit.findViewById(R.id.btn_birthday).performClick();
        // Wheel items are indexes: year item 100 from 1900 is 2000, month item 11 is December and
        // day item 30 is the 31st, which gives 2000-12-31.
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((WheelView) birthday.findViewById(R.id.wv1)).setCurrentItem(2000 - 1900);
        ((WheelView) birthday.findViewById(R.id.wv2)).setCurrentItem(11);
        ((WheelView) birthday.findViewById(R.id.wv3)).setCurrentItem(30);
        birthday.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("2000-12-31", StandinServer.profile("birthday"));

        // Back in this year, a day past today that the day wheel kept wraps round: no birthday to come.
        edit.findViewById(R.id.btn_birthday).performClick();
        birthday = ShadowDialog.getLatestDialog();
        WheelView year = birthday.findViewById(R.id.wv1);
        // The dialog opens on the current year, so this item is taken as this year; stepping to
        // the year before and back changes the month and day lists under the kept day index.
        int thisYear = year.getCurrentItem();
        year.setCurrentItem(thisYear - 1);
        ((WheelView) birthday.findViewById(R.id.wv3)).setCurrentItem(-1);
        year.setCurrentItem(thisYear);
        birthday.findViewById(R.id.tv_confirm).performClick();
        settle();
        // LocalDate.parse needs the saved birthday in yyyy-MM-dd form, as the first check shows it
        // is.
        assertFalse(LocalDate.parse(StandinServer.profile("birthday")).isAfter(LocalDate.now()));

        // The city wheel follows the province wheel (region.json).
        edit.findViewById(R.id.btn_city).performClick();
        // Province item 2 with city item 1 must show as one label joining province and city with a
        // middle dot.
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelView) city.findViewById(R.id.wv1)).setCurrentItem(2);
        ((WheelView) city.findViewById(R.id.wv2)).setCurrentItem(1);
        city.findViewById(R.id.tv_confirm).performClick();
        await(() -> text(edit, R.id.tv_city).equals("广东省·深圳市"));

        // The picture picker opens once the permission check answers (not before); the cropped
        // picture is uploaded and becomes the avatar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.btn_head).performClick();
        assertNull(shadowOf(edit).peekNextStartedActivity());
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorActivity.class.getName(), next(edit).getComponent().getClassName());
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        // The result goes through the picker's static listener as a LocalMedia whose crop path is
        // the temp file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The saved headImage must end with the temp file's name, which ties the upload to this
        // picture.
        await(() -> StandinServer.profile("headImage").endsWith(picture.getName()));
    }

    @Test
    public void menuBadgeHiddenForNoOrdersShowsAgainWithSome() {
        OrderNumBean orders = new OrderNumBean();
        // An empty DataDTO means no pending payments, which must hide the badge.
        orders.setData(new OrderNumBean.DataDTO());
        RecyclerView.Adapter menu = new MineMenuAdapter(RuntimeEnvironment.getApplication(),
                new int[]{R.drawable.img_default_head}, new String[]{"待付款"}, orders, null);
        // The holder is created with a bare RecyclerView as parent and bound directly, with no
        // layout pass needed.
        RecyclerView.ViewHolder holder = menu.createViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        menu.bindViewHolder(holder, 0);
        View badge = holder.itemView.findViewById(R.id.tv_ordernum);
        assertEquals(View.GONE, badge.getVisibility());
        // The same bean is changed in place, so rebinding shows that the adapter reads the count
        // at bind time.
        orders.getData().setPayMent(2);
        menu.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void accountManagementAsksWeChatForAuthorisation() {
        DBSharedPreferences.getPreferences().saveResultString("mobile", "13800000000");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // The saved mobile number must appear in the mobile row.
        assertTrue(text(account, R.id.btn_mobile).contains("13800000000"));
        account.findViewById(R.id.btn_qq).performClick();
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());

        account.findViewById(R.id.btn_wx).performClick();
        // The shadow only records the intent, so the request is checked through its extras rather
        // than by any reply.
        Intent request = next(account);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals(1, request.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
    }

    @Test
    public void theWeChatAnswerBindsTheAccount() {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks success; toBundle writes the response into the extras under the SDK's
        // own keys.
        resp.errCode = 0;
        resp.code = "wechat-code";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The extras carry the WeChat token key, command type 1 as in the request above, the
        // message content, SDK version and sending package; the checksum extra is filled from the
        // same content, version and package.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 1)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The entry screen finishes as soon as it has handled the intent, while binding goes on
        // and ends in the success toast.
        assertTrue(entry.isFinishing());
        await(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent next(Activity activity) {
        // Pops the next recorded start, so each call consumes one intent; it returns null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
