// Part of the stand-in for the app's back-end server (StubServer), which can't be had here: its state and API.
package com.health.ziyang.server;

import com.google.gson.*;

import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

/**
 * The stand-in's state: the data file's catalogue plus what the app sends (users, codes, orders, slots, money,
 * messages, uploads). Each API path is answered from the request and this state; the caller holds the lock.
 */
final class Backend {
    static final int ALI_PAY = 1, WE_CHAT = 2, BALANCE = 3;                 // PayType codes
    static final int PAID = 2, ONGOING = 3, TO_COMMENT = 4, CLOSED = 5, DONE = 6; // order status, as OrderViewModel's tabs ask
    static final SecureRandom RND = new SecureRandom();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd"), MD = DateTimeFormatter.ofPattern("MM-dd"),
            YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd"), SLOT = DateTimeFormatter.ofPattern("yyyyMMddHHmm"),
            NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final Object UNKNOWN = new Object();

    /** An answer with a Tag other than 1. */
    static final class Fail extends RuntimeException {
        final int tag;
        Fail(int tag, String msg) { super(msg); this.tag = tag; }
    }

    /** A page of a list and the size of the whole list. */
    static final class Page {
        final List<?> list; final int total;
        Page(List<?> list, int total) { this.list = list; this.total = total; }
    }

    /** One API request: its JSON body (keys matched ignoring case) and the headers the app sends. */
    static final class Req {
        final JsonObject body; final String token; final Double lat, lng;
        Req(JsonObject body, String token, String lat, String lng) { this.body = body; this.token = token; this.lat = num(lat); this.lng = num(lng); }
        static Double num(String s) { try { return Double.valueOf(s.trim()); } catch (Exception e) { return null; } }
        String s(String key) {
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull())
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : e.getValue().toString();
            return null;
        }
        String must(String key, String msg) { String v = s(key); if (empty(v)) throw fail(msg); return v; }
        double d(String key, double def) { Double v = num(s(key)); return v == null ? def : v; }
        int i(String key, int def) { return (int) d(key, def); }
    }

    // ---- shapes of the data file ----
    static final class Data {
        String webConfig, notice; Rules rules; Map<String, Double> levels; List<Step> serviceSteps; List<City> cities; List<Banner> banners;
        List<Project> projects; List<Tech> technicians; List<Recharge> recharges; List<RegCoupon> regCoupons; List<String> proofTypes; List<About> about;
    }
    static final class Rules {
        int codeSeconds, scheduleDays; List<String> serviceHours; Fare fare; double technicianShare; boolean refundKeepsFare;
        Map<String, Integer> userTypeSigns; Map<String, String> credentials, wechat;
    }
    static final class Fare { double baseKm, baseCost, perKm, speedKmh; }
    static final class Step { String Name, Button; int Images, Videos; boolean Cancel, Change, Add, Refund; }
    static final class City { String CityId, CityName; }
    static final class Banner { String ImgUrl; Integer ImgType; }
    static final class Project {
        String Id, ProjectName, Thumbnail, Synopsis, ProductInfo, OrderingInfo; double ProjectPrice; int ProjectTime, Sales;
        List<String> ImgList = new ArrayList<>(), Cities = new ArrayList<>();
    }
    static final class Tech {
        String Id, RealName, Mobile, CityId, Level, HeadImg, Photos, StorePhoto, HealthImg, HygieneIicense, CertificateImg, Introduce;
        int Gender, Age, OrderNum, CollectionNum; double Latitude, Longitude; List<String> Projects = new ArrayList<>(); List<Comment> Comments = new ArrayList<>();
    }
    static final class Comment { String CommentContent; int Skills, ServiceQuality, Looks, DaysAgo; long CreateTime; }
    static final class Recharge { String Id, RechargeName; double RechargeAmount, Gift; }
    static final class RegCoupon { int Amount, MinAmount, Days; }
    static final class About { String Id, AbountTitle, AbountContent; }

    // ---- what the app's requests build ----
    static final class User {
        String id, token, mobile, openId, accessToken, nick, techId; int type, gender; boolean welcomed; double balance, profit, cashOut;
        Set<String> collected = new HashSet<>(); List<Coupon> coupons = new ArrayList<>(); List<Address> addresses = new ArrayList<>();
        List<Invoice> invoices = new ArrayList<>();
        List<Map<String, Object>> news = new ArrayList<>(), balanceLog = new ArrayList<>(), cashLog = new ArrayList<>(), incomeLog = new ArrayList<>();
    }
    static final class Coupon { String Id; int Amount, MinAmount; long EndTime; transient boolean used, shown; }
    static final class Address { String Id, Contacts, ContactAddress, ContactMobile, HouseNumber; double Longitude, Latitude; }
    static final class Invoice { String Id, InvoiceTitle, TaxNo, RegAddress, RegMobile, OpenBankAddress, BankNo; int InvoiceType, TitleType; }
    static final class Order {
        String id, no, userId, techId, projectId, couponId, contact, mobile, address; int num, status = PAID, step, addMinutes, uploads;
        double price, fare, coupon, amount, paidBalance; long created, start; boolean invoiced, refunded; List<String> slots = new ArrayList<>();
    }

    static final Gson CAMEL = new GsonBuilder().setFieldNamingStrategy(f -> Character.toLowerCase(f.getName().charAt(0)) + f.getName().substring(1)).create();
    final Gson gson = new Gson();
    final Data data;
    final List<User> users = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, String[]> codes = new HashMap<>();    // mobile -> code, expiry
    final Map<String, Integer> slotState = new HashMap<>(); // schedulingId -> 2 closed by the technician, 3 booked
    final Map<String, Long> keys = new HashMap<>();         // "AccessKeyId SecurityToken" handed out -> expiry
    final Map<String, byte[]> objects = new HashMap<>();    // OSS objects by key
    final Map<String, Runnable> wxPending = new HashMap<>(); // what WeChat pays for, by prepay id, done on its pay notice
    long seq = 10000;
    String webConfig;

    Backend(String json) {
        data = gson.fromJson(json, Data.class);
        webConfig = data.webConfig;
        for (Tech t : data.technicians) for (Comment c : t.Comments) c.CreateTime = now() - c.DaysAgo * 86400L;
    }

    // ---- helpers ----
    static long now() { return System.currentTimeMillis() / 1000; }
    static Fail fail(String msg) { return new Fail(0, msg); }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static double round2(double v) { return Math.round(v * 100) / 100.0; }
    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return hex(b); }
    static String hex(byte[] b) { StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }
    static String md5(byte[] b) { try { return hex(MessageDigest.getInstance("MD5").digest(b)); } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); } }
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static List<String> split(String s) { return s == null ? new ArrayList<>() : Stream.of(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }
    static <T> T find(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).findFirst().orElse(null); }
    static <T> List<T> newestFirst(List<T> list) { List<T> l = new ArrayList<>(list); Collections.reverse(l); return l; }
    static Page page(Req r, List<?> all) {
        int size = r.i("pageSize", 0), from = Math.min(all.size(), (Math.max(1, r.i("pageIndex", 1)) - 1) * Math.max(size, 0));
        return new Page(size <= 0 ? all : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size());
    }
    String id() { return String.valueOf(++seq); }
    void news(User u, String orderId, String title, String content) {
        u.news.add(map("Id", id(), "OrderId", orderId, "CreateTime", now(), "NewsTitle", title, "NewsContent", content));
    }
    static void log(List<Map<String, Object>> log, double amount, String type, String orderId, String cashStatus) {
        log.add(map("Amount", (amount >= 0 ? "+" : "") + money(amount), "CashStatusName", cashStatus, "CreateTime", now(), "OrderId", orderId, "ProfitTypeName", type));
    }

    User signedIn(Req r) { return empty(r.token) ? null : find(users, x -> r.token.equals(x.token)); }
    /** The caller of a token: no token is refused (Tag 0), a token that has ended gets Tag 2004. */
    User known(Req r) {
        if (empty(r.token)) throw fail("请先登录");
        User u = signedIn(r);
        if (u == null) throw new Fail(2004, "用户登录失效!");
        return u;
    }
    /** The caller, who must have a phone bound. */
    User user(Req r) {
        User u = known(r);
        if (u.mobile == null) throw fail("请先绑定手机号");
        return u;
    }
    User techUser(Req r) { User u = user(r); if (u.techId == null) throw fail("您还不是技师"); return u; }
    User techOf(Order o) { return find(users, x -> o.techId.equals(x.techId)); }
    Tech tech(String id) { Tech t = find(data.technicians, x -> x.Id.equals(id)); if (t == null) throw fail("技师不存在"); return t; }
    Project project(String id) { Project p = find(data.projects, x -> x.Id.equals(id)); if (p == null) throw fail("项目不存在"); return p; }
    Project offered(Tech t, Req r) {
        Project p = project(r.must("projectId", "项目不存在"));
        if (!t.Projects.contains(p.Id)) throw fail("该技师不提供此项目");
        return p;
    }
    double priceFor(Tech t, Project p) { return round2(p.ProjectPrice * data.levels.getOrDefault(t.Level, 1.0)); }
    Order order(Req r, String key, Predicate<Order> mine) {
        Order o = find(orders, x -> x.id.equals(r.s(key)));
        if (o == null || !mine.test(o)) throw fail("订单不存在");
        return o;
    }
    Order own(Req r, String key) { User u = user(r); return order(r, key, o -> o.userId.equals(u.id)); }
    Order techOrder(Req r) { User u = techUser(r); return order(r, "orderId", o -> o.techId.equals(u.techId)); }
    Step step(Order o) { return data.serviceSteps.get(o.step); }
    int lastStep() { return data.serviceSteps.size() - 1; }
    static boolean open(Order o) { return o.status == PAID || o.status == ONGOING; }
    int minutes(Order o) { return project(o.projectId).ProjectTime * o.num + o.addMinutes; }

    // ---- users and sign-in ----
    Map<String, Object> view(User u) {
        return map("Token", u.token, "UserType", u.type, "AccessToken", u.accessToken, "Gender", u.gender, "Balance", money(u.balance),
                "NickName", u.nick, "HeadimgUrl", "", "Profit", money(u.profit), "CashOut", money(u.cashOut));
    }
    Map<String, Object> signIn(User u) { u.token = hex(16); return view(u); }
    int userType(String name) { return data.rules.userTypeSigns.get(name); }

    /** Binds a phone number: a technician's number makes the user that technician; a new user gets the new-user coupons. */
    void bind(User u, String mobile) {
        Tech t = find(data.technicians, x -> mobile.equals(x.Mobile));
        u.mobile = mobile;
        if (t != null) { u.techId = t.Id; u.gender = t.Gender; }
        if (u.type == 0) u.type = userType(t != null ? "technician" : "customer");
        if (u.nick == null) u.nick = "用户" + mobile.substring(7);
        if (u.welcomed) return;
        u.welcomed = true;
        for (RegCoupon c : data.regCoupons) {
            Coupon k = new Coupon();
            k.Id = id(); k.Amount = c.Amount; k.MinAmount = c.MinAmount; k.EndTime = now() + c.Days * 86400L;
            u.coupons.add(k);
        }
        news(u, null, "新人礼包", "已发放" + data.regCoupons.size() + "张新人优惠券");
    }
    /** Checks the number and the code sent to it; a code works once. */
    String checked(Req r) {
        String m = mobile(r);
        String[] c = codes.get(m);
        if (c == null || !c[0].equals(r.s("checkCode"))) throw fail("验证码错误!");
        codes.remove(m);
        if (now() > Long.parseLong(c[1])) throw fail("验证码已过期!");
        return m;
    }
    static String mobile(Req r) {
        String m = r.must("mobile", "请输入手机号!");
        if (!m.matches("1\\d{10}")) throw fail("手机号格式错误!");
        return m;
    }
    /** The phone that would get the code is not here: the code goes to the output and to a property tests read. */
    Object sendCode(Req r) {
        String m = mobile(r), code = String.format("%04d", RND.nextInt(10000));
        codes.put(m, new String[]{code, String.valueOf(now() + data.rules.codeSeconds)});
        System.setProperty(StubServer.CODE + m, code);
        System.out.println("[stub-server] SMS code for " + m + ": " + code);
        return null;
    }
    User byMobile(String m) {
        User u = find(users, x -> m.equals(x.mobile));
        if (u == null) { users.add(u = new User()); u.id = id(); bind(u, m); }
        return u;
    }
    /** Binds the phone to the WeChat user of the token (or to the user who has the phone already); else a phone login. */
    Object loginCode(Req r) {
        String m = checked(r);
        User wx = signedIn(r), u = find(users, x -> m.equals(x.mobile));
        if (wx == null || wx.mobile != null) u = byMobile(m);
        else if (u != null) { u.openId = wx.openId; u.accessToken = wx.accessToken; users.remove(wx); }
        else bind(u = wx, m);
        return signIn(u);
    }
    /** No WeChat here: the authorisation code stands for the WeChat account. */
    Object wxUser(Req r) {
        String openId = "wx-" + r.must("code", "微信授权失败");
        User u = find(users, x -> openId.equals(x.openId));
        if (u == null) { users.add(u = new User()); u.id = id(); u.openId = openId; u.nick = "微信用户" + u.id.substring(1); }
        u.accessToken = hex(16);
        return signIn(u);
    }
    /** A sign is NAME or NAME:TECHNICIAN_ID, NAME a key of the data file's userTypeSigns. */
    Object setUserType(Req r) {
        User u = user(r);
        String[] sign = r.must("sign", "无效的二维码").split(":", 2);
        Integer type = data.rules.userTypeSigns.get(sign[0]);
        boolean tech = type != null && type == userType("technician");
        if (type == null || tech && sign.length < 2) throw fail("无效的二维码");
        if (tech && find(users, x -> sign[1].equals(x.techId) && x != u) != null) throw fail("该技师已绑定其他账号");
        u.techId = tech ? tech(sign[1]).Id : null;
        u.type = type;
        news(u, null, "账号类型变更", "账号类型已变更为" + sign[0]);
        return view(u);
    }

    // ---- catalogue ----
    static double avg(Comment c) { return (c.Skills + c.ServiceQuality + c.Looks) / 3.0; }
    static double rate(Tech t) {
        return t.Comments.isEmpty() ? 100 : Math.round(t.Comments.stream().filter(c -> avg(c) >= 4).count() * 1000.0 / t.Comments.size()) / 10.0;
    }
    static int stars(Tech t) { return (int) Math.round(t.Comments.stream().mapToDouble(Backend::avg).average().orElse(5)); }
    int orderNum(Tech t) { return t.OrderNum + (int) orders.stream().filter(o -> o.techId.equals(t.Id) && (o.status == TO_COMMENT || o.status == DONE)).count(); }
    int collectionNum(Tech t) { return t.CollectionNum + (int) users.stream().filter(u -> u.collected.contains(t.Id)).count(); }
    int sales(Project p, String cityId) {
        return (cityId == null ? p.Sales : 0) + orders.stream().filter(o -> o.projectId.equals(p.Id) && o.status != CLOSED
                && (cityId == null || tech(o.techId).CityId.equals(cityId))).mapToInt(o -> o.num).sum();
    }
    /** A ProjectResponse; with a technician, priced for that technician's level. */
    Map<String, Object> projectRow(Project p, Tech t) {
        return map("Id", p.Id, "ProjectName", p.ProjectName, "Sales", sales(p, null), "ProjectPrice", t == null ? p.ProjectPrice : priceFor(t, p),
                "ProjectTime", p.ProjectTime, "Thumbnail", p.Thumbnail, "Synopsis", p.Synopsis);
    }
    City city(String idOrName) { return find(data.cities, c -> c.CityId.equals(idOrName) || c.CityName.equals(idOrName)); }
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
    static double km1(double lat, double lng, Tech t) { return Math.round(km(lat, lng, t.Latitude, t.Longitude) * 10) / 10.0; }
    /** The first open slot ahead, "MM-dd HH:mm", or null. */
    String appointment(Tech t) {
        String id = find(slotIds(t), s -> slotStatus(s) == 1);
        return id == null ? null : LocalDateTime.parse(id.substring(id.indexOf('_') + 1).replace("_", ""), SLOT).format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
    }
    Map<String, Object> techRow(Tech t, User u, Req r) {
        int status = orders.stream().anyMatch(o -> o.techId.equals(t.Id) && o.status == ONGOING) ? 1 : appointment(t) != null ? 3 : 2;
        return map("Id", t.Id, "CityId", t.CityId, "HeadImg", t.HeadImg, "RealName", t.RealName, "Mobile", t.Mobile, "OrderNum", orderNum(t),
                "StarNum", stars(t), "CollectionNum", collectionNum(t), "FavorableRate", rate(t), "Appointment", appointment(t),
                "Distance", r.lat == null || r.lng == null ? null : km1(r.lat, r.lng, t), "ServiceStatus", status,
                "ServiceStatusName", status == 1 ? "服务中" : status == 3 ? "可预约" : "休息中", "Photos", t.Photos, "HealthImg", t.HealthImg,
                "HygieneIicense", t.HygieneIicense, "StorePhoto", t.StorePhoto, "CertificateImg", t.CertificateImg, "Latitude", t.Latitude,
                "Longitude", t.Longitude, "LevelName", t.Level, "Introduce", t.Introduce, "IsCollection", u != null && u.collected.contains(t.Id), "Age", t.Age);
    }
    Object techList(Req r) {
        String cityId = r.s("cityId"), name = r.s("technicianName"), sort = r.s("sort");
        List<Tech> list = data.technicians.stream().filter(t -> empty(cityId) || t.CityId.equals(cityId))
                .filter(t -> empty(name) || t.RealName.contains(name)).collect(Collectors.toList());
        if ("Distance".equals(sort) && r.lat != null && r.lng != null) list.sort(Comparator.comparingDouble(t -> km(r.lat, r.lng, t.Latitude, t.Longitude)));
        if ("Favorableness".equals(sort)) list.sort(Comparator.comparingDouble((Tech t) -> -rate(t)).thenComparingInt(t -> -stars(t)).thenComparingInt(t -> -orderNum(t)));
        Page p = page(r, list);
        return new Page(p.list.stream().map(t -> techRow((Tech) t, signedIn(r), r)).collect(Collectors.toList()), p.total);
    }
    static Map<String, Object> commentView(Comment c) {
        return map("CommentContent", c.CommentContent, "CreateTime", c.CreateTime, "Looks", c.Looks, "ServiceQuality", c.ServiceQuality, "Skills", c.Skills);
    }
    /** A TechnicianDetailEntity: the list row with a whole-number rate, the comments and the projects at this technician's prices. */
    Object techDetail(Req r) {
        Tech t = tech(r.s("technicianId"));
        Map<String, Object> m = techRow(t, signedIn(r), r);
        m.putAll(map("FavorableRate", (int) Math.round(rate(t)), "CommentListInfo", t.Comments.stream().map(Backend::commentView).collect(Collectors.toList()),
                "TechnicianProjectList", t.Projects.stream().map(id -> projectRow(project(id), t)).collect(Collectors.toList())));
        return m;
    }
    Object projectDetail(Req r) {
        Project p = project(r.s("id"));
        return map("Id", p.Id, "Sales", "" + sales(p, null), "CitySales", "" + (p.Cities.isEmpty() ? 0 : sales(p, p.Cities.get(0))),
                "ProjectName", p.ProjectName, "ProjectPrice", money(p.ProjectPrice), "ProjectTime", "" + p.ProjectTime, "ImgList", String.join(";", p.ImgList),
                "Synopsis", p.Synopsis, "ProductInfo", p.ProductInfo, "OrderingInfo", p.OrderingInfo);
    }

    // ---- schedule: slots TECH_yyyyMMdd_HHmm of the next days; 1 open, 2 closed by the technician, 3 booked, 4 past ----
    List<String> slotIds(Tech t) {
        List<String> ids = new ArrayList<>();
        for (int d = 0; d < data.rules.scheduleDays; d++)
            for (String h : data.rules.serviceHours) ids.add(t.Id + "_" + LocalDate.now(ZONE).plusDays(d).format(DAY) + "_" + h.replace(":", ""));
        return ids;
    }
    static LocalDateTime slotTime(String id) { String[] p = id.split("_"); return LocalDateTime.parse(p[1] + p[2], SLOT); }
    int slotStatus(String id) { return slotTime(id).atZone(ZONE).toEpochSecond() <= now() ? 4 : slotState.getOrDefault(id, 1); }
    List<Map<String, Object>> schedule(Tech t) {
        Map<LocalDate, List<Map<String, Object>>> days = new TreeMap<>();
        for (String id : slotIds(t)) {
            LocalDateTime at = slotTime(id);
            days.computeIfAbsent(at.toLocalDate(), d -> new ArrayList<>()).add(map("SchedulingId", id, "ServiceDate", at.format(MD),
                    "ServiceTime", at.toLocalTime().toString(), "ServiceStatus", slotStatus(id), "Week", WEEK[at.getDayOfWeek().ordinal()]));
        }
        return days.entrySet().stream().map(e -> map("ServiceDate", e.getKey().format(MD), "ServiceDateFormat", e.getKey().format(YMD),
                "Week", WEEK[e.getKey().getDayOfWeek().ordinal()], "ServiceInfo", e.getValue())).collect(Collectors.toList());
    }
    /** Books the chosen open slot and the open slots after it that the service time covers. */
    void book(Order o, String slotId) {
        if (!slotIds(tech(o.techId)).contains(slotId)) throw fail("预约时间无效");
        if (slotStatus(slotId) != 1) throw fail(slotStatus(slotId) == 4 ? "预约时间已过" : "该时间已被预约");
        o.start = slotTime(slotId).atZone(ZONE).toEpochSecond();
        for (String id : slotIds(tech(o.techId))) {
            long at = slotTime(id).atZone(ZONE).toEpochSecond();
            if (at >= o.start && at < o.start + minutes(o) * 60L && slotStatus(id) == 1) { slotState.put(id, 3); o.slots.add(id); }
        }
    }
    void release(Order o) { o.slots.forEach(slotState::remove); o.slots.clear(); }
    Object toggleSlot(Req r) {
        User u = techUser(r);
        String id = r.must("schedulingId", "时间不存在");
        if (!slotIds(tech(u.techId)).contains(id)) throw fail("时间不存在");
        int s = slotStatus(id);
        if (s > 2) throw fail(s == 3 ? "该时间已被预约" : "该时间已过期");
        if (s == 1) slotState.put(id, 2); else slotState.remove(id);
        return null;
    }

    // ---- money ----
    /** The fare from the technician to the address: a base cost up to baseKm, then perKm for each started km. */
    Map<String, Object> fare(Tech t, double lat, double lng) {
        Fare f = data.rules.fare;
        double d = km1(lat, lng, t);
        return map("Distance", "" + d, "Cost", money(f.baseCost + Math.max(0, Math.ceil(d - f.baseKm)) * f.perKm), "Minutes", "" + (int) Math.ceil(d / f.speedKmh * 60));
    }
    static void checkMethod(int method) {
        if (method != BALANCE && method != WE_CHAT) throw fail(method == ALI_PAY ? "暂不支持支付宝支付" : "请选择支付方式!");
    }
    /** What the pay method needs: the amount taken from the balance (refused when short), or WeChat prepay fields. */
    Map<String, Object> pay(User u, int method, double amount, String what, Order o) {
        checkMethod(method);
        if (method == BALANCE) {
            if (u.balance + 1e-9 < amount) throw fail("余额不足,请先充值");
            u.balance = round2(u.balance - amount);
            if (o != null) o.paidBalance += amount;
            log(u.balanceLog, -amount, what, o == null ? null : o.id, null);
            return map();
        }
        Map<String, String> w = data.rules.wechat;
        // The prepay id is built here from the clock and random hex instead of coming from WeChat
        // Pay's order API, so no WeChat payment stands behind it. The PaySign is still worked out
        // the way WeChat Pay's app payment expects: the fields joined in name order with the key,
        // hashed with MD5 and put in upper case.
        String prepay = "wx" + LocalDateTime.now().format(NO) + hex(8), nonce = hex(16), time = "" + now();
        String signed = "appid=" + w.get("AppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + w.get("PartnerId") + "&prepayid=" + prepay
                + "&timestamp=" + time + "&key=" + w.get("Key");
        return map("AppId", w.get("AppId"), "PartnerId", w.get("PartnerId"), "PrepayId", prepay, "Package", "Sign=WXPay", "NonceStr", nonce,
                "TimeStamp", time, "PaySign", md5(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase());
    }
    /** Does what was paid for: now when paid from the balance (or nothing was due), on WeChat's pay notice when prepay fields went out. */
    Map<String, Object> paid(Map<String, Object> res, Runnable done) {
        if (res.containsKey("PrepayId")) wxPending.put((String) res.get("PrepayId"), done); else done.run();
        return res;
    }
    /** Pays back to the balance what came from it, the rest the way it came. */
    void refund(User u, Order o, double amount, String what) {
        double toBalance = Math.min(amount, o.paidBalance);
        if (toBalance > 0) { u.balance = round2(u.balance + toBalance); o.paidBalance -= toBalance; log(u.balanceLog, toBalance, what, o.id, null); }
        news(u, o.id, what, "订单" + o.no + "退款" + money(amount) + "元" + (toBalance > 0 ? ",已退回余额" : ",原路退回"));
    }
    static void checkAmount(Req r, double amount) {
        Double sent = Req.num(r.s("orderAmount"));
        if (sent != null && Math.abs(sent - amount) > 0.01) throw fail("订单金额有误,应付" + money(amount) + "元");
    }
    Object recharge(Req r, boolean preset) {
        User u = user(r);
        Recharge k = preset ? find(data.recharges, x -> x.Id.equals(r.s("rechargeId"))) : null;
        if (preset && k == null) throw fail("充值档位不存在");
        double amount = k != null ? k.RechargeAmount : round2(r.d("rechargeAmount", 0)), gift = k != null ? k.Gift : 0;
        if (amount <= 0) throw fail("充值金额必须大于0");
        if (r.i("paymentMethod", 0) == BALANCE) throw fail("余额不能用于充值");
        return paid(pay(u, r.i("paymentMethod", 0), amount, "充值", null), () -> {
            u.balance = round2(u.balance + amount + gift);
            log(u.balanceLog, amount + gift, "充值", null, null);
            news(u, null, "充值成功", "充值" + money(amount) + "元" + (gift > 0 ? ",赠送" + money(gift) + "元" : ""));
        });
    }

    // ---- orders: status 2 booked (step 0), 3 under way, 4 served, 6 commented, 5 cancelled or refunded ----
    String statusName(Order o) {
        return o.status == PAID ? "已下单" : o.status == ONGOING ? "进行中" : o.status == TO_COMMENT ? "待评价" : o.status == DONE ? "已完成" : o.refunded ? "已退款" : "已取消";
    }
    String stepName(Order o) { return o.status == CLOSED ? statusName(o) : step(o).Name; }
    Map<String, Object> orderRow(Order o) {
        Tech t = tech(o.techId); Project p = project(o.projectId); Step s = step(o);
        return map("OrderId", o.id, "TechnicianName", t.RealName, "TechnicianId", t.Id, "TechnicianHeadImg", t.HeadImg, "ProjectPrice", money(o.price),
                "ProjectName", p.ProjectName, "ProjectThumbnail", p.Thumbnail, "OrderStatusName", statusName(o), "TechnicianStatusName", stepName(o),
                "ProjectTime", "" + minutes(o), "IsInvoice", (o.status == TO_COMMENT || o.status == DONE) && !o.invoiced, "IsUpProjecet", open(o) && s.Change,
                "IsAdd", open(o) && s.Add, "IsRefund", open(o) && s.Refund, "IsCancel", open(o) && s.Cancel, "IsComment", o.status == TO_COMMENT);
    }
    /** An OrderDetailEntity; for the technician with the next step's button and the uploads that step asks. */
    Map<String, Object> orderDetail(Order o, boolean forTech) {
        Tech t = tech(o.techId); Project p = project(o.projectId); Step s = step(o);
        boolean next = forTech && open(o) && o.step < lastStep();
        return map("OrderNo", o.no, "ProjectName", p.ProjectName, "ProjectThumbnail", p.Thumbnail, "ProjectTime", "" + minutes(o), "projectTime", "" + minutes(o),
                "Synopsis", p.Synopsis, "ProjectStarTime", o.start, "OrderAmount", money(o.amount), "ProjectPrice", money(o.price), "CouponPrice", money(o.coupon),
                "Fare", money(o.fare), "CreateTime", o.created, "PayTime", o.created, "Contact", o.contact, "ContactMobile", o.mobile, "ContactAddress", o.address,
                "TechnicianHeadImg", t.HeadImg, "TechnicianName", t.RealName, "LevelName", t.Level, "TechnicianPosition", t.Longitude + "," + t.Latitude,
                "TechnicianStatusName", stepName(o), "IsButton", next, "ButtonName", next ? s.Button : null, "ButtonValue", next ? o.step + 1 : 0,
                "IsUpload", next && s.Images > o.uploads, "UploadImgNum", s.Images, "IsUploadVideo", next && s.Videos > o.uploads,
                "UploadVideoNum", s.Videos, "FileSize", o.uploads);
    }
    /** A new booking: priced for the technician, fare from the address, a coupon taken once, the slot booked, then paid. */
    Object submitOrder(Req r) {
        User u = user(r);
        Tech t = tech(r.s("technicianId"));
        Project p = offered(t, r);
        Address a = find(u.addresses, x -> x.Id.equals(r.s("userAddressId")));
        if (a == null) throw fail("请选择地址!");
        if (empty(r.s("schedulingId"))) throw fail("请选择时间!");
        checkMethod(r.i("paymentMethod", 0));
        Coupon c = empty(r.s("couponId")) ? null : find(u.coupons, x -> x.Id.equals(r.s("couponId")) && !x.used);
        if (!empty(r.s("couponId")) && (c == null || c.EndTime < now())) throw fail("优惠券不可用");
        Order o = new Order();
        o.userId = u.id; o.techId = t.Id; o.projectId = p.Id; o.num = Math.max(1, r.i("orderNum", 1)); o.price = priceFor(t, p);
        o.fare = Double.parseDouble((String) fare(t, a.Latitude, a.Longitude).get("Cost"));
        if (c != null && o.price * o.num + o.fare < c.MinAmount) throw fail("未满足优惠券使用条件(满" + c.MinAmount + "元)");
        o.coupon = c == null ? 0 : c.Amount;
        o.amount = round2(Math.max(o.price + o.fare - o.coupon, 0) * o.num);
        checkAmount(r, o.amount);
        book(o, r.s("schedulingId"));
        Map<String, Object> res;
        try { res = pay(u, r.i("paymentMethod", 0), o.amount, "订单支付", o); } catch (Fail f) { release(o); throw f; }
        boolean byWeChat = res.containsKey("PrepayId");
        if (byWeChat) release(o); // booked again on WeChat's pay notice
        return paid(res, () -> {
            if (byWeChat) book(o, r.s("schedulingId"));
            if (c != null) { c.used = true; o.couponId = c.Id; }
            o.id = id(); o.no = LocalDateTime.now().format(NO) + o.id.substring(1); o.created = now();
            o.contact = a.Contacts; o.mobile = a.ContactMobile; o.address = a.ContactAddress + (empty(a.HouseNumber) ? "" : " " + a.HouseNumber);
            orders.add(o);
            news(u, o.id, "下单成功", "订单" + o.no + "已支付" + money(o.amount) + "元,技师" + t.RealName + "将按时上门");
            if (techOf(o) != null) news(techOf(o), o.id, "新订单", "新订单" + o.no + ",请按时上门");
        });
    }
    /** 加钟: more time of one of the technician's projects, paid at the technician's price. */
    Object addOrder(Req r) {
        Order o = own(r, "originalOrderId");
        if (!open(o) || !step(o).Add) throw fail("当前订单不能加钟");
        Tech t = tech(o.techId);
        Project p = offered(t, r);
        int num = Math.max(1, r.i("orderNum", 1));
        double amount = round2(priceFor(t, p) * num);
        checkAmount(r, amount);
        User u = user(r);
        Map<String, Object> res = pay(u, r.i("paymentMethod", 0), amount, "加钟", o);
        return paid(res, () -> {
            o.addMinutes += p.ProjectTime * num; o.amount = round2(o.amount + amount);
            news(u, o.id, "加钟成功", "订单" + o.no + "加钟" + p.ProjectTime * num + "分钟,支付" + money(amount) + "元");
        });
    }
    /** 改项目: the price difference is paid, or paid back when the new project costs less. */
    Object changeProject(Req r) {
        User u = user(r);
        Order o = own(r, "originalOrderId");
        if (!open(o) || !step(o).Change) throw fail("当前订单不能修改项目");
        Tech t = tech(o.techId);
        Project p = offered(t, r);
        if (p.Id.equals(o.projectId)) throw fail("请选择其他项目");
        double price = priceFor(t, p), diff = round2((price - o.price) * o.num);
        Map<String, Object> res = diff > 0 ? pay(u, r.i("paymentMethod", 0), diff, "改项目补差价", o) : map();
        if (diff < 0) refund(u, o, -diff, "改项目退差价");
        return paid(res, () -> {
            o.projectId = p.Id; o.price = price; o.amount = round2(o.amount + diff);
            news(u, o.id, "项目已修改", "订单" + o.no + "已改为" + p.ProjectName);
        });
    }
    /** Cancel pays everything back and returns the coupon; a refund keeps the fare when the data file says so. */
    Object close(Req r, boolean cancel) {
        User u = user(r);
        Order o = own(r, "orderId");
        String reason = r.must("reason", cancel ? "请输入订单取消原因!" : "请输入申请退款原因!");
        if (!open(o) || !(cancel ? step(o).Cancel : step(o).Refund)) throw fail(cancel ? "当前订单不能取消" : "当前订单不能退款");
        if (cancel && o.couponId != null) find(u.coupons, c -> c.Id.equals(o.couponId)).used = false;
        o.status = CLOSED; o.refunded = !cancel;
        release(o);
        refund(u, o, cancel || !data.rules.refundKeepsFare ? o.amount : round2(Math.max(0, o.amount - o.fare)), cancel ? "订单取消" : "订单退款");
        if (techOf(o) != null) news(techOf(o), o.id, cancel ? "订单取消" : "订单退款", "订单" + o.no + (cancel ? "已取消:" : "已退款:") + reason);
        return null;
    }
    Object comment(Req r) {
        Order o = own(r, "orderId");
        if (o.status != TO_COMMENT) throw fail("当前订单不能评价");
        Comment c = new Comment();
        c.Skills = r.i("skills", 0); c.ServiceQuality = r.i("serviceQuality", 0); c.Looks = r.i("looks", 0);
        c.CommentContent = Objects.toString(r.s("comments"), ""); c.CreateTime = now();
        tech(o.techId).Comments.add(0, c);
        o.status = DONE;
        news(user(r), o.id, "评价成功", "感谢您对订单" + o.no + "的评价");
        return null;
    }
    Object invoice(Req r) {
        User u = user(r);
        Order o = own(r, "orderId");
        if (!(o.status == TO_COMMENT || o.status == DONE) || o.invoiced) throw fail("当前订单不能申请发票");
        Invoice i = find(u.invoices, x -> x.Id.equals(r.s("invoiceId")));
        if (i == null) throw fail("请选择发票抬头");
        String mail = r.must("mail", "请输入邮箱!");
        if (!mail.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw fail("邮箱格式错误!");
        o.invoiced = true;
        news(u, o.id, "发票申请已提交", "订单" + o.no + "的发票(" + i.InvoiceTitle + ")将发送至" + mail);
        return null;
    }
    /** The technician's next step; the uploads the current step asks come first. Finishing pays the technician's share. */
    Object advance(Req r) {
        User u = techUser(r);
        Order o = techOrder(r);
        Step s = step(o);
        if (!open(o) || o.step >= lastStep()) throw fail("订单状态不能变更");
        if (r.i("technicianStatus", -1) != o.step + 1) throw fail("订单状态已变化,请刷新");
        if (s.Videos > o.uploads || s.Images > o.uploads) throw fail(s.Videos > o.uploads ? "请上传视频" : "请上传图片");
        o.step++; o.uploads = 0;
        o.status = o.step == lastStep() ? TO_COMMENT : ONGOING;
        news(find(users, x -> x.id.equals(o.userId)), o.id, "订单状态更新", "订单" + o.no + ":技师" + step(o).Name);
        if (o.status == TO_COMMENT) {
            double income = round2(o.amount * data.rules.technicianShare);
            u.profit = round2(u.profit + income); u.balance = round2(u.balance + income);
            log(u.incomeLog, income, "服务收入", o.id, null); log(u.balanceLog, income, "服务收入", o.id, null);
            news(u, o.id, "服务完成", "订单" + o.no + "收入" + money(income) + "元");
        }
        return null;
    }
    Object upload(Req r, boolean video) {
        Order o = techOrder(r);
        if (!open(o) || (video ? step(o).Videos : step(o).Images) == 0) throw fail(video ? "当前无需上传视频" : "当前无需上传图片");
        o.uploads = uploaded(split(r.s(video ? "serviceVideos" : "servicePhotos"))).size();
        return null;
    }
    /** Files the app names must have been put to this stand-in's bucket first. */
    List<String> uploaded(List<String> urls) {
        String base = "https://" + data.rules.credentials.get("BucketName") + "." + data.rules.credentials.get("Region") + ".aliyuncs.com/";
        for (String url : urls) if (!url.startsWith(base) || !objects.containsKey(url.substring(base.length()).split("\\?")[0])) throw fail("文件未上传:" + url);
        return urls;
    }
    boolean keyValid(String accessKeyId, String token) { return keys.getOrDefault(accessKeyId + " " + token, 0L) > now(); }

    // ---- the API ----
    Object handle(String path, Req r) {
        User u;
        switch (path) {
            case "/User/GetWebconfig": return webConfig;
            case "/User/SendCodeByMobile": return sendCode(r);
            case "/User/LoginByMobile": return signIn(byMobile(checked(r)));
            case "/User/LoginCode": return loginCode(r);
            case "/User/GetWxOpenId": return wxUser(r);
            case "/User/SetUserType": return setUserType(r);
            case "/User/GetUserInfoByToken": return view(known(r));
            case "/User/GetBalanceDetails": return page(r, newestFirst(user(r).balanceLog));
            case "/User/GetUserCash": return page(r, newestFirst(user(r).cashLog));
            case "/User/GetInComeDetails": return page(r, newestFirst(user(r).incomeLog));
            case "/User/GetProofTypeEnum": return data.proofTypes;
            case "/User/SetUserProof":
                u = user(r);
                List<String> images = uploaded(split(r.s("proofImgList")));
                if (empty(r.s("proofTitle")) && images.isEmpty()) throw fail("请选择证明类型或上传图片");
                news(u, null, "资料已提交", "证明材料(" + Objects.toString(r.s("proofTitle"), "") + ")" + images.size() + "张图片,审核中");
                return null;
            case "/User/UserFeedback":
                news(user(r), null, "反馈已收到", "感谢您的反馈:" + r.must("content", "请输入反馈内容"));
                return null;
            case "/About/GetAboutTitleList":
                return data.about.stream().map(a -> map("AbountTitle", a.AbountTitle, "Sort", data.about.indexOf(a) + 1, "Id", a.Id)).collect(Collectors.toList());
            case "/About/GetAboutContent": {
                About a = find(data.about, x -> x.Id.equals(r.s("id")));
                if (a == null) throw fail("内容不存在");
                return map("Id", a.Id, "Sort", "" + (data.about.indexOf(a) + 1), "AbountTitle", a.AbountTitle, "AbountContent", a.AbountContent);
            }
            case "/City/GetCityList": return data.cities;
            case "/Image/GetScrollImage": return data.banners;
            case "/Notice/GetNoticeInfo": return map("NoticeContent", data.notice);
            case "/Project/GetProjectInfoByCityName": {
                String name = r.s("cityName");
                City c = city(name);
                return data.projects.stream().filter(p -> empty(name) || p.Cities.isEmpty() || c != null && p.Cities.contains(c.CityId))
                        .map(p -> projectRow(p, null)).collect(Collectors.toList());
            }
            case "/Project/GetProjectDetailById": return projectDetail(r);
            case "/Project/GetProjetInfoByOrderId": {
                Tech t = tech(own(r, "orderId").techId);
                return t.Projects.stream().map(id -> projectRow(project(id), t)).collect(Collectors.toList());
            }
            case "/Technician/GetTechnicianInfoListByCityId": return techList(r);
            case "/Technician/GetTechnicianDetailsListByTechnicianId": return techDetail(r);
            case "/Technician/GetTechnicianInfoListByToken": {
                User me = user(r);
                return page(r, data.technicians.stream().filter(t -> me.collected.contains(t.Id)).map(t -> techRow(t, me, r)).collect(Collectors.toList()));
            }
            case "/Technician/SaveCollection": case "/Technician/CancelCollection": {
                Set<String> collected = user(r).collected;
                String id = tech(r.s("technicianId")).Id;
                if (path.contains("Save")) collected.add(id); else collected.remove(id);
                return null;
            }
            case "/Technician/GetSchedulingByToken": return schedule(tech(techUser(r).techId));
            case "/Technician/UpdateServiceStatusById": return toggleSlot(r);
            case "/Technician/SubmitTechnicianNews": {
                u = user(r);
                City c = city(r.s("cityId")) != null ? city(r.s("cityId")) : city(r.s("cityName"));
                String name = r.must("realName", "请输入姓名");
                mobile(r);
                if (c == null) throw fail("请选择区域");
                if (uploaded(split(r.s("photoURL"))).isEmpty()) throw fail("请选择本人图片");
                if (uploaded(split(r.s("idurl"))).isEmpty()) throw fail("请选择身份证图片");
                String id = id();
                news(u, null, "入驻申请已提交", "申请" + id + ":" + name + "(" + c.CityName + ")的入驻申请审核中");
                return id;
            }
            case "/Comment/GetCommentListByTechnicianId":
                return page(r, tech(r.s("technicianId")).Comments.stream().map(Backend::commentView).collect(Collectors.toList()));
            case "/Comment/SubmitCommentByOrderId": return comment(r);
            case "/Coupon/GetCouponInfo":
                return page(r, user(r).coupons.stream().filter(c -> !c.used && c.EndTime >= now()).sorted(Comparator.comparingLong(c -> c.EndTime)).collect(Collectors.toList()));
            case "/Coupon/GetRegCoupon": {
                List<Coupon> l = user(r).coupons.stream().filter(c -> !c.shown).collect(Collectors.toList());
                l.forEach(c -> c.shown = true);
                return l;
            }
            case "/UserAddress/GetUserAddressListByToken": return newestFirst(user(r).addresses);
            case "/UserAddress/SaveUserAddressByToken": {
                User me = user(r);
                Address a = gson.fromJson(r.body, Address.class), old = empty(a.Id) ? null : find(me.addresses, x -> x.Id.equals(a.Id));
                if (a.Longitude <= 0 && a.Latitude <= 0) throw fail("请选择地址!");
                if (empty(a.Contacts) || empty(a.ContactMobile)) throw fail(empty(a.Contacts) ? "请输入姓名!" : "请输入手机号!");
                if (!empty(a.Id) && old == null) throw fail("地址不存在");
                if (old != null) me.addresses.set(me.addresses.indexOf(old), a);
                else { a.Id = id(); me.addresses.add(a); }
                return a;
            }
            case "/UserAddress/DeleteUserAddressById":
                if (!user(r).addresses.removeIf(a -> a.Id.equals(r.s("id")))) throw fail("地址不存在");
                return null;
            case "/Invoice/GetUserInvoiceByToken": return newestFirst(user(r).invoices);
            case "/Invoice/SaveUserInvoiceByToken": {
                List<Invoice> l = user(r).invoices;
                Invoice i = CAMEL.fromJson(r.body, Invoice.class), old = find(l, x -> x.Id.equals(i.Id));
                r.must("invoiceTitle", "请输入发票抬头");
                if (!empty(i.Id) && old == null) throw fail("发票不存在");
                if (old != null) l.set(l.indexOf(old), i); else { i.Id = id(); l.add(i); }
                return null;
            }
            case "/Invoice/DeleteUserInvoiceById":
                if (!user(r).invoices.removeIf(i -> i.Id.equals(r.s("id")))) throw fail("发票不存在");
                return null;
            case "/Invoice/ApplyInvoiceByOrderId": return invoice(r);
            case "/Order/BookProjectByToken": {
                user(r);
                Tech t = tech(r.s("technicianId"));
                Project p = offered(t, r);
                return map("TechnicianId", t.Id, "TechnicianName", t.RealName, "LevelName", t.Level, "ProjectName", p.ProjectName,
                        "ProjectPrice", money(priceFor(t, p)), "ProjectTime", p.ProjectTime, "Thumbnail", p.Thumbnail, "HeadImg", t.HeadImg, "ProjectId", p.Id);
            }
            case "/Order/GetFare":
                if (r.s("latitude") == null || r.s("longitude") == null) throw fail("请选择地址!");
                return fare(tech(r.s("technicianId")), r.d("latitude", 0), r.d("longitude", 0));
            case "/Order/GetSchedulingByTechnicialId": return schedule(tech(r.s("technicianId")));
            case "/Order/SubmitOrder": return submitOrder(r);
            case "/Order/SubmitAddOrder": return addOrder(r);
            case "/Order/UpOrder": return changeProject(r);
            case "/Order/GetOrderListByToken": {
                User me = user(r);
                Integer status = r.s("orderStatus") == null ? null : r.i("orderStatus", 0);
                return page(r, newestFirst(orders).stream().filter(o -> o.userId.equals(me.id) && (status == null || o.status == status))
                        .map(this::orderRow).collect(Collectors.toList()));
            }
            case "/Order/GetOrderDetailByOrderId": {
                User me = user(r);
                return orderDetail(order(r, "orderId", o -> o.userId.equals(me.id) || o.techId.equals(me.techId)), false);
            }
            case "/Order/GetOrderProgramByOrderId": return orderDetail(techOrder(r), true);
            case "/Order/GerOrderNumByToken": {
                User me = techUser(r);
                int[] n = new int[7];
                orders.stream().filter(o -> o.techId.equals(me.techId)).forEach(o -> n[o.status]++);
                return map("WaitCommentOrderNum", "" + n[TO_COMMENT], "OngoingOrderNum", "" + (n[PAID] + n[ONGOING]), "CompletedOrderNum", "" + n[DONE],
                        "CancelOrderNum", "" + n[CLOSED]);
            }
            case "/Order/GetOrderListByTechnicial": {
                User me = techUser(r);
                String key = Objects.toString(r.s("sort"), "");
                return page(r, newestFirst(orders).stream().filter(o -> o.techId.equals(me.techId))
                        .filter(o -> (o.no + o.contact + o.mobile + o.address + project(o.projectId).ProjectName).contains(key))
                        .map(o -> map("OrderId", o.id, "OrderNo", o.no, "StatusName", stepName(o), "CreateTime", o.created)).collect(Collectors.toList()));
            }
            case "/Order/SetTechnicianStatus": return advance(r);
            case "/Order/UploadImageByOrderId": return upload(r, false);
            case "/Order/UploadVideoByOrderId": return upload(r, true);
            case "/Refund/CancelOrder": return close(r, true);
            case "/Refund/ApplyOrderRefund": return close(r, false);
            case "/Recharge/GetRechargeList":
                return data.recharges.stream().map(k -> map("Id", k.Id, "RechargeName", k.RechargeName, "RechargeAmount", money(k.RechargeAmount))).collect(Collectors.toList());
            case "/Recharge/UserRecharge": return recharge(r, false);
            case "/Recharge/UserRechargeById": return recharge(r, true);
            case "/Cash/SubmitApplyCash": {
                u = user(r);
                double amount = round2(r.d("amount", 0));
                if (amount <= 0) throw fail("请输入提现金额!");
                String name = r.must("accountName", "请输入支付宝用户名!"), account = r.must("accountNum", "请输入支付宝账号!");
                if (u.balance + 1e-9 < amount) throw fail("可提现余额不足");
                u.balance = round2(u.balance - amount); u.cashOut = round2(u.cashOut + amount);
                log(u.cashLog, -amount, "提现", null, "审核中"); log(u.balanceLog, -amount, "提现", null, null);
                news(u, null, "提现申请已提交", "提现" + money(amount) + "元至支付宝" + account + "(" + name + "),审核中");
                return null;
            }
            case "/File/GetCredentials": {
                user(r);
                Map<String, String> c = data.rules.credentials;
                // The AccessKeyId, secret and token are random hex, unlike Alibaba Cloud STS
                // credentials, which OSS itself accepts. Only the id and token pair is recorded in
                // keys with its expiry, for keyValid, and the secret is not kept at all.
                String id = "STS." + hex(8), token = hex(24);
                long seconds = Long.parseLong(c.get("seconds")), exp = now() + seconds;
                keys.put(id + " " + token, exp);
                return map("AccessKeySecret", hex(16), "SecurityToken", token, "AccessKeyId", id, "Region", c.get("Region"), "Expiration", exp,
                        "BucketName", c.get("BucketName"), "RefreshSTSTokenInterval", "" + seconds / 2);
            }
            case "/News/GetNewsByToken": return page(r, newestFirst(user(r).news));
            default: return UNKNOWN;
        }
    }
}
