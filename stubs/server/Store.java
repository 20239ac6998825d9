package server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The stub server's one store: the catalogue read from seed.json, and in memory the accounts,
 * sessions, SMS codes it "sends", uploads, orders and purchases. Stand-in for the backend's
 * database, for tests and the start command. Callers hold its lock (StubServer does).
 * Codes as the app sends them: grade type 1 初中 / 2 高中; subject (and video) type 1 高中 /
 * 2 初中 / 3 衔接课; order type 1 单点 / 2 套餐 / 3 衔接课 / 4 专题; order state 0 unpaid / 1 paid /
 * 2 cancelled.
 */
public class Store {

    public static class Grade { public int gradeId; public String gradeName; public int type; }
    public static class Subject { public int subjectId; public String subjectName; public int type; }
    public static class Section { public int id; public String sectionName; }
    public static class Chapter { public int id; public int subId; public int gradeId; public String chapterName; public List<Section> sectionList; }
    public static class Teacher { public String desc; public String img; }
    public static class FileRef { public String name; public String file; }
    public static class Video {
        public int id; public String vid; public String videoTitle; public int subId; public int gradeId;
        public int chapterId; public int sectionId; public double price; public int clickPeople;
        public int videoDuration; public int teacher; public List<FileRef> courseware;
    }
    public static class Topic { public int id; public String name; public int subId; public int gradeId; public double price; public int clickPeople; public String richText; }
    public static class Course { public int id; public int topicId; public int videoId; public String name; public int clickPeople; public List<FileRef> annex; }
    public static class Classification { public int id; public String name; public List<Integer> covers; }
    public static class Pack { public int id; public int classificationId; public String name; public String timeMsg; public int days; public double price; public String introlDetail; }
    public static class Banner { public String bannerName; public int bannerType; public String picUrl; public String linkUrl; public String richText; public String courseId; }
    public static class District { public String code; public String name; }
    public static class City { public String code; public String name; public double lat; public double lng; public List<District> districts; }
    public static class Province { public String code; public String name; public List<City> cities; }
    public static class SchClass { public int id; public String bj; }
    public static class AreaGrade { public int gradeId; public List<SchClass> classes; }
    public static class Area { public int id; public String xqmc; public List<AreaGrade> grades; }
    public static class School { public int id; public String xxmc; public int schoolType; public String districtCode; public List<Area> areas; }
    public static class Version { public int versionCode; public String versionName; }

    public static class User {
        public int userId; public String phone; public String password; public String nickName; public String avatar;
        public String userType = "02";
        public int schoolId; public int areaId; public int gradeId; public int classId;
    }

    public static class Order {
        public int id; public String orderNo; public int userId; public int orderType; public int typeId;
        public String schId; public String orderDesc; public double orderPrice; public String stuMsg;
        public int state; public int payType = 1; public long createTime; public long payTime; public String prepayId;
    }

    /** seed.json as read */
    public static class Seed {
        public List<String> homeTitles; public List<Grade> grades; public List<Subject> subjects; public List<Chapter> chapters;
        public List<Teacher> teachers; public List<Video> videos; public List<Topic> topics; public List<Course> courses;
        public List<Classification> classifications; public List<Pack> packages; public List<Banner> banners;
        public Map<String, String> pages; public List<Province> provinces; public List<School> schools; public List<User> users;
        public String learnTaskPrice; public Version version;
    }

    public static final String PHONE_REGEX = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[0-9])\\d{8}$";

    public final Seed seed;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    /** phone -> code still waiting to be used */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** phone -> last code sent, kept after use, for tests */
    public final Map<String, String> sentSms = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final Map<String, String> playAuths = new HashMap<>();
    /** the version the check answers with; tests may change it */
    public int latestVersionCode;

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextOrderId = 1;

    public Store(Seed seed) {
        this.seed = seed;
        for (User u : seed.users) {
            users.put(u.userId, u);
            nextUserId = Math.max(nextUserId, u.userId + 1);
        }
        latestVersionCode = seed.version.versionCode;
    }

    /** Reads seed.json from the class path (server/seed.json), else from stubs/server/seed.json. */
    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new Store(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class));
            }
            Path file = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
            return new Store(new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Seed.class));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    // ---- test hooks ----

    /** The last code "sent" to this phone, or null. For tests. */
    public String lastSmsCode(String phone) {
        return sentSms.get(phone);
    }

    /** FOR TEST CODE ONLY: marks an order paid, as a real payment notice would. Nothing in the server calls it. */
    public boolean markPaid(String orderNo) {
        Order o = order(orderNo);
        if (o == null || o.state != 0) {
            return false;
        }
        o.state = 1;
        o.payTime = System.currentTimeMillis();
        return true;
    }

    public User userByPhone(String phone) {
        return find(new ArrayList<>(users.values()), u -> u.phone.equals(phone));
    }

    // ---- accounts ----

    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        sentSms.put(phone, code);
        return code;
    }

    /** Checks and uses up the code sent to the phone. */
    public boolean useSms(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public User register(String phone, String password, String nickName) {
        User u = new User();
        u.userId = nextUserId++;
        u.phone = phone;
        u.password = password;
        u.nickName = nickName == null || nickName.isEmpty() ? phone : nickName;
        users.put(u.userId, u);
        return u;
    }

    public String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.userId);
        return token;
    }

    public User session(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    // ---- catalogue look-ups ----

    private static <T> T find(List<T> list, Predicate<T> test) {
        if (list != null) for (T t : list) if (test.test(t)) return t;
        return null;
    }

    public Grade grade(int id) { return find(seed.grades, g -> g.gradeId == id); }
    public Subject subject(int id) { return find(seed.subjects, s -> s.subjectId == id); }
    public Video video(int id) { return find(seed.videos, v -> v.id == id); }
    public Topic topic(int id) { return find(seed.topics, t -> t.id == id); }
    public Course course(int id) { return find(seed.courses, c -> c.id == id); }
    public Pack pack(int id) { return find(seed.packages, p -> p.id == id); }
    public School school(int id) { return find(seed.schools, s -> s.id == id); }
    public Area area(School s, int id) { return s == null ? null : find(s.areas, a -> a.id == id); }
    public AreaGrade areaGrade(Area a, int gradeId) { return a == null ? null : find(a.grades, g -> g.gradeId == gradeId); }
    public SchClass schClass(AreaGrade g, int id) { return g == null ? null : find(g.classes, c -> c.id == id); }

    /** Video type = its subject's type: 1 高中, 2 初中, 3 衔接课. */
    public int typeOf(int subId) {
        Subject s = subject(subId);
        return s == null ? 0 : s.type;
    }

    /** Grade code: "H" for 高中 grades, "M" for 初中, then the id; a student number starts with it. */
    public String gradeCode(Grade g) {
        return (g.type == 2 ? "H" : "M") + g.gradeId;
    }

    /** The student number (xh) the app keeps as its grade key; null when no grade is bound. */
    public String studentNo(User u) {
        Grade g = grade(u.gradeId);
        return g == null ? null : gradeCode(g) + "-" + String.format("%04d", u.userId);
    }

    /** Resolves the app's "nj": a grade id, a grade code (H7) or a student number (H7-0001). */
    public Grade gradeByNj(String nj) {
        if (nj == null) return null;
        String s = nj.trim();
        int dash = s.indexOf('-');
        if (dash > 0) s = s.substring(0, dash);
        if (s.startsWith("H") || s.startsWith("M")) s = s.substring(1);
        try {
            return grade(Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- orders and purchases ----

    public Order order(String orderNo) {
        return find(orders, o -> o.orderNo.equals(orderNo));
    }

    /** Price of what an order buys, from the catalogue; null when it doesn't exist. */
    public Double priceOf(int orderType, int typeId) {
        switch (orderType) {
            case 1: Video v = video(typeId); return v == null ? null : v.price;
            case 2: Pack p = pack(typeId); return p == null ? null : p.price;
            case 3: return Double.valueOf(seed.learnTaskPrice);
            case 4: Topic t = topic(typeId); return t == null ? null : t.price;
            default: return null;
        }
    }

    public Order createOrder(User u, int orderType, int typeId, String schId, String orderDesc, String stuMsg) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.createTime = System.currentTimeMillis();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + String.format("%04d", o.id);
        o.userId = u.userId;
        o.orderType = orderType;
        o.typeId = typeId;
        o.schId = schId;
        o.orderDesc = orderDesc;
        o.orderPrice = priceOf(orderType, typeId);
        o.stuMsg = stuMsg;
        orders.add(o);
        return o;
    }

    public List<Order> paidOrders(User u, int orderType) {
        List<Order> list = new ArrayList<>();
        if (u != null) {
            for (Order o : orders) {
                if (o.userId == u.userId && o.state == 1 && o.orderType == orderType) list.add(o);
            }
        }
        return list;
    }

    public boolean paid(User u, int orderType, int typeId) {
        for (Order o : paidOrders(u, orderType)) if (o.typeId == typeId) return true;
        return false;
    }

    /** End (ms) of the user's membership in this package from paid package orders, 0 if none running. */
    public long packageEnd(User u, int packId) {
        long end = 0;
        Pack p = pack(packId);
        List<Order> list = paidOrders(u, 2);
        list.sort((a, b) -> Long.compare(a.payTime, b.payTime));
        for (Order o : list) {
            if (o.typeId == packId && p != null) {
                end = Math.max(end, o.payTime) + p.days * 86400000L;
            }
        }
        return end > System.currentTimeMillis() ? end : 0;
    }

    /** A running membership covers every video and topic of its level (subject type). */
    public boolean memberFor(User u, int type) {
        for (Pack p : seed.packages) {
            for (Classification c : seed.classifications) {
                if (c.id == p.classificationId && c.covers.contains(type) && packageEnd(u, p.id) > 0) return true;
            }
        }
        return false;
    }

    /** checkBuy: productType 4 is a topic, any other a video (1/2 by school level, 3 衔接课). */
    public boolean bought(User u, int productType, int id) {
        if (u == null) return false;
        if (productType == 4) {
            Topic t = topic(id);
            return t != null && (paid(u, 4, id) || memberFor(u, typeOf(t.subId)));
        }
        Video v = video(id);
        if (v == null) return false;
        int type = typeOf(v.subId);
        return paid(u, 1, id) || memberFor(u, type) || (type == 3 && !paidOrders(u, 3).isEmpty());
    }
}
