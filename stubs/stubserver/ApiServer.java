// Stand-in for the app's API server: every endpoint of api/, on this machine only, from in-memory state seeded by seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers POSTs to /&lt;endpoint&gt; (form-urlencoded or multipart) with {code, result_info, data}.
 * The logged-in user is found by the sign and secretKey that login hands out, sent as headers or
 * as fields. Uploaded files, and a placeholder for each seed picture, are served under /files/.
 */
public class ApiServer {
    /** Envelope codes: success, information (such as "no sign-up yet") and error. */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_INFO = 201;
    public static final int CODE_ERROR = 400;
    private static final int PAGE_SIZE = 30;
    private static final List<String> STUDY_FIELDS = Arrays.asList("id_card", "id_card_reverse",
            "blue_background", "education_background", "work_background", "skills");

    private interface Handler {
        Object handle(Req r);
    }

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> pools = new HashMap<>();
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Display names of everything a practice code can be: courses, sections, papers. */
    private final Map<String, String> names = new HashMap<>();
    /** The seed's live rows by course_arrange_id; their counts change with bookings. */
    private final Map<Integer, JsonObject> lives = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersBySign = new HashMap<>();
    private final Map<String, User> orders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> examFeedbacks = new ArrayList<>();
    private final Random random = new Random();
    private int nextUserId = 1;
    private int nextOrder = 1;
    private int nextFile = 1;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Every picture the seed links to is served as the one placeholder image shipped beside it.
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/placeholder.png")) {
            byte[] placeholder = readAll(in);
            Matcher m = Pattern.compile("\\{base}files/([^\"]+\\.png)").matcher(seed.toString());
            while (m.find()) {
                files.put(m.group(1), placeholder);
            }
        }
        index();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The SMS code last issued for a phone, as the log prints it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The payment provider's notice that an order from sign_up_pay was paid. */
    public synchronized boolean notifyPaid(String orderNo) {
        User u = orders.get(orderNo);
        if (u == null) {
            return false;
        }
        u.signUp.getAsJsonObject("data").addProperty("is_pay", true);
        return true;
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(Integer.parseInt(System.getProperty("api.port", "8089")));
        System.out.println("[ApiServer] listening on http://127.0.0.1:" + s.getPort() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    private void index() {
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            questions.put(num(q, "id"), q);
            pools.computeIfAbsent(poolKey(str(q, "code"), num(q, "practice"), num(q, "topic_type")),
                    k -> new ArrayList<>()).add(q);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(str(c, "code"), c);
            names.put(str(c, "code"), str(c, "name"));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("chapters").entrySet()) {
            for (JsonElement ch : e.getValue().getAsJsonArray()) {
                for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("section")) {
                    names.put(str(s.getAsJsonObject(), "section_id"), str(s.getAsJsonObject(), "section_name"));
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("papers").entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                names.put(str(p.getAsJsonObject(), "id"), str(p.getAsJsonObject(), "name"));
            }
        }
        for (String key : new String[]{"lives", "replays"}) {
            for (JsonElement day : seed.getAsJsonArray(key)) {
                for (JsonElement l : day.getAsJsonObject().getAsJsonArray("list")) {
                    lives.put(num(l.getAsJsonObject(), "course_arrange_id"), l.getAsJsonObject());
                }
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // home, schools, news, guide, update
        handlers.put("home", r -> obj("swiper", seed.get("banners"), "school", first(seed.getAsJsonArray("schools"), 3),
                "news", first(seed.getAsJsonArray("news"), 3)));
        handlers.put("school", r -> seed.get("schools"));
        handlers.put("news", r -> seed.get("news"));
        handlers.put("professions_introduce", r -> seed.get("introduce"));
        handlers.put("is_update", r -> {
            JsonElement v = seed.getAsJsonObject("versions").get(r.str("type"));
            failIf(v == null, "没有该平台的版本");
            return v;
        });

        // user
        handlers.put("sendsms", r -> {
            String phone = r.str("phone");
            failIf(phone.isEmpty(), "手机号不能为空");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[ApiServer] sms code for " + phone + ": " + code);
            return done("验证码已发送");
        });
        handlers.put("login", r -> {
            String phone = r.str("phone");
            String code = smsCodes.get(phone);
            failIf(code == null || !code.equals(r.str("verifyCode")), "验证码错误");
            smsCodes.remove(phone);
            User u = usersByPhone.computeIfAbsent(phone, p -> new User(nextUserId++, p));
            if (u.sign != null) {
                usersBySign.remove(u.sign);
            }
            u.sign = UUID.randomUUID().toString();
            u.secretKey = UUID.randomUUID().toString();
            usersBySign.put(u.sign, u);
            return new Reply(CODE_SUCCESS, "登录成功", userJson(u));
        });
        handlers.put("users_info", r -> userJson(user(r)));
        handlers.put("logout", r -> {
            User u = user(r);
            usersBySign.remove(u.sign);
            u.sign = null;
            return done("已退出登录");
        });
        handlers.put("bind_cid", r -> {
            User u = user(r);
            failIf(r.str("client_id").isEmpty(), "client_id 不能为空");
            u.cid = r.str("client_id");
            return done("绑定成功");
        });
        handlers.put("get_xj_img", r -> user(r).study);
        handlers.put("update_xj_img", r -> {
            // the data type's image is image1; image2 is the back of the ID card
            User u = user(r);
            int type = Arrays.asList("IDCARD", "BLUE", "EDUCATION", "LIVE", "SKILL").indexOf(r.str("type"));
            failIf(type < 0, "没有该资料类型");
            int stored = 0;
            for (Map.Entry<String, byte[]> f : r.files) {
                String field = f.getKey().equals("image1") ? STUDY_FIELDS.get(type == 0 ? 0 : type + 1)
                        : f.getKey().equals("image2") && type == 0 ? "id_card_reverse" : null;
                if (field != null) {
                    u.study.addProperty(field, "{base}files/" + keepFile(f.getValue()));
                    u.study.addProperty(field + "_state", 0);
                    stored++;
                }
            }
            failIf(stored == 0, "请选择要上传的图片");
            return done("上传成功");
        });
        handlers.put("app_feedback", r -> {
            User u = user(r);
            failIf(r.str("content").isEmpty(), "反馈内容不能为空");
            JsonArray images = new JsonArray();
            for (Map.Entry<String, byte[]> file : r.files) {
                images.add("{base}files/" + keepFile(file.getValue()));
            }
            feedbacks.add(obj("users_id", u.id, "phone", r.str("phone"), "content", r.str("content"), "images", images));
            return done("反馈成功");
        });
        handlers.put("get_score_record", r -> {
            User u = user(r);
            JsonArray list = new JsonArray();
            for (JsonObject c : courses.values()) {
                list.add(obj("code", str(c, "code"), "name", str(c, "name"),
                        "score", u.scores.getOrDefault(str(c, "code"), "")));
            }
            return list;
        });
        handlers.put("update_score_record", r -> {
            User u = user(r);
            failIf(!courses.containsKey(r.str("code")), "没有该课程");
            failIf(r.str("score").isEmpty(), "成绩不能为空");
            u.scores.put(r.str("code"), r.str("score"));
            return done("保存成功");
        });

        // live classes
        handlers.put("today_live", r -> liveDays("lives", currentUser(r)));
        handlers.put("recently_live", r -> liveDays("replays", currentUser(r)));
        handlers.put("appointment_live", r -> {
            User u = user(r);
            int id = r.num("course_arrange_id");
            JsonObject live = lives.get(id);
            failIf(live == null, "没有该直播");
            failIf(num(live, "state") != 3, "该直播不能预约");
            boolean cancel = u.booked.remove(id);
            if (!cancel) {
                u.booked.add(id);
            }
            live.addProperty("count", num(live, "count") + (cancel ? -1 : 1));
            return done(cancel ? "已取消预约" : "预约成功");
        });

        // courses and chapters
        handlers.put("get_adult_courses", r -> {
            User u = currentUser(r);
            JsonArray list = new JsonArray();
            for (JsonObject c : courses.values()) {
                list.add(course(c, u));
            }
            return list;
        });
        handlers.put("get_join_courses", r -> {
            User u = user(r);
            JsonArray list = new JsonArray();
            for (String code : u.joined) {
                list.add(course(courses.get(code), u));
            }
            return list;
        });
        handlers.put("getCourses", r -> {
            User u = currentUser(r);
            JsonArray joined = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonObject c : courses.values()) {
                if (num(c, "layer") == r.num("type")) {
                    (u != null && u.joined.contains(str(c, "code")) ? joined : others).add(course(c, u));
                }
            }
            JsonArray groups = new JsonArray();
            groups.add(obj("group", "已报考", "courses", joined));
            groups.add(obj("group", "未报考", "courses", others));
            return groups;
        });
        handlers.put("join_courses", r -> {
            User u = user(r);
            String code = r.str("code");
            failIf(!courses.containsKey(code), "没有该课程");
            boolean removed = u.joined.remove(code);
            if (!removed) {
                u.joined.add(code);
            }
            return done(removed ? "已移除课程" : "已添加课程");
        });
        handlers.put("get_chapter_list", r -> {
            JsonArray chapters = byCourse("chapters", r.str("code")).deepCopy();
            for (JsonElement ch : chapters) {
                for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("section")) {
                    JsonObject section = s.getAsJsonObject();
                    section.addProperty("section_count", pool(poolKey(str(section, "section_id"), 5, 101)).size());
                }
            }
            return chapters;
        });
        handlers.put("get_chapter_video_list", r -> byCourse("videos", r.str("code")));
        handlers.put("exams_real_paper", r -> byCourse("papers", r.str("code")));
        handlers.put("get_yami_content", r -> {
            JsonElement secret = seed.getAsJsonObject("secrets").get(r.str("code"));
            failIf(secret == null, "该课程没有秘籍");
            return secret;
        });
        handlers.put("get_topic_type", r -> {
            String code = r.str("code");
            int type = r.num("type");
            known(code);
            JsonArray list = topics(questions.values(), code, type);
            if (type == 1) {
                // the topic list of the type 4 questions, and the secret page, as kinds of their own
                int classified = 0;
                for (JsonObject q : questions.values()) {
                    classified += str(q, "code").equals(code) && num(q, "practice") == 4 ? 1 : 0;
                }
                if (classified > 0) {
                    list.add(topic(102, classified));
                }
                if (seed.getAsJsonObject("secrets").has(code)) {
                    list.add(topic(103, 0));
                }
            }
            return list;
        });

        // practice
        handlers.put("is_continue", r -> {
            User u = user(r);
            List<JsonObject> pool = requestPool(r);
            Integer last = u.progress.get(poolKey(r));
            int index = last == null ? -1 : pool.indexOf(questions.get(last));
            return obj("end_id", index < 0 ? 0 : last, "page", index < 0 ? 1 : index / PAGE_SIZE + 1,
                    "is_continue", index < 0 ? 0 : 1);
        });
        handlers.put("get_topic", r -> {
            User u = currentUser(r);
            List<JsonObject> pool = requestPool(r);
            if (u != null && r.num("is_continue") == 2) {
                // restart: the earlier answers of this practice are dropped
                for (JsonObject q : pool) {
                    u.answers.remove(num(q, "id"));
                }
                u.progress.remove(poolKey(r));
            }
            return page(pool, r.num("page"), u, true);
        });
        handlers.put("add_topic", r -> {
            User u = user(r);
            JsonArray data;
            try {
                data = JsonParser.parseString(r.str("topic")).getAsJsonObject().getAsJsonArray("data");
            } catch (RuntimeException e) {
                data = null;
            }
            failIf(data == null, "答题记录有误");
            for (JsonElement e : data) {
                failIf(!questions.containsKey(num(e.getAsJsonObject(), "id")), "没有该题目");
            }
            for (JsonElement e : data) {
                JsonObject record = e.getAsJsonObject();
                JsonObject q = questions.get(num(record, "id"));
                String answer = str(record, "answer");
                // choice questions are graded here; the others keep the app's mark
                String correct = num(q, "type") >= 1 && num(q, "type") <= 3
                        ? (answer.equals(str(q, "correctOption")) ? "1" : "2") : str(record, "is_correct");
                u.answers.put(num(q, "id"), new String[]{answer, correct});
                u.progress.put(poolKey(str(q, "code"), num(q, "practice"), num(q, "topic_type")), num(q, "id"));
            }
            return done("保存成功");
        });
        handlers.put("complete", r -> {
            User u = user(r);
            Collection<JsonObject> pool = requestPool(r);
            // A wrong-question practice (status 2) counts the questions it opened with, and only the
            // answers given since then.
            Map<JsonObject, String[]> opened = r.num("status") == 2 ? u.wrongPractices.get(poolKey(r)) : null;
            if (opened != null) {
                pool = opened.keySet();
            }
            int answered = 0;
            int correct = 0;
            JsonArray card = new JsonArray();
            for (JsonObject q : pool) {
                String[] a = u.answers.get(num(q, "id"));
                if (opened != null && a == opened.get(q)) {
                    a = null;
                }
                answered += a != null ? 1 : 0;
                correct += a != null && "1".equals(a[1]) ? 1 : 0;
                card.add(question(q, u, a != null));
            }
            return obj("correct_count", correct, "probability", answered == 0 ? 0 : Math.round(correct * 100f / answered),
                    "answer_count", answered, "topic_count", r.num("count") > 0 && opened == null ? r.num("count") : pool.size(),
                    "topic_list", card);
        });
        handlers.put("error_topic", r -> {
            User u = user(r);
            List<JsonObject> wrong = new ArrayList<>();
            for (JsonObject q : questions.values()) {
                String[] a = u.answers.get(num(q, "id"));
                if (a != null && "2".equals(a[1])) {
                    wrong.add(q);
                }
            }
            if (!r.has("code")) {
                return errorGroups(wrong);
            }
            if (!r.has("topic_type")) {
                return topics(wrong, r.str("code"), r.num("type"));
            }
            List<JsonObject> pool = new ArrayList<>(requestPool(r));
            pool.retainAll(wrong);
            if (r.num("page") <= 1) {
                // The practice opens: its questions, with the answers they have now, for complete.
                Map<JsonObject, String[]> opened = new LinkedHashMap<>();
                for (JsonObject q : pool) {
                    opened.put(q, u.answers.get(num(q, "id")));
                }
                u.wrongPractices.put(poolKey(r), opened);
            }
            return page(pool, r.num("page"), u, false);
        });
        handlers.put("exams_collect", r -> {
            User u = user(r);
            int id = r.num("exams_id");
            JsonObject q = questions.get(id);
            failIf(q == null, "没有该题目");
            if (u.collects.remove(id) != null) {
                return done("已取消收藏");
            }
            u.collects.put(id, obj("code", r.str("code").isEmpty() ? str(q, "code") : r.str("code"),
                    "mainType", r.num("mainType")));
            return done("收藏成功");
        });
        handlers.put("get_exams_collect_courses", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : user(r).collects.values()) {
                JsonObject g = groups.computeIfAbsent(str(c, "code") + "/" + num(c, "mainType"), k -> obj("code",
                        str(c, "code"), "mainType", num(c, "mainType"), "name", names.get(str(c, "code")), "count", 0));
                g.addProperty("count", num(g, "count") + 1);
            }
            return groups.values();
        });
        handlers.put("get_exams_collect_topic", r -> {
            User u = user(r);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, JsonObject> c : u.collects.entrySet()) {
                if (str(c.getValue(), "code").equals(r.str("code"))) {
                    list.add(questions.get(c.getKey()));
                }
            }
            return page(list, r.num("page"), u, false);
        });
        handlers.put("exams_feedback", r -> {
            User u = user(r);
            failIf(!questions.containsKey(r.num("exams_id")), "没有该题目");
            JsonObject f = new JsonObject();
            f.addProperty("users_id", u.id);
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("sign") && !e.getKey().equals("secretKey")) {
                    f.addProperty(e.getKey(), e.getValue());
                }
            }
            examFeedbacks.add(f);
            return done("感谢您的反馈");
        });

        // exam sign-up
        handlers.put("get_menu", r -> {
            switch (r.num("type")) {
                case 1:
                    return idNames(level(r.num("menu0")).getAsJsonArray("layers"));
                case 3: {
                    JsonArray schools = new JsonArray();
                    for (JsonElement s : seed.getAsJsonArray("report_schools")) {
                        if (professions(s.getAsJsonObject(), layer(r.num("menu1"))).size() > 0) {
                            schools.add(s);
                        }
                    }
                    return idNames(schools);
                }
                case 4:
                    return idNames(professions(school(r.num("menu3")), layer(r.num("menu1"))));
                default:
                    return idNames(seed.getAsJsonArray("levels"));
            }
        });
        handlers.put("sign_up", r -> {
            User u = user(r);
            failIf(r.str("name").isEmpty(), "姓名不能为空");
            failIf(r.str("id_card").isEmpty(), "身份证号码不能为空");
            JsonArray picks;
            try {
                picks = JsonParser.parseString(r.str("data")).getAsJsonArray();
            } catch (RuntimeException e) {
                picks = new JsonArray();
            }
            failIf(picks.size() == 0, "请选择报考层次");
            JsonObject data = obj("name", r.str("name"), "id_card", r.str("id_card"), "is_pay", false);
            JsonArray fee = new JsonArray();
            int type = 0;
            for (JsonElement e : picks) {
                JsonObject pick = e.getAsJsonObject();
                JsonObject layer = layer(num(pick, "menu1"));
                JsonObject school = school(num(pick, "menu3"));
                JsonObject profession = find(professions(school, layer), num(pick, "menu4"), "该院校没有此专业");
                JsonObject level = level(num(layer, "level"));
                String prefix = num(level, "id") == 1 ? "ck_" : "zk_";
                type |= num(level, "id"); // levels 1 and 2 give sign-up types 1, 2 or both (3)
                data.addProperty(prefix + "menu1", str(layer, "name"));
                data.addProperty(prefix + "school", str(school, "name"));
                data.addProperty(prefix + "professions_name", str(profession, "name"));
                fee.addAll(level.getAsJsonArray("fee"));
            }
            u.signUp = obj("data", data, "fee", fee);
            u.signUpType = type;
            return new Reply(CODE_SUCCESS, "报名成功", fee);
        });
        handlers.put("my_signUp", r -> {
            User u = user(r);
            if (u.signUp == null) {
                return new Reply(CODE_INFO, "暂无报名信息", null);
            }
            return u.signUp;
        });
        handlers.put("sign_up_pay", r -> {
            User u = user(r);
            failIf(u.signUp == null, "请先报名");
            failIf(u.signUp.getAsJsonObject("data").get("is_pay").getAsBoolean(), "已缴费");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement f : u.signUp.getAsJsonArray("fee")) {
                total = total.add(new BigDecimal(str(f.getAsJsonObject(), "fee")));
            }
            String orderNo = "SU" + u.id + "-" + nextOrder++;
            orders.put(orderNo, u);
            return "order_no=" + orderNo + "&total_amount=" + total.setScale(2).toPlainString()
                    + "&pay_type=" + r.num("type") + "&subject=报名费";
        });
    }

    // ---------------------------------------------------------------- answers from state

    private JsonObject userJson(User u) {
        JsonObject data = u.signUp == null ? new JsonObject() : u.signUp.getAsJsonObject("data");
        return obj("users_id", u.id, "phone", u.phone,
                "nickname", "学员" + u.phone.substring(Math.max(0, u.phone.length() - 4)), "avatar", "",
                "is_pay", data.has("is_pay") && data.get("is_pay").getAsBoolean(), "sign_up_type", u.signUpType,
                "ck_professions_name", str(data, "ck_professions_name"),
                "zk_professions_name", str(data, "zk_professions_name"), "sign", u.sign, "secretKey", u.secretKey);
    }

    private JsonArray liveDays(String key, User u) {
        JsonArray days = seed.getAsJsonArray(key).deepCopy();
        for (JsonElement day : days) {
            for (JsonElement l : day.getAsJsonObject().getAsJsonArray("list")) {
                if (u != null && u.booked.contains(num(l.getAsJsonObject(), "course_arrange_id"))) {
                    l.getAsJsonObject().addProperty("state", 2);
                }
            }
        }
        return days;
    }

    private JsonObject course(JsonObject c, User u) {
        return obj("code", str(c, "code"), "name", str(c, "name"), "type", num(c, "type"),
                "joined", u != null && u.joined.contains(str(c, "code")) ? 1 : 0);
    }

    /** A course's chapters, videos or papers; a known course without any has none. */
    private JsonArray byCourse(String key, String code) {
        failIf(!courses.containsKey(code), "没有该课程");
        JsonElement list = seed.getAsJsonObject(key).get(code);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The topic kinds of a practice's questions in list, each with its count. */
    private JsonArray topics(Collection<JsonObject> list, String code, int type) {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JsonObject q : list) {
            if (str(q, "code").equals(code) && num(q, "practice") == type) {
                counts.merge(num(q, "topic_type"), 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            out.add(topic(e.getKey(), e.getValue()));
        }
        return out;
    }

    private JsonObject topic(int topicType, int count) {
        return obj("topic_type", topicType, "name", str(seed.getAsJsonObject("topic_names"), String.valueOf(topicType)),
                "count", count);
    }

    private List<JsonObject> pool(String key) {
        return pools.getOrDefault(key, Collections.<JsonObject>emptyList());
    }

    private List<JsonObject> requestPool(Req r) {
        known(r.str("code"));
        return pool(poolKey(r));
    }

    private void known(String code) {
        failIf(!names.containsKey(code), "没有该练习");
    }

    /** Page n (from 1) of PAGE_SIZE questions, with the user's collections and, if asked, answers. */
    private JsonArray page(List<JsonObject> list, int page, User u, boolean withAnswers) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; page > 0 && i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            out.add(question(list.get(i), u, withAnswers));
        }
        return out;
    }

    private JsonObject question(JsonObject q, User u, boolean withAnswers) {
        JsonObject o = q.deepCopy();
        int id = num(q, "id");
        o.addProperty("isCollection", u != null && u.collects.containsKey(id) ? 1 : 0);
        String[] a = u == null || !withAnswers ? null : u.answers.get(id);
        if (a != null) {
            o.addProperty("select_answer", a[0]);
            o.addProperty("is_correct", a[1]);
        }
        return o;
    }

    /** Wrong answers grouped by practice type, each group listing its practices. */
    private Collection<JsonObject> errorGroups(List<JsonObject> wrong) {
        Map<Integer, JsonObject> groups = new TreeMap<>();
        Set<String> listed = new HashSet<>();
        for (JsonObject q : wrong) {
            int type = num(q, "practice");
            JsonObject g = groups.computeIfAbsent(type, t -> obj("header",
                    str(seed.getAsJsonObject("practice_names"), String.valueOf(t)), "type", t, "list", new JsonArray()));
            if (listed.add(type + "/" + str(q, "code"))) {
                g.getAsJsonArray("list").add(obj("name", names.get(str(q, "code")), "code", str(q, "code")));
            }
        }
        return groups.values();
    }

    /** A level that has layers (not the one that stands for picking both). */
    private JsonObject level(int id) {
        JsonObject level = find(seed.getAsJsonArray("levels"), id, "没有该层次");
        failIf(!level.has("layers"), "没有该层次");
        return level;
    }

    /** A layer, with the id of its level added as "level". */
    private JsonObject layer(int id) {
        for (JsonElement l : seed.getAsJsonArray("levels")) {
            for (JsonElement layer : l.getAsJsonObject().has("layers") ? l.getAsJsonObject().getAsJsonArray("layers") : new JsonArray()) {
                if (num(layer.getAsJsonObject(), "id") == id) {
                    JsonObject o = layer.getAsJsonObject().deepCopy();
                    o.addProperty("level", num(l.getAsJsonObject(), "id"));
                    return o;
                }
            }
        }
        throw new ApiFail("没有该学段");
    }

    private JsonObject school(int id) {
        return find(seed.getAsJsonArray("report_schools"), id, "没有该院校");
    }

    private static JsonObject find(JsonArray list, int id, String missing) {
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiFail(missing);
    }

    private static JsonArray professions(JsonObject school, JsonObject layer) {
        JsonArray out = new JsonArray();
        for (JsonElement p : school.getAsJsonArray("professions")) {
            for (JsonElement l : p.getAsJsonObject().getAsJsonArray("layers")) {
                if (l.getAsInt() == num(layer, "id")) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private JsonArray idNames(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            out.add(obj("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name")));
        }
        return out;
    }

    private String keepFile(byte[] data) {
        String name = "upload" + nextFile++ + ".jpg";
        files.put(name, data);
        return name;
    }

    private User currentUser(Req r) {
        User u = usersBySign.get(r.str("sign"));
        return u != null && u.secretKey.equals(r.str("secretKey")) ? u : null;
    }

    private User user(Req r) {
        User u = currentUser(r);
        failIf(u == null, "请先登录");
        return u;
    }

    /** A JSON object from key, value pairs. */
    private JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static JsonArray first(JsonArray list, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(n, list.size()); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static String poolKey(String code, int type, int topicType) {
        return code + "/" + type + "/" + topicType;
    }

    /** The practice a request names by code, type and topic_type. */
    private static String poolKey(Req r) {
        return poolKey(r.str("code"), r.num("type"), r.num("topic_type"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring("files/".length()));
                }
                send(ex, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
                return;
            }
            Handler handler = handlers.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(ex);
            Reply reply;
            synchronized (this) {
                try {
                    Object out = handler.handle(req);
                    reply = out instanceof Reply ? (Reply) out : new Reply(CODE_SUCCESS, "请求成功", out);
                } catch (ApiFail f) {
                    reply = new Reply(CODE_ERROR, f.getMessage(), null);
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", reply.code);
            envelope.addProperty("result_info", reply.info);
            envelope.add("data", gson.toJsonTree(reply.data));
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(envelope).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** The request's fields (form or multipart text parts, and the sign/secretKey headers) and files. */
    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Map.Entry<String, byte[]>> files = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) {
                    multipart(body, m.group(1));
                }
            } else if (type == null || type.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
            for (String key : new String[]{"sign", "secretKey"}) {
                String header = ex.getRequestHeaders().getFirst(key);
                if (header != null && !params.containsKey(key)) {
                    params.put(key, header);
                }
            }
        }

        private void form(String body) throws IOException {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
                if (next < 0) {
                    return;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    if (head.contains("filename=")) {
                        files.add(new AbstractMap.SimpleEntry<>(name.group(1), content));
                    } else {
                        params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                at = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        String str(String key) {
            return params.containsKey(key) ? params.get(key) : "";
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static Reply done(String info) {
        return new Reply(CODE_SUCCESS, info, null);
    }

    private static final class Reply {
        final int code;
        final String info;
        final Object data;

        Reply(int code, String info, Object data) {
            this.code = code;
            this.info = info;
            this.data = data;
        }
    }

    private static void failIf(boolean condition, String message) {
        if (condition) {
            throw new ApiFail(message);
        }
    }

    private static final class ApiFail extends RuntimeException {
        ApiFail(String message) {
            super(message);
        }
    }

    private static final class User {
        final int id;
        final String phone;
        String sign;
        String secretKey;
        String cid;
        /** {data: the sign-up, fee: its fee lines} */
        JsonObject signUp;
        /** 1 adult exam, 2 self-study exam, 3 both */
        int signUpType;
        /** question id -> {answer, is_correct} */
        final Map<Integer, String[]> answers = new HashMap<>();
        /** practice -> last answered question id */
        final Map<String, Integer> progress = new HashMap<>();
        /** wrong-question practice -> its questions and their answer records when it opened */
        final Map<String, Map<JsonObject, String[]>> wrongPractices = new HashMap<>();
        /** question id -> {code, mainType} */
        final Map<Integer, JsonObject> collects = new LinkedHashMap<>();
        final Set<String> joined = new LinkedHashSet<>();
        final Set<Integer> booked = new HashSet<>();
        final Map<String, String> scores = new HashMap<>();
        final JsonObject study = new JsonObject();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            for (String field : STUDY_FIELDS) {
                study.addProperty(field, "");
                study.addProperty(field + "_state", 0);
            }
        }
    }
}
