/*
 * Drives RestClient against StandinServer under Robolectric and records what reaches each
 * callback. Every request goes through the request helper, which resets the record and the start
 * and end flags. awaitEnd then pumps the main looper until onRequestEnd has fired. Each test
 * checks the recorded callbacks, the toasts and what the server stored. Screens.setUp(false) signs
 * the user out before each test.
 */
package com.dorveto.mhjyb.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.Screens;
import com.dorveto.mhjyb.bean.mine.UserInfoBean;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.utils.MyToast;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; setUp routes hosts to it again before each test.
        StandinServer.start();
    }

    /** What reached the callbacks: "success <body>", "error <msg>" or "failure". */
    private final List<String> seen = new ArrayList<>();
    /**
     * Set by onRequestStart. awaitEnd asserts it before idling, so the start callback must already
     * have fired by the time the call returns.
     */
    private boolean started;
    private boolean ended;

    @Before
    public void setUp() {
        Screens.setUp(false);
    }

    /**
     * Wires every callback to record into seen. Resetting the state here means each check sees
     * only the latest request.
     */
    private RestClientBuilder request(String url) {
        seen.clear();
        started = false;
        ended = false;
        return RestClient.builder()
                .url(url)
                .success(response -> seen.add("success " + response))
                .error((code, msg) -> seen.add("error " + msg))
                .failure(() -> seen.add("failure"))
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        started = true;
                    }

                    @Override
                    public void onRequestEnd() {
                        ended = true;
                    }
                });
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 10 ms so callbacks posted to it can
     * run, then fails if onRequestEnd never came.
     */
    private void awaitEnd() throws InterruptedException {
        assertTrue(started);
        for (long end = System.currentTimeMillis() + 10000; !ended && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ended);
    }

    @Test
    public void answersReachSuccessOrErrorAndA401OnlyItsToast() throws Exception {
        // Signed out, the info request gets no callback at all and only the login toast shows.
        request("sys/user/info").build().get();
        awaitEnd();
        assertEquals(Collections.emptyList(), seen);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // The stored token goes out as the "token" header.
        DBSharedPreferences.getPreferences().saveResultString("token", StandinServer.TOKEN);
        // With the token stored, the same path succeeds and the recorded body parses back into the
        // profile.
        request("sys/user/info").build().get();
        awaitEnd();
        assertEquals(1, seen.size());
        // substring removes the "success " marker to leave the raw response body.
        BaseDataResponse<UserInfoBean> info = JSON.parseObject(seen.get(0).substring("success ".length()),
                new TypeReference<BaseDataResponse<UserInfoBean>>() {
                });
        assertEquals(StandinServer.profile("userName"), info.getData().getUserName());

        Map<String, Object> params = new HashMap<>();
        params.put("telPhone", "13800000000");
        params.put("code", "wrong");
        // The server's message for a wrong image code reaches error unchanged, and nothing else is
        // recorded.
        request("sys/phonecode/sendNew").params(params).build().get();
        awaitEnd();
        assertEquals(Collections.singletonList("error 图形验证码错误"), seen);

        // An answer without a code (here a page) reaches error as well.
        request("page/about").build().get();
        awaitEnd();
        // The expected message for the page answer is exactly "OK".
        assertEquals(Collections.singletonList("error OK"), seen);
    }

    @Test
    public void postsSendJsonOrFormFieldsAndUploadSendsTheFile() throws Exception {
        // Saving feedback needs the signed-in token.
        DBSharedPreferences.getPreferences().saveResultString("token", StandinServer.TOKEN);
        // raw sends the string as the body, and params below sends form fields; both texts must
        // end up in the server's feedback.
        request("sys/feedback/save").raw("{\"content\":\"拼图太难了\"}").build().post();
        awaitEnd();
        assertTrue(StandinServer.feedback().contains("拼图太难了"));
        request("sys/feedback/save").params(Collections.singletonMap("content", "再多几关")).build().post();
        awaitEnd();
        assertTrue(StandinServer.feedback().contains("再多几关"));

        // Four bytes including 0xFF, so a transfer that alters non-ASCII bytes fails the
        // comparison.
        File file = File.createTempFile("head", ".png");
        byte[] bytes = {1, 2, 3, (byte) 0xFF};
        Files.write(file.toPath(), bytes);
        // An absolute url is passed as is to upload.
        request("http://upload.example:9999/upload/videoUpload").file(file.getPath()).build().upload();
        awaitEnd();
        // The data field of the success body is the url under which the server keeps the upload.
        String url = JSON.parseObject(seen.get(0).substring("success ".length())).getString("data");
        try (InputStream in = new URL(url).openStream()) {
            // One spare byte of room lets a stored body longer than the upload show up as a read
            // of 5 instead of 4.
            byte[] stored = new byte[bytes.length + 1];
            assertEquals(bytes.length, in.read(stored));
            assertArrayEquals(bytes, Arrays.copyOf(stored, bytes.length));
        }
    }

    @Test
    public void aRefusedConnectionFailsWithAToastAndACancelledCallQuietly() throws Exception {
        // a bound socket that doesn't listen refuses connections and keeps its port for the test
        try (Socket socket = new Socket()) {
            // Port 0 lets the system choose a free port.
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            request("http://127.0.0.1:" + socket.getLocalPort() + "/sys/user/info").build().get();
            awaitEnd();
        }
        // A refused connection reaches only failure, together with the generic failure toast.
        assertEquals(Collections.singletonList("failure"), seen);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());

        // The call is tagged "page" and cancelled right away through markPageDestroy. It still
        // ends in failure, but no second toast appears, so the count stays at the one from the
        // refused connection.
        request("sys/agreement/infoThree").tag("page").build().get();
        RestCreator.markPageDestroy("page");
        awaitEnd();
        assertEquals(Collections.singletonList("failure"), seen);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aToastFromAThreadWithoutALooperShowsAndLetsTheThreadGoOn() throws Exception {
        // A pool thread has no Looper, so this checks that showCenterShort returns from such a
        // thread within 5 seconds. Any exception it throws comes back through get as an
        // ExecutionException.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> MyToast.showCenterShort(RuntimeEnvironment.getApplication(), "已领取"))
                .get(5, TimeUnit.SECONDS);
        worker.shutdown();
        // Idling lets a toast posted to the main thread appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
    }
}
