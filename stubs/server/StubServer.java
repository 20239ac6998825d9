package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stub backend server: a small working replacement of the app's REST backend (the server behind
 * HttpUtils.getBaseUrl(), the version check and the files they link to), for tests and the start
 * command. It is not the real service. It answers the app's endpoints with the JSON shapes its beans
 * read, from one store (Store: catalogue from seed.json, accounts, sessions, SMS codes, orders in
 * memory). HTTP status is 200 for every API answer; the JSON "code" is 200 on success, 401 without a
 * valid token where login is needed, 500 with a Chinese "msg" on errors. The token is taken from an
 * "Authorization" header (with or without "Bearer ") or a "Cookie" header.
 * Alone: java -cp <classes>:<gson jar> server.StubServer 8080
 */
public class StubServer {

    /** access: OPEN ignores tokens; GUEST reads as guest, but a token that is no longer valid gets 401; USER needs a valid token */
    private static final int OPEN = 0, GUEST = 1, USER = 2;

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        String method; Pattern path; int access; Handler handler;
    }

    private static class FileBody {
        byte[] bytes; String type;
    }

    private static class Req {
        Matcher m;
        String token;
        String contentType;
        byte[] body = new byte[0];
        JsonObject json;
        Store.User user;
        final Map<String, String> params = new HashMap<>();

        String p(String key) {
            if (params.containsKey(key)) return params.get(key);
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                JsonElement e = json.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        int i(String key) {
            String v = p(key);
            try {
                return v == null || v.trim().isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> made = new HashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.load();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** The last SMS code "sent" to the phone. For tests. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** FOR TEST CODE ONLY: see Store.markPaid. */
    public boolean markPaid(String orderNo) {
        synchronized (store) {
            return store.markPaid(orderNo);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.baseUrl());
    }

    private void on(String method, String path, int access, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.path = Pattern.compile(path);
        r.access = access;
        r.handler = handler;
        routes.add(r);
    }

    private void routes() {
        String a = "10min-admin/";
        String bind = "10min-datacenter/bind/forAllUser/";
        on("POST", a + "login", OPEN, this::login);
        on("POST", a + "logout", OPEN, this::logout);
        on("GET", a + "sms/forAllUser/sendCode", OPEN, this::sendCode);
        on("POST", a + "system/user/register/forAllUser", OPEN, this::register);
        on("POST", a + "system/user/findPwd/forAllUser", OPEN, this::findPwd);
        on("GET", a + "getInfo", USER, this::getInfo);
        on("PUT", a + "system/user/profile", USER, this::nickName);
        on("POST", a + "oss/uploadSingle", USER, this::upload);
        on("POST", a + "system/user/profile/modAvatar", USER, this::avatar);
        on("PUT", a + "system/user/profile/updatePwd", USER, this::updatePwd);
        on("POST", a + "system/user/profile/updatePhone", USER, this::updatePhone);
        on("POST", a + "system/user/bind", USER, this::bindSchool);
        on("POST", bind + "getSchoolByCityAndDistrict", OPEN, this::schools);
        on("POST", bind + "getXQHBySchoolId", OPEN, this::areas);
        on("POST", bind + "getNJByXQHID", OPEN, this::classGrades);
        on("POST", bind + "getCityAndDistrictByProvince", OPEN, this::cities);
        on("POST", bind + "baiduApi", OPEN, this::nearestCity);
        on("POST", a + "app/home/getAppHome/forAllUser", GUEST, this::home);
        on("POST", a + "app/home/getAppHome", USER, this::home);
        on("GET", a + "wxm/home/list/forAllUser", GUEST, this::titles);
        on("GET", a + "wxm/grade/list/forAllUser", GUEST, this::grades);
        on("POST", a + "wxm/grade/getGradeInfo", USER, this::gradeInfo);
        on("GET", a + "wxm/subject/list/forAllUser", GUEST, this::subjects);
        on("GET", a + "wxm/chapter/list/forAllUser", GUEST, this::chapters);
        on("GET", a + "wxm/video/list/forAllUser", GUEST, this::videoList);
        on("GET", a + "wxm/video/(\\d+)/forAllUser", GUEST, this::videoDetail);
        on("GET", a + "wxm/video/getPlayAuth", OPEN, this::playAuth);
        on("GET", a + "wxm/topic/list/forAllUser", GUEST, this::topicList);
        on("GET", a + "wxm/topic/(\\d+)/forAllUser", GUEST, this::topicDetail);
        on("GET", a + "wxm/course/list/forAllUser", GUEST, this::courseList);
        on("GET", a + "wxm/course/(\\d+)/forAllUser", GUEST, this::courseDetail);
        on("POST", a + "wxm/pc/topic/log/add/forAllUser", GUEST, this::addClick);
        on("GET", a + "wxm/classifi/list", USER, this::classifications);
        on("GET", a + "wxm/package/list/forAllUser", GUEST, this::packages);
        on("POST", a + "wxm/order", USER, this::createOrder);
        on("PUT", a + "wxm/order", USER, this::cancelOrder);
        on("GET", a + "wxm/order/list", USER, this::orderList);
        on("POST", a + "pay/payApp", USER, this::payApp);
        on("GET", a + "app/buy/checkBuy/forAllUser", GUEST, r -> data(store.bought(r.user, r.i("productType"), r.i("id"))));
        on("GET", a + "app/home/checkTask", USER, r -> data(map("checkResult", store.paidOrders(r.user, 3).isEmpty() ? 0 : 1)));
        on("GET", a + "system/config/configKey/price", USER, r -> res(200, store.seed.learnTaskPrice));
        on("GET", a + "app/buy/getUserBuyPackageList", USER, this::boughtPackages);
        on("GET", a + "app/buy/getUserBuyVideoList", USER, this::boughtVideos);
        on("GET", a + "wxm/subject/list/userbuy", USER, this::boughtSubjects);
        on("GET", a + "app/home/getServerTime", USER, r -> data(System.currentTimeMillis()));
        on("GET", a + "wxm/version/versionCheck/forAllUser", OPEN, this::version);
        on("GET", "files/(.+)", OPEN, this::file);
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            Req r = new Req();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = readAll(ex.getRequestBody());
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text, r.params);
            } else if (text.startsWith("{")) {
                r.json = new JsonParser().parse(text).getAsJsonObject();
            }
            Route route = null;
            for (Route each : routes) {
                Matcher m = each.path.matcher(path);
                if (each.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = each;
                    r.m = m;
                    break;
                }
            }
            if (route == null) {
                send(ex, 404, gson.toJson(res(404, "接口不存在：" + path)).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                return;
            }
            Object out;
            synchronized (store) {
                boolean carried = false;
                for (String t : tokens(ex)) {
                    carried = true;
                    if (r.user == null && store.session(t) != null) {
                        r.user = store.session(t);
                        r.token = t;
                    }
                }
                if (r.user == null && (route.access == USER || (route.access == GUEST && carried))) {
                    out = map("code", 401, "msg", "认证失败，请重新登录", "rows", new ArrayList<>(), "total", 0);
                } else {
                    out = route.handler.handle(r);
                }
            }
            if (out instanceof FileBody) {
                send(ex, 200, ((FileBody) out).bytes, ((FileBody) out).type);
            } else if (out == null) {
                send(ex, 404, new byte[0], "text/plain");
            } else {
                send(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, gson.toJson(res(500, "操作失败")).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    private static List<String> tokens(HttpExchange ex) {
        List<String> raw = new ArrayList<>();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) raw.add(auth.startsWith("Bearer ") ? auth.substring(7) : auth);
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String c : cookies) {
                for (String part : c.split(";")) {
                    int eq = part.indexOf('=');
                    raw.add(eq >= 0 ? part.substring(eq + 1) : part);
                }
            }
        }
        List<String> out = new ArrayList<>();
        for (String t : raw) {
            t = t.trim();
            if (!t.isEmpty() && !t.equals("null")) out.add(t);
        }
        return out;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq >= 0 ? pair.substring(0, eq) : pair;
            String v = eq >= 0 ? pair.substring(eq + 1) : "";
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> res(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private static Map<String, Object> ok(String msg) {
        return res(200, msg);
    }

    private static Map<String, Object> err(String msg) {
        return res(500, msg);
    }

    private static Map<String, Object> data(Object data) {
        Map<String, Object> m = ok("操作成功");
        m.put("data", data);
        return m;
    }

    /** {code,msg,total,rows} with pageNum/pageSize paging when the request names them */
    private static Map<String, Object> table(List<?> all, Req r) {
        Map<String, Object> m = ok("查询成功");
        m.put("total", all.size());
        m.put("rows", page(all, r));
        return m;
    }

    private static List<?> page(List<?> all, Req r) {
        int size = r.i("pageSize");
        if (size <= 0) return all;
        long from = (long) (Math.max(r.i("pageNum"), 1) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private String url(String rel) {
        return rel == null || rel.startsWith("http") ? rel : baseUrl() + "files/" + rel;
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    private static boolean matches(String words, String... fields) {
        if (words == null || words.trim().isEmpty()) return true;
        String text = String.join(" ", fields);
        for (String w : words.trim().split("\\s+")) {
            if (!text.contains(w)) return false;
        }
        return true;
    }

    // ---- accounts ----

    private Object login(Req r) {
        String phone = r.p("username") == null ? "" : r.p("username").trim();
        Store.User u = store.userByPhone(phone);
        if (r.p("password") != null) {
            if (u == null || !u.password.equals(r.p("password"))) return err("用户名或密码错误");
        } else {
            if (u == null) return err("该手机号尚未注册");
            if (!store.useSms(phone, r.p("smsCode"))) return err("验证码错误");
        }
        Map<String, Object> m = ok("登录成功");
        m.put("token", store.newSession(u));
        return m;
    }

    private Object logout(Req r) {
        if (r.token != null) store.sessions.remove(r.token);
        return ok("退出成功");
    }

    private Object sendCode(Req r) {
        String phone = r.p("phone");
        if (phone == null || !phone.matches(Store.PHONE_REGEX)) return err("手机号码格式错误");
        System.out.println("[stub sms] " + phone + " " + store.sendSms(phone));
        return ok("验证码已发送");
    }

    private Object register(Req r) {
        String phone = r.p("phonenumber") != null ? r.p("phonenumber") : r.p("userName");
        String password = r.p("password");
        if (phone == null || !phone.matches(Store.PHONE_REGEX)) return err("手机号码格式错误");
        if (password == null || password.isEmpty()) return err("密码不能为空");
        if (store.userByPhone(phone) != null) return err("该手机号已注册");
        if (!store.useSms(phone, r.p("smsCode"))) return err("验证码错误");
        store.register(phone, password, r.p("nickName"));
        return ok("注册成功");
    }

    private Object findPwd(Req r) {
        String phone = r.p("phonenumber");
        String password = r.p("password");
        Store.User u = store.userByPhone(phone == null ? "" : phone);
        if (u == null) return err("该手机号尚未注册");
        if (password == null || password.isEmpty()) return err("密码不能为空");
        if (!store.useSms(phone, r.p("smsCode"))) return err("验证码错误");
        u.password = password;
        Map<String, Object> m = ok("找回成功");
        m.put("token", store.newSession(u));
        return m;
    }

    private Object getInfo(Req r) {
        Store.User u = r.user;
        Store.School s = store.school(u.schoolId);
        Map<String, Object> m = ok("操作成功");
        m.put("user", map("userId", u.userId, "deptId", u.schoolId, "nickName", u.nickName, "avatar", u.avatar,
                "userType", u.userType, "dept", s == null ? null : map("deptName", s.xxmc)));
        Store.Grade g = store.grade(u.gradeId);
        if (g != null) {
            Store.SchClass c = store.schClass(store.areaGrade(store.area(s, u.areaId), u.gradeId), u.classId);
            m.put("zxxs0101", map("xh", store.studentNo(u), "gradename", g.gradeName, "bj", c == null ? null : c.bj));
        }
        return m;
    }

    private Object nickName(Req r) {
        String name = r.p("nickName");
        if (name == null || name.trim().isEmpty()) return err("昵称不能为空");
        r.user.nickName = name.trim();
        return ok("修改成功");
    }

    private Object upload(Req r) {
        String[] fileName = {"avatar.png"};
        byte[] bytes = multipartPart(r, "multipartFile", fileName);
        if (bytes == null || bytes.length == 0) return err("上传文件不能为空");
        int dot = fileName[0].lastIndexOf('.');
        String ext = dot >= 0 ? fileName[0].substring(dot + 1) : "png";
        String name = "upload/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        store.uploads.put(name, bytes);
        return data(map("filePreviewPathFull", url(name)));
    }

    /** The named part of a multipart body, or the whole body when it isn't multipart. */
    private static byte[] multipartPart(Req r, String field, String[] fileName) {
        int bi = r.contentType == null ? -1 : r.contentType.indexOf("boundary=");
        if (bi < 0) return r.body;
        String boundary = "--" + r.contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0 || !part.substring(0, he).contains("name=\"" + field + "\"")) continue;
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, he));
            if (fm.find()) fileName[0] = fm.group(1);
            String content = part.substring(he + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private Object avatar(Req r) {
        String avatar = r.p("avatar");
        if (avatar == null || avatar.isEmpty()) return err("头像地址不能为空");
        r.user.avatar = avatar;
        return ok("修改成功");
    }

    private Object updatePwd(Req r) {
        String oldPwd = r.p("oldPassword"), newPwd = r.p("newPassword");
        if (!r.user.password.equals(oldPwd)) return err("修改密码失败，旧密码错误");
        if (newPwd == null || newPwd.isEmpty()) return err("新密码不能为空");
        if (newPwd.equals(oldPwd)) return err("新密码不能与旧密码相同");
        r.user.password = newPwd;
        return ok("修改成功");
    }

    private Object updatePhone(Req r) {
        String phone = r.p("phone");
        if (phone == null || !phone.matches(Store.PHONE_REGEX)) return err("手机号码格式错误");
        Store.User other = store.userByPhone(phone);
        if (other != null && other != r.user) return err("该手机号已被其他账号绑定");
        if (!store.useSms(phone, r.p("smsCode"))) return err("验证码错误");
        r.user.phone = phone;
        return ok("修改成功");
    }

    private Object bindSchool(Req r) {
        Store.School s = store.school(r.i("deptId"));
        if (s == null) return err("请选择学校");
        Store.Area area = store.area(s, r.i("xqhId"));
        if (area == null) return err("请选择校区");
        Store.AreaGrade g = store.areaGrade(area, r.i("graId"));
        if (g == null) return err("请选择年级");
        if (store.schClass(g, r.i("claId")) == null) return err("请选择班级");
        r.user.schoolId = s.id;
        r.user.areaId = area.id;
        r.user.gradeId = g.gradeId;
        r.user.classId = r.i("claId");
        return ok("绑定成功");
    }

    // ---- schools ----

    private Object schools(Req r) {
        String code = r.p("cityCode") == null ? "" : r.p("cityCode");
        Set<String> districts = new LinkedHashSet<>();
        districts.add(code);
        for (Store.Province p : store.seed.provinces) {
            for (Store.City c : p.cities) {
                if (c.code.equals(code)) for (Store.District d : c.districts) districts.add(d.code);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.School s : store.seed.schools) {
            if (districts.contains(s.districtCode) && matches(r.p("schName"), s.xxmc)) {
                list.add(map("id", s.id, "xxmc", s.xxmc, "schoolType", s.schoolType));
            }
        }
        return data(list);
    }

    private Object areas(Req r) {
        List<Object> list = new ArrayList<>();
        Store.School s = store.school(r.i("schoolId"));
        if (s != null) for (Store.Area a : s.areas) list.add(map("id", a.id, "xqmc", a.xqmc));
        return data(list);
    }

    private Object classGrades(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.School s : store.seed.schools) {
            Store.Area area = store.area(s, r.i("XQHID"));
            if (area == null) continue;
            for (Store.AreaGrade g : area.grades) {
                List<Object> classes = new ArrayList<>();
                for (Store.SchClass c : g.classes) classes.add(map("id", c.id, "BJ", c.bj));
                list.add(map("id", g.gradeId, "gradeName", store.grade(g.gradeId).gradeName, "zxxx0300s", classes));
            }
        }
        return data(list);
    }

    private Object cities(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Province p : store.seed.provinces) {
            if (!p.code.equals(r.p("provinceCode"))) continue;
            for (Store.City c : p.cities) {
                for (Store.District d : c.districts) list.add(map("city", c.name, "district", d.name, "code", d.code));
            }
        }
        return data(list);
    }

    private Object nearestCity(Req r) {
        double lat = Double.parseDouble(r.p("weidu")), lng = Double.parseDouble(r.p("jindu"));
        Store.Province bestP = null;
        Store.City best = null;
        for (Store.Province p : store.seed.provinces) {
            for (Store.City c : p.cities) {
                if (best == null || Math.hypot(c.lat - lat, c.lng - lng) < Math.hypot(best.lat - lat, best.lng - lng)) {
                    best = c;
                    bestP = p;
                }
            }
        }
        return data(best == null ? null : map("provinceCode", bestP.code, "province", bestP.name, "cityCode", best.code, "city", best.name));
    }

    // ---- catalogue ----

    private Map<String, Object> videoRow(Store.Video v) {
        Store.Grade g = store.grade(v.gradeId);
        Store.Subject s = store.subject(v.subId);
        return map("id", v.id, "videoTitle", v.videoTitle, "gradeName", g == null ? "" : g.gradeName,
                "clickPeople", v.clickPeople, "price", v.price, "coverUrl", url(cover(v)), "subjectName", s == null ? "" : s.subjectName);
    }

    private static String cover(Store.Video v) {
        return "cover/video-" + v.id + ".png";
    }

    private Map<String, Object> topicRow(Store.Topic t) {
        int count = 0;
        for (Store.Course c : store.seed.courses) if (c.topicId == t.id) count++;
        Store.Subject s = store.subject(t.subId);
        return map("id", t.id, "name", t.name, "cover", url("cover/topic-" + t.id + ".png"),
                "price", t.price, "clickPeople", t.clickPeople, "subjectName", s == null ? "" : s.subjectName, "courseCount", count);
    }

    private List<Object> coursewareList(List<Store.FileRef> files) throws IOException {
        List<Object> list = new ArrayList<>();
        if (files != null) {
            for (Store.FileRef f : files) {
                list.add(map("coursewareName", f.name, "fileSize", (double) fileBytes(f.file).length, "showAddress", url(f.file)));
            }
        }
        return list;
    }

    private Object home(Req r) {
        int gradeType = r.i("gradeType");
        String words = r.p("searchKeyWords");
        List<Store.Video> videos = new ArrayList<>(store.seed.videos);
        videos.sort(Comparator.comparingInt((Store.Video v) -> v.clickPeople).reversed());
        List<Object> chuVideos = new ArrayList<>(), gaoVideos = new ArrayList<>(), chuTopics = new ArrayList<>(), gaoTopics = new ArrayList<>();
        for (Store.Video v : videos) {
            int type = store.typeOf(v.subId);
            Map<String, Object> row = videoRow(v);
            if (!matches(words, v.videoTitle, (String) row.get("subjectName"), (String) row.get("gradeName"))) continue;
            if (type == 2 && gradeType != 1) chuVideos.add(row);
            if (type == 1 && gradeType != 2) gaoVideos.add(row);
        }
        List<Store.Topic> topics = new ArrayList<>(store.seed.topics);
        topics.sort(Comparator.comparingInt((Store.Topic t) -> t.clickPeople).reversed());
        for (Store.Topic t : topics) {
            int type = store.typeOf(t.subId);
            Map<String, Object> row = topicRow(t);
            if (!matches(words, t.name, (String) row.get("subjectName"))) continue;
            if (type == 2 && gradeType != 1) chuTopics.add(row);
            if (type == 1 && gradeType != 2) gaoTopics.add(row);
        }
        List<Object> banners = new ArrayList<>();
        for (Store.Banner b : store.seed.banners) {
            banners.add(map("bannerName", b.bannerName, "bannerType", b.bannerType, "picUrl", url(b.picUrl),
                    "linkUrl", url(b.linkUrl), "richText", b.richText, "courseId", b.courseId));
        }
        return data(map("ownBanners", banners, "chuVideoList", page(chuVideos, r), "gaoVideoList", page(gaoVideos, r),
                "chuTopicList", page(chuTopics, r), "gaoTopicList", page(gaoTopics, r)));
    }

    private Object titles(Req r) {
        List<Object> rows = new ArrayList<>();
        for (String t : store.seed.homeTitles) rows.add(map("title", t));
        return table(rows, r);
    }

    private Object grades(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Grade g : store.seed.grades) {
            if (g.type == r.i("type")) rows.add(map("gradeId", g.gradeId, "gradeName", g.gradeName));
        }
        return table(rows, r);
    }

    private Object gradeInfo(Req r) {
        Store.Grade g = store.gradeByNj(r.p("nj"));
        return data(map("ownGrade", g == null ? null : map("gradeId", g.gradeId, "gradeName", g.gradeName)));
    }

    /** Every subject of a level is taught in each of its grades, so gradeId doesn't narrow the list. */
    private Object subjects(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Subject s : store.seed.subjects) {
            if (s.type == r.i("type")) rows.add(map("subjectId", s.subjectId, "subjectName", s.subjectName));
        }
        return table(rows, r);
    }

    private Object chapters(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Chapter c : store.seed.chapters) {
            if (c.subId != r.i("subId") || c.gradeId != r.i("gradeId")) continue;
            List<Object> sections = new ArrayList<>();
            for (Store.Section s : c.sectionList) sections.add(map("id", s.id, "sectionName", s.sectionName));
            rows.add(map("id", c.id, "chapterName", c.chapterName, "sectionList", sections));
        }
        return table(rows, r);
    }

    /** type, gradeId, subId, chapterId, sectionId each narrow the list when given (0 = any). */
    private Object videoList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Video v : store.seed.videos) {
            if (r.i("type") != 0 && store.typeOf(v.subId) != r.i("type")) continue;
            if (r.i("gradeId") != 0 && v.gradeId != r.i("gradeId")) continue;
            if (r.i("subId") != 0 && v.subId != r.i("subId")) continue;
            if (r.i("chapterId") != 0 && v.chapterId != r.i("chapterId")) continue;
            if (r.i("sectionId") != 0 && v.sectionId != r.i("sectionId")) continue;
            rows.add(videoRow(v));
        }
        return table(rows, r);
    }

    private Object videoDetail(Req r) throws IOException {
        Store.Video v = store.video(Integer.parseInt(r.m.group(1)));
        if (v == null) return err("视频不存在");
        Store.Teacher t = store.seed.teachers.get(v.teacher);
        Map<String, Object> m = videoRow(v);
        m.putAll(map("videoId", v.vid, "subId", v.subId, "chapterId", v.chapterId, "sectionId", v.sectionId,
                "gradeId", v.gradeId, "type", store.typeOf(v.subId), "videoDuration", String.valueOf(v.videoDuration),
                "teacherDesc", t.desc, "teacherImgUrl", url(t.img), "videoDesc", "<p>" + v.videoTitle + "</p>",
                "coursewareList", coursewareList(v.courseware)));
        return data(m);
    }

    /** Play auth for an Aliyun video id, as AliyunVideoApi.getPlayAuthByVid asks for it. */
    private Object playAuth(Req r) {
        String vid = r.p("videoId");
        for (Store.Video v : store.seed.videos) {
            if (v.vid.equals(vid)) {
                String auth = store.playAuths.computeIfAbsent(vid, k -> "auth-" + UUID.randomUUID().toString().replace("-", ""));
                return data(map("playAuth", auth));
            }
        }
        Map<String, Object> m = err("视频不存在");
        m.put("data", map("playAuth", ""));
        return m;
    }

    private Object topicList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Topic t : store.seed.topics) {
            if (r.i("subId") != 0 && t.subId != r.i("subId")) continue;
            if (r.i("graId") != 0 && t.gradeId != r.i("graId")) continue;
            rows.add(topicRow(t));
        }
        return table(rows, r);
    }

    private Object topicDetail(Req r) {
        Store.Topic t = store.topic(Integer.parseInt(r.m.group(1)));
        if (t == null) return err("专题不存在");
        Map<String, Object> m = topicRow(t);
        m.put("richText", t.richText);
        return data(m);
    }

    private Object courseList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Course c : store.seed.courses) {
            if (c.topicId != r.i("topicId")) continue;
            Store.Video v = store.video(c.videoId);
            rows.add(map("id", c.id, "courseId", c.videoId, "name", c.name, "cover", url(courseCover(c)),
                    "ownVideo", v == null ? null : map("coverUrl", url(cover(v)), "videoTitle", v.videoTitle)));
        }
        return table(rows, r);
    }

    private static String courseCover(Store.Course c) {
        return "cover/course-" + c.id + ".png";
    }

    private Object courseDetail(Req r) throws IOException {
        Store.Course c = store.course(Integer.parseInt(r.m.group(1)));
        if (c == null) return err("课程不存在");
        Store.Video v = store.video(c.videoId);
        List<Object> annex = new ArrayList<>();
        if (c.annex != null) {
            for (Store.FileRef f : c.annex) {
                String ext = f.file.substring(f.file.lastIndexOf('.') + 1);
                annex.add(map("name", f.name, "size", (double) fileBytes(f.file).length,
                        "response", map("fileExtName", ext, "filePreviewPathFull", url(f.file))));
            }
        }
        return data(map("id", c.id, "name", c.name, "cover", url(courseCover(c)), "clickPeople", c.clickPeople,
                "videoId", v == null ? "" : v.vid, "videoDuration", v == null ? "0" : String.valueOf(v.videoDuration),
                "annexUrl", annex.isEmpty() ? "" : gson.toJson(annex),
                "ownVideo", v == null ? null : map("coverUrl", url(cover(v)), "videoTitle", v.videoTitle, "coursewareList", coursewareList(v.courseware))));
    }

    /** One view: a topic course when topicId is given (videoId then is the course id), else a video. */
    private Object addClick(Req r) {
        if (r.i("topicId") != 0) {
            Store.Course c = store.course(r.i("videoId"));
            Store.Topic t = store.topic(r.i("topicId"));
            if (c == null || t == null) return err("课程不存在");
            c.clickPeople++;
            t.clickPeople++;
        } else {
            Store.Video v = store.video(r.i("videoId"));
            if (v == null) return err("视频不存在");
            v.clickPeople++;
        }
        return ok("操作成功");
    }

    // ---- membership, orders, purchases ----

    private Object classifications(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Classification c : store.seed.classifications) rows.add(map("id", c.id, "name", c.name));
        return table(rows, r);
    }

    private Object packages(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Pack p : store.seed.packages) {
            if (p.classificationId != r.i("classificationId")) continue;
            long end = r.user == null ? 0 : store.packageEnd(r.user, p.id);
            rows.add(map("id", p.id, "name", p.name, "timeMsg", p.timeMsg, "price", p.price, "introlDetail", p.introlDetail,
                    "isOver", end > 0 ? 1 : 0, "endTime", end > 0 ? day(end) : null));
        }
        return table(rows, r);
    }

    private Object boughtPackages(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Pack p : store.seed.packages) {
            long end = store.packageEnd(r.user, p.id);
            if (end > 0) list.add(map("id", p.id, "name", p.name, "timeMsg", p.timeMsg, "endTime", day(end)));
        }
        return data(list);
    }

    private Object boughtVideos(Req r) {
        List<Object> list = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (Store.Order o : store.paidOrders(r.user, r.i("type") == 0 ? 1 : r.i("type"))) {
            Store.Video v = store.video(o.typeId);
            if (v == null || !seen.add(v.id)) continue;
            if (r.i("subId") != 0 && v.subId != r.i("subId")) continue;
            if (r.i("graId") != 0 && v.gradeId != r.i("graId")) continue;
            list.add(map("id", v.id, "videoTitle", v.videoTitle, "clickPeople", v.clickPeople, "coverUrl", url(cover(v))));
        }
        return data(list);
    }

    private Object boughtSubjects(Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.Order o : store.paidOrders(r.user, 1)) {
            Store.Video v = store.video(o.typeId);
            if (v != null && (r.i("graId") == 0 || v.gradeId == r.i("graId"))) ids.add(v.subId);
        }
        List<Object> rows = new ArrayList<>();
        for (int id : ids) rows.add(map("subjectId", id, "subjectName", store.subject(id).subjectName));
        return table(rows, r);
    }

    private Object createOrder(Req r) {
        int orderType = r.i("orderType"), typeId = r.i("typeId");
        if (store.priceOf(orderType, typeId) == null) return err("商品不存在");
        Store.User u = r.user;
        Store.School s = store.school(u.schoolId);
        Store.Grade g = store.grade(u.gradeId);
        String stuMsg = u.nickName + (s == null ? "" : " " + s.xxmc) + (g == null ? "" : " " + g.gradeName);
        Store.Order o = store.createOrder(u, orderType, typeId, r.p("schId"), r.p("orderDesc"), stuMsg);
        return data(map("orderNo", o.orderNo, "id", o.id));
    }

    private Store.Order ownOrder(Req r, Store.Order o) {
        return o != null && o.userId == r.user.userId ? o : null;
    }

    /** The app's order update: only cancelling (state "2") an unpaid order. */
    private Object cancelOrder(Req r) {
        Store.Order o = null;
        for (Store.Order each : store.orders) if (each.id == r.i("id")) o = ownOrder(r, each);
        if (o == null) return err("订单不存在");
        if (r.i("state") != 2) return err("不支持的订单状态");
        if (o.state != 0) return err("订单已支付或已取消");
        o.state = 2;
        return ok("取消成功");
    }

    private Object orderList(Req r) {
        String state = r.p("state"), type = r.p("orderType"), stuId = r.p("stuId");
        List<Object> rows = new ArrayList<>();
        if (stuId != null && stuId.matches("\\d+") && Integer.parseInt(stuId) != r.user.userId) return table(rows, r);
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Store.Order o = store.orders.get(i);
            if (o.userId != r.user.userId) continue;
            if (state != null && !state.isEmpty() && o.state != r.i("state")) continue;
            if (type != null && !type.isEmpty() && o.orderType != r.i("orderType")) continue;
            rows.add(map("id", o.id, "orderNo", o.orderNo, "orderType", o.orderType, "state", o.state, "payType", o.payType,
                    "orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.createTime)),
                    "orderDesc", o.orderDesc, "orderPrice", o.orderPrice, "stuMsg", o.stuMsg));
        }
        return table(rows, r);
    }

    /** A WeChat pay request for an unpaid order. Paying it is up to the WeChat stand-in; the order stays unpaid here. */
    private Object payApp(Req r) throws Exception {
        Store.Order o = ownOrder(r, store.order(r.p("orderNo") == null ? "" : r.p("orderNo")));
        if (o == null) return err("订单不存在");
        if (o.state != 0) return err("订单已支付或已取消");
        o.prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        long timestamp = System.currentTimeMillis() / 1000;
        String signed = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=stub-partner&prepayid="
                + o.prepayId + "&timestamp=" + timestamp + "&key=stub-key";
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02X", b));
        return data(map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub-partner", "prepayid", o.prepayId,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp, "sign", sign.toString()));
    }

    /** As UpdateHelper reads it; the app compares versionCode with its own. */
    private Object version(Req r) {
        return data(map("versionCode", store.latestVersionCode, "versionName", store.seed.version.versionName,
                "downloadUrl", url("app/update.apk")));
    }

    // ---- files ----

    private Object file(Req r) throws IOException {
        String name = r.m.group(1);
        byte[] bytes = fileBytes(name);
        if (bytes == null) return null;
        FileBody f = new FileBody();
        f.bytes = bytes;
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        f.type = ext.equals("png") ? "image/png" : ext.equals("jpg") ? "image/jpeg" : ext.equals("pdf") ? "application/pdf"
                : ext.equals("html") ? "text/html;charset=utf-8" : ext.equals("apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        return f;
    }

    /** Uploads, seed pages, and placeholders made once per name; null when there is no such file. */
    private byte[] fileBytes(String name) throws IOException {
        if (store.uploads.containsKey(name)) return store.uploads.get(name);
        if (name.startsWith("page/")) {
            String html = store.seed.pages.get(name.substring(5));
            return html == null ? null : Placeholders.text(html);
        }
        if (made.containsKey(name)) return made.get(name);
        byte[] bytes = null;
        if (name.startsWith("cover/") && name.endsWith(".png")) {
            bytes = Placeholders.png(name);
        } else if (name.startsWith("courseware/") && name.endsWith(".pdf")) {
            bytes = Placeholders.pdf(name.substring(11));
        } else if (name.startsWith("courseware/") && name.matches(".*\\.(docx?|pptx?|xlsx?|txt)")) {
            bytes = Placeholders.text("课件占位文件：" + name.substring(11) + "\n");
        } else if (name.equals("app/update.apk")) {
            bytes = Placeholders.zip("update package, version " + store.latestVersionCode + "\n");
        }
        if (bytes != null && !name.equals("app/update.apk")) made.put(name, bytes);
        return bytes;
    }
}
