// Stand-in for the app's game server (and for the WeChat sign-in API and the image-upload host, which
// tests route here): a small HTTP server on this machine (the JDK's com.sun.net.httpserver), started by
// the tests and by the start command. It answers every path the app calls, in the JSON shapes its beans
// read ({"code":200,"msg":...,"data":...}), and keeps what the app writes (profile fields, feedback,
// balances and their entries after a reward). Captchas and SMS codes are random, remembered and
// checked; a wrong captcha gets code -1 with a message, a wrong or used-up SMS code a login answer without
// data (what LoginActivity reads as a failed login). The task list holds only tasks that the task centre's
// buttons act on, each counted on the claims of the reward its path pays. Paths of the signed-in user want
// the "token" header (TOKEN, what login answers) and answer code 401 without it. Unknown paths answer
// HTTP 404 without a body. A month without withdrawal records answers no list.
//
// Test-side API:
//   StandinServer.start()   from @BeforeClass (a test class's static initializer runs too late), before Robolectric creates the
//                           application: starts the one server of this sandbox on a free loopback port (later
//                           calls do nothing more), sets the system property mhjyb.server to its base
//                           URL and returns that URL.
//   StandinServer.route()   from @Before, once the application exists: gives Configurator (once per sandbox)
//                           an interceptor that sends requests for other hosts (https://api.weixin.qq.com,
//                           the upload hosts) to the stand-in; the request that RequestCallbacks sees
//                           keeps its URL. Requests to 127.0.0.1 on other ports pass untouched.
//   StandinServer.TOKEN     save it as "token" in DBSharedPreferences to be signed in.
//   lastCaptcha(), lastSmsCode(), feedback()   what the server made or received last.
//   profile(key), profile(key, value)   a field of the stored profile, read or set.
//   versionCode(code)       the newest version that sys/version/getNoAll answers ("1" at first); its
//                           androidUrl serves a small file.
//   isMust(flag)            that version's isMust: "0" (at first) optional, "1" forced.
//   fail(path)              that path answers HTTP 500 (a server fault) until fail(null).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorveto.mhjyb.application.MyApplication;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.ConfigKeys;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class StandinServer {

    public static final String TOKEN = "standin-token";

    private static final String USER_ID = "1";
    private static final int CLICK_LIMIT = 5;
    private static final String[] SIGNED_IN = {"sys/user/", "sys/feedback/", "sys/task/", "sys/message/",
            "sys/phonecode/userVerify", "user/", "app/"};
    /** Digits 0-9, 3x5 pixels each, rows from the top, 3 bits a row. */
    private static final int[] GLYPHS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF,
            0x7BCF};
    private static final Random RANDOM = new Random();

    private static HttpServer server;
    private static String base;

    private static final JSONObject PROFILE = new JSONObject();
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final List<String> FEEDBACK = new ArrayList<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final JSONArray CASH_ENTRIES = new JSONArray();
    private static final JSONArray GOLD_ENTRIES = new JSONArray();
    private static final JSONArray MEIBI_ENTRIES = new JSONArray();
    private static final JSONArray WITHDRAWALS = new JSONArray();
    private static String captcha;
    private static String lastSmsCode;
    private static BigDecimal cash = new BigDecimal("0.00");
    private static int gold;
    private static int meibi;
    private static int clicks;
    private static boolean noticeRead;
    private static String versionCode = "1";
    private static String isMust = "0";
    private static String failing;

    static {
        PROFILE.put("userName", "拼图玩家");
        for (String key : new String[]{"telPhone", "headImage", "signature", "sex", "birthday", "area",
                "companyName"}) {
            PROFILE.put(key, "");
        }
        PROFILE.put("isAuth", "-1");
        FILES.put("app.apk", "standin apk".getBytes(StandardCharsets.UTF_8));
        WITHDRAWALS.add(object("createTime", now(), "state", 1, "money", 0.30));
    }

    private static final Interceptor ROUTE = chain -> {
        final Request request = chain.request();
        final HttpUrl here = HttpUrl.get(base);
        if (request.url().host().equals(here.host())) {
            return chain.proceed(request);
        }
        final HttpUrl url = request.url().newBuilder().scheme("http").host(here.host()).port(here.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    };

    private StandinServer() {
    }

    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StandinServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(MyApplication.SERVER_PROPERTY, base);
        return base;
    }

    public static void route() {
        final ArrayList<Interceptor> interceptors = AppContext.getConfiguration(ConfigKeys.INTERCEPTOR);
        if (interceptors == null || !interceptors.contains(ROUTE)) {
            AppContext.init(RuntimeEnvironment.getApplication()).withInterceptor(ROUTE);
        }
    }

    public static synchronized String lastCaptcha() {
        return captcha;
    }

    public static synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    public static synchronized List<String> feedback() {
        return new ArrayList<>(FEEDBACK);
    }

    public static synchronized String profile(String key) {
        return PROFILE.getString(key);
    }

    public static synchronized void profile(String key, String value) {
        PROFILE.put(key, value);
    }

    public static synchronized void versionCode(String code) {
        versionCode = code;
    }

    public static synchronized void isMust(String flag) {
        isMust = flag;
    }

    public static synchronized void fail(String path) {
        failing = path;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            final byte[] body = read(exchange.getRequestBody());
            final String path = exchange.getRequestURI().getPath().substring(1);
            final Object answer;
            final boolean fails;
            synchronized (StandinServer.class) {
                fails = path.equals(failing);
                answer = fails ? null : answer(path, params(exchange, body), exchange, body);
            }
            if (fails) {
                send(exchange, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
            } else if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            } else if (answer instanceof byte[]) {
                final String type = path.startsWith("files/") ? "application/octet-stream" : "image/png";
                send(exchange, 200, type, (byte[]) answer);
            } else if (path.startsWith("page/")) {
                send(exchange, 200, "text/html;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json;charset=UTF-8", JSON.toJSONBytes(answer));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object answer(String path, Map<String, String> p, HttpExchange exchange, byte[] body) {
        for (String prefix : SIGNED_IN) {
            if (path.startsWith(prefix) && !TOKEN.equals(exchange.getRequestHeaders().getFirst("token"))) {
                return answer(401, "请先登录", null);
            }
        }
        switch (path) {
            case "sys/phonecode/getVerify":
            case "sys/phonecode/userVerify":
                captcha = digits(4);
                return png(captcha);
            case "sys/phonecode/sendNew":
                if (!checkCaptcha(p.get("code"))) {
                    return answer(-1, "图形验证码错误", null);
                }
                lastSmsCode = digits(6);
                SMS_CODES.put(p.get("telPhone"), lastSmsCode);
                System.out.println("[standin] SMS code for " + p.get("telPhone") + ": " + lastSmsCode);
                return answer(200, "发送成功", null);
            case "login/vCode":
                if (p.get("vcode") == null || !p.get("vcode").equals(SMS_CODES.get(p.get("telPhone")))) {
                    return answer(200, "短信验证码错误", null);
                }
                SMS_CODES.remove(p.get("telPhone"));
                PROFILE.put("telPhone", p.get("telPhone"));
                return ok(object("token", TOKEN, "userId", USER_ID));
            case "sys/user/info":
                return ok(PROFILE);
            case "sys/user/update":
            case "sys/user/updateBirth":
            case "sys/user/updateHead":
                for (Map.Entry<String, String> entry : p.entrySet()) {
                    if (PROFILE.containsKey(entry.getKey())) {
                        PROFILE.put(entry.getKey(), entry.getValue());
                    }
                }
                return ok(null);
            case "sys/feedback/save":
                FEEDBACK.add(p.get("content"));
                return ok(null);
            case "sys/agreement/infoThree":
                return ok(object("servicePhone", "400-000-0000",
                        "communityTreaty", "<p>文明交流，友善互助。</p>", "companyName", "拼图游戏工作室"));
            case "sys/version/getNoAll":
                return ok(object("versionCode", versionCode, "versionName", versionCode + ".0",
                        "content", "修复已知问题", "isMust", isMust, "androidUrl", base + "files/app.apk"));
            case "sys/app/lotteryUrl":
                return ok(base + "page/lottery");
            case "sys/app/bigWheelUrl":
                return ok(base + "page/wheel");
            case "sys/banner/info":
                return ok(object("image", "", "intro", "<p>活动介绍</p>"));
            case "sys/task/findTask":
                final JSONArray tasks = new JSONArray();
                tasks.add(task(24, "点击红包", "看完视频领取金币", clicks, CLICK_LIMIT));
                tasks.add(task(30, "看视频领现金", "看完视频领取现金", CASH_ENTRIES.size(), 0));
                tasks.add(task(5, "体彩竞猜", "参与竞猜\\n赢取金币", 0, 0));
                return ok(object("usualTasklist", tasks));
            case "sys/message/isShow":
                return ok(object("isShow", noticeRead ? 0 : 1,
                        "message", object("id", 1, "title", "公告", "content", "欢迎来玩拼图！")));
            case "sys/message/read":
                noticeRead = true;
                return ok(null);
            case "user/advert/isMark":
                return ok(1);
            case "user/advert/clickNum":
                return ok(object("number", clicks, "numberLimit", CLICK_LIMIT, "expire", 0));
            case "user/advert/isClickAdvert":
                return ok(clicks < CLICK_LIMIT ? 1 : 2);
            case "user/advert/cashFive":
                if (!checkCaptcha(p.get("code"))) {
                    return answer(-1, "验证码错误", null);
                }
                cash = cash.add(new BigDecimal("0.30"));
                CASH_ENTRIES.add(object("createTime", now(), "stateName", "看视频领现金", "money", "0.30"));
                return answer(200, "0.30", null);
            case "user/advert/priceFive":
                if (!checkCaptcha(p.get("code"))) {
                    return answer(-1, "验证码错误", null);
                }
                meibi += 10;
                MEIBI_ENTRIES.add(object("createTime", now(), "statusName", "看视频奖励", "nums", "10"));
                return ok(10);
            case "user/advert/goldFive":
                if (!checkCaptcha(p.get("code"))) {
                    return answer(-1, "验证码错误", null);
                }
                clicks++;
                gold += 100;
                GOLD_ENTRIES.add(object("createTime", now(), "stateName", "金币奖励", "money", "100"));
                return ok(100);
            case "user/balance/info":
                return ok(object("redPacketBalance", String.valueOf(meibi)));
            case "user/balance/consumer":
                return ok(ofMonth(MEIBI_ENTRIES, p.get("date")));
            case "user/withdraw/myCash":
                return ok(object("cashBalance", cash.toPlainString(), "goldBalance", String.valueOf(gold)));
            case "user/withdraw/goldList":
                return ok(ofMonth(GOLD_ENTRIES, p.get("createTime")));
            case "user/withdraw/cashList":
                return ok(ofMonth(CASH_ENTRIES, p.get("createTime")));
            case "user/withdraw/recordCash":
                final JSONArray records = ofMonth(WITHDRAWALS, p.get("createTime"));
                return ok(object("name", "提现", "list", records.isEmpty() ? null : records));
            case "user/withdraw/openidTwo":
                return answer(200, "授权成功", null);
            case "app/award/isDrawAward":
                return ok(object("isDraw", 0, "money", "0", "rank", 0));
            case "app/award/appNumber":
                return ok(new JSONObject());
            // Any code, appid or secret gets a token here; WeChat also answers expires_in,
            // refresh_token and scope, and an errcode for a bad code.
            case "sns/oauth2/access_token":
                return object("access_token", "standin-access-token", "openid", "standin-openid");
            // The access_token is not checked here; WeChat's userinfo also carries sex, province,
            // city, country and privilege.
            case "sns/userinfo":
                return object("openid", p.get("openid"), "nickname", "微信用户", "headimgurl", "");
            case "upload/videoUpload":
                return ok(base + "files/" + upload(exchange, body));
            default:
                if (path.startsWith("files/")) {
                    return FILES.get(path.substring("files/".length()));
                }
                return path.startsWith("page/") ? "<html><body><h3>" + path + "</h3></body></html>" : null;
        }
    }

    private static JSONObject ok(Object data) {
        return answer(200, "success", data);
    }

    private static JSONObject answer(int code, String msg, Object data) {
        return object("code", code, "msg", msg, "data", data);
    }

    private static JSONObject object(Object... keysAndValues) {
        final JSONObject object = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static JSONObject task(int id, String name, String explain, int num, int allNum) {
        return object("id", id, "taskName", name, "taskExplain", explain, "imageLogo", "", "isShow", 1,
                "isClick", 1, "isComplete", allNum > 0 && num >= allNum ? 1 : 0, "num", num, "allNum", allNum,
                "expire", 0);
    }

    /** Entries whose createTime falls in the month given as "yyyy-MM" or "yyyyMM" (all without one). */
    private static JSONArray ofMonth(JSONArray entries, String month) {
        final JSONArray found = new JSONArray();
        for (Object entry : entries) {
            final String time = ((JSONObject) entry).getString("createTime").replace("-", "");
            if (month == null || time.startsWith(month.replace("-", ""))) {
                found.add(entry);
            }
        }
        return found;
    }

    /** A captcha is good for one right answer. */
    private static boolean checkCaptcha(String code) {
        if (captcha == null || code == null || !captcha.equals(code.trim())) {
            return false;
        }
        captcha = null;
        return true;
    }

    private static String digits(int count) {
        final StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Query, then form or JSON body fields as the Content-Type says, as strings. */
    private static Map<String, String> params(HttpExchange exchange, byte[] body) {
        final Map<String, String> params = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        final String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        final String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/json")) {
            for (Map.Entry<String, Object> entry : JSON.parseObject(text).entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } else if (!type.startsWith("multipart/")) {
            form(text, params);
        }
        return params;
    }

    private static void form(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            final int eq = pair.indexOf('=');
            try {
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** Keeps the first part of a multipart body under a new name, made from its file name, and returns it. */
    private static String upload(HttpExchange exchange, byte[] body) {
        final String type = exchange.getRequestHeaders().getFirst("Content-Type");
        final String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        final String text = new String(body, StandardCharsets.ISO_8859_1);
        final int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        final int end = text.indexOf("\r\n" + boundary, start);
        final String headers = text.substring(text.indexOf(boundary), start);
        final int at = headers.indexOf("filename=\"");
        final String name = at < 0 ? "file" : headers.substring(at + 10, headers.indexOf('"', at + 10));
        final byte[] content = new byte[end - start];
        System.arraycopy(body, start, content, 0, content.length);
        final String key = FILES.size() + "-" + name;
        FILES.put(key, content);
        return key;
    }

    /** A grey-scale PNG of the digits, drawn 6 times the glyph size. */
    private static byte[] png(String text) {
        final int scale = 6;
        final BufferedImage image = new BufferedImage((text.length() * 4 + 1) * scale, 7 * scale,
                BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                final int cx = x / scale - 1;
                final int cy = y / scale - 1;
                final boolean on = cx >= 0 && cy >= 0 && cy < 5 && cx % 4 < 3 && cx / 4 < text.length()
                        && (GLYPHS[text.charAt(cx / 4) - '0'] >> (14 - cy * 3 - cx % 4) & 1) == 1;
                image.getRaster().setSample(x, y, 0, on ? 0x20 : 0xF0);
            }
        }
        try {
            final ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
