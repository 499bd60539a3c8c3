/*
 * Stand-in for the SelvoNex backend, which cannot be reached here. One JDK HttpServer on 127.0.0.1 answers:
 *   "/"            the REST API behind SelvoNexApi, LMSelvoNexApi and LAMSelvoNexApi,
 *   "/blog/"       the WordPress REST API behind SelvoNexBlogApi (posts),
 *   "/ai/"         the AI messaging service behind SelvoNexAIService,
 *   "/backoffice/" the PHP back office behind SelvoNexBackofficeService.
 * Users, babies, tracings, feedings, poo tracks and every posted form live in memory; content (themes, tests,
 * symptoms, blog posts, courses, pushes, campaigns, configuration...) comes from data.json beside this file.
 * Dates travel as epoch milliseconds. Medical premium and Plus exist only where this store says so:
 * grantPremium / grantPlus (for tests), promo and gift codes and free-days campaigns listed in data.json.
 */
package es.selvonex.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every request goes through serve. It matches the trimmed path against the routes in the order
 * routes() registered them, and runs the first handler whose method also matches while holding
 * this instance's lock. The static test hooks reach the same instance through current() and take
 * the same lock, so a hook call never lands in the middle of a request. All stored state is plain
 * maps on this object, and it is gone once a new server is started.
 */
public final class SelvoNexServer {

    /**
     * One shared mapper parses request bodies and data.json, builds every response node and writes
     * the results as JSON text.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * loadData first reads this path under ./stubs in the working directory, and otherwise reads
     * it as a classpath resource with the same name.
     */
    private static final String DATA = "es/selvonex/stub/server/data.json";
    /**
     * These are the milliseconds in one day (24 × 60 × 60 × 1000). Plus days, the feeding summary
     * window and baby ages in days are all counted with it.
     */
    private static final long DAY = 86_400_000L;
    /** User fields only this server sets (premium / Plus state); ignored when a client sends them. */
    private static final Set<String> SERVER_OWNED = Set.of("plus", "plusActivationDate", "paidMedicalLicense",
            "paidMedicalLicenseExpirationDate", "id", "babies", "interests", "validationRound");

    /**
     * This is the one live server. start, stop and current synchronize on the class, so tests and
     * main see at most one instance.
     */
    private static SelvoNexServer running;

    private final HttpServer http;
    private final JsonNode data;
    /**
     * routes() fills this once in the constructor, and it is only read afterwards. The order of
     * this list decides which route wins when two patterns match the same path.
     */
    private final List<Route> routes = new ArrayList<>();
    /**
     * 32 random bytes are drawn per instance, so a chat token signed by one run does not verify
     * against the key of another run.
     */
    private final byte[] jwtSecret = new byte[32];
    /**
     * One counter serves users, babies, tracks, keyed records and purchases alike, so ids are
     * unique across all kinds. It starts again at 1 with each new server.
     */
    private int nextId = 1;

    /**
     * Records are kept by id in insertion order, which is the order users and babies are listed in
     * views. The stored nodes are the request bodies themselves, with server fields added.
     */
    private final Map<Integer, ObjectNode> users = new LinkedHashMap<>();
    private final Map<Integer, ObjectNode> babies = new LinkedHashMap<>();
    private final Map<Integer, ObjectNode> tracings = new LinkedHashMap<>();
    private final Map<Integer, ObjectNode> feedings = new LinkedHashMap<>();
    private final Map<Integer, ObjectNode> poos = new LinkedHashMap<>();
    /**
     * This holds the epoch millis at which the medical licence ends. Only grantPremium sets it,
     * and the entry is kept after that instant passes, so views can still report the expired
     * licence.
     */
    private final Map<Integer, Long> premiumUntil = new HashMap<>();
    private final Map<Integer, Integer> validationRounds = new HashMap<>();
    /**
     * This holds the epoch millis at which Plus ends. The entry stays after that instant, and that
     * is what marks a user as an ex-subscriber.
     */
    private final Map<Integer, Long> plusUntil = new HashMap<>();
    /**
     * This records when the current Plus period began. addPlus sets it only when the user is not
     * Plus at that moment, and grantPlus sets it only the first time.
     */
    private final Map<Integer, Long> plusSince = new HashMap<>();
    /** One record per key, read back by the GET twins (reviews, choices, forms, interests, redemptions...). */
    private final Map<String, JsonNode> keyed = new HashMap<>();
    /** Posts without a GET twin (votes, contacts, metrics, nps, purchases, AI messages...), by kind. */
    private final Map<String, List<JsonNode>> logs = new HashMap<>();
    /** The office state set by setChatOpen, or null to follow the opening hours. */
    private Boolean chatOpen;

    // ------------------------------------------------------------------ life cycle and test hooks

    /** Starts the server on 127.0.0.1:port (0 = a free port), replacing one already running. */
    public static synchronized SelvoNexServer start(int port) {
        // Stopping first frees the old listener, so a test can restart the server on the same
        // fixed port without an address-in-use failure.
        stop();
        try {
            // If binding fails, running stays null because stop already cleared it, and the
            // IOException surfaces unchecked.
            running = new SelvoNexServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            // A delay of zero closes the listener at once, without waiting for exchanges still in
            // progress.
            running.http.stop(0);
            running = null;
        }
    }

    public int getPort() {
        // This is the port actually bound, which is how a caller learns the one chosen when start
        // was given 0.
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        // The trailing slash lets clients append relative paths such as user/login. serve strips
        // leading and trailing slashes before matching in any case.
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Makes the user a medical premium (PRO licence, paid until the given date). */
    public static void grantPremium(int userId, Date until) {
        // Like every hook, this fails with IllegalStateException when no server runs. The user id
        // is not checked, so a licence can be granted before the account exists.
        SelvoNexServer s = current();
        // serve holds this same instance lock while a handler runs, so the next request sees the
        // change as a whole.
        synchronized (s) {
            // userView reports prolicense for any entry, but paidMedicalLicense only while this
            // instant is still ahead.
            s.premiumUntil.put(userId, until.getTime());
        }
    }

    /** Makes the user a content validator of the given round (the user's validationRound). */
    public static void makeValidator(int userId, int round) {
        SelvoNexServer s = current();
        synchronized (s) {
            s.validationRounds.put(userId, round);
        }
    }

    /** The validation form the user saved for a path in a round, or null. */
    public static JsonNode validatorForm(int userId, int round, String path) {
        SelvoNexServer s = current();
        synchronized (s) {
            // The key has the same layout the POST user/{id}/form/validator/{round} route builds,
            // so this returns exactly the stored form node.
            return s.keyed.get("validator:" + userId + ":" + round + ":" + path);
        }
    }

    /** Makes the user Plus until the given date. */
    public static void grantPlus(int userId, Date until) {
        SelvoNexServer s = current();
        synchronized (s) {
            // addPlus extends from the later of now and the current end, but this sets the end
            // exactly. A past date therefore turns the user into an ex-subscriber at once.
            s.plusSince.putIfAbsent(userId, s.now());
            s.plusUntil.put(userId, until.getTime());
        }
    }

    /** Opens (true) or closes (false) the experts' chat office now, whatever its hours say; null goes back to the hours. */
    public static void setChatOpen(Boolean open) {
        SelvoNexServer s = current();
        synchronized (s) {
            // chatStatus reads this on each request. While it is non-null, it wins over the
            // opening hours for isOpened, and through it for iap/premiumChat/isClosed.
            s.chatOpen = open;
        }
    }

    /** What was posted to an endpoint without a GET twin, e.g. "vote", "contact", "metric", "nps", "ai". */
    public static List<JsonNode> posted(String kind) {
        SelvoNexServer s = current();
        synchronized (s) {
            // Only the list is copied, so the caller can iterate while requests keep appending;
            // the nodes in it are the stored ones. An unknown kind gives an empty list.
            return new ArrayList<>(s.log(kind));
        }
    }

    public static void main(String[] args) {
        // The optional first argument is the port, parsed as an int; without it the server listens
        // on 8080.
        SelvoNexServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("SelvoNex stub server on " + s.getBaseUrl());
    }

    private static synchronized SelvoNexServer current() {
        // Hooks called before start or after stop fail here rather than acting on a server that is
        // gone.
        if (running == null) throw new IllegalStateException("SelvoNexServer is not running");
        return running;
    }

    private SelvoNexServer(int port) throws IOException {
        // Content and routes are ready before http.start, so no request can arrive while the route
        // list is still being filled.
        data = loadData();
        new SecureRandom().nextBytes(jwtSecret);
        routes();
        // The server is bound to the loopback address only. A backlog of 0 leaves the queue length
        // to the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context covers every path. serve dispatches by method and path against the
        // route list; HttpServer does not.
        http.createContext("/", this::serve);
        http.start();
    }

    private static JsonNode loadData() {
        try {
            Path file = Paths.get("stubs", DATA);
            // A file under ./stubs wins over the classpath copy, so content can be edited without
            // rebuilding. A malformed file fails with UncheckedIOException.
            if (Files.isRegularFile(file)) return JSON.readTree(file.toFile());
            try (InputStream in = SelvoNexServer.class.getClassLoader().getResourceAsStream(DATA)) {
                if (in != null) return JSON.readTree(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException(DATA + " is neither under ./stubs nor on the classpath");
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // users
        on("POST", "user/create", r -> {
            // A field counts as missing when it is absent, null or whitespace. The stored account
            // is this request node itself, after createUser strips the server-owned fields.
            ObjectNode in = r.obj();
            if (blank(in.path("email").asText(null)) || blank(in.path("password").asText(null)))
                throw fail(400, "Email and password are required");
            // The email is present here because the blank check passed. userByEmail compares
            // case-insensitively, so an address that differs only in case counts as a duplicate.
            if (userByEmail(in.get("email").asText()) != null)
                throw fail(409, "There is already an account with this email");
            return userView(createUser(in));
        });
        on("POST", "user/login", r -> {
            ObjectNode in = r.obj();
            ObjectNode u = userByEmail(in.path("email").asText(""));
            // Passwords compare exactly, as stored in plain text. A request without a password
            // reads as null, which equals no stored string, so it always gets 401.
            if (u == null || !u.path("password").asText("").equals(in.path("password").asText(null)))
                throw fail(401, "Wrong email or password");
            return userView(u);
        });
        on("POST", "user/loginFacebook", r -> {
            ObjectNode in = r.obj();
            if (blank(in.path("email").asText(null))) throw fail(400, "Facebook did not give an email");
            // An existing account with that email is returned as it is, with no password check.
            // Otherwise a new account is created from the request, marked facebook true.
            ObjectNode u = userByEmail(in.get("email").asText());
            return userView(u != null ? u : createUser(in.put("facebook", true)));
        });
        on("GET", "user/{userId}", r -> userView(user(r.id("userId"))));
        on("POST", "user/update", r -> {
            ObjectNode in = r.obj();
            // The body's id names the account to change. A missing id reads as -1 and ends in 404.
            ObjectNode u = user(in.path("id").asInt(-1));
            // Server-owned fields in the body are ignored. Any other field, password included,
            // replaces the stored one.
            merge(u, in);
            return userView(u);
        });
        on("DELETE", "user/{userID}", r -> {
            int id = r.id("userID");
            // The view is built before anything is removed, so the answer shows the deleted
            // account with its babies and their tracings.
            ObjectNode view = userView(user(id));
            users.remove(id);
            // Babies are removed first, so the next line drops every tracing whose baby no longer
            // exists, which covers the deleted babies. Keyed records, logs and the premium and
            // Plus maps are left as they are.
            babies.values().removeIf(b -> b.path("idUser").asInt() == id);
            tracings.values().removeIf(t -> !babies.containsKey(t.path("idBaby").asInt()));
            feedings.values().removeIf(f -> f.path("userID").asInt() == id);
            poos.values().removeIf(p -> p.path("userID").asInt() == id);
            return view;
        });
        on("POST", "user/{idUser}/gdpr", r -> userView(user(r.id("idUser")).put("didAcceptRGPD", true)));
        // Both chat token routes sign the same way. The id comes from the stored user, so an
        // unknown user gets 404 before any token is made.
        on("GET", "user/{userID}/smoochJWT", r -> text(jwt(user(r.id("userID")).get("id").asInt())));
        on("GET", "medical/user/{userID}/smoochJWT", r -> text(jwt(user(r.id("userID")).get("id").asInt())));
        on("POST", "restore", r -> {
            String email = r.q("email");
            // The address comes from the query string, not a body, and is matched
            // case-insensitively. Nothing is mailed; the request is only logged under restore.
            if (email == null || userByEmail(email) == null) throw fail(404, "There is no account with this email");
            log("restore").add(JSON.createObjectNode().put("email", email).put("date", now()));
            return text("We have sent an email to " + email + " to restore your password");
        });

        // babies and tracings
        on("POST", "baby/create", r -> babyView(createBaby(r.obj())));
        on("POST", "baby/update", r -> {
            ObjectNode in = r.obj();
            // The baby id comes from the body. It reads as -1 when missing, and no record has that
            // id.
            ObjectNode b = find(babies, in.path("id").asInt(-1), "Baby");
            // An update cannot change the id, the owner or the tracings. setAll overwrites the
            // fields sent and keeps the others.
            in.remove(List.of("id", "idUser", "tracings"));
            b.setAll(in);
            return babyView(b);
        });
        on("GET", "baby/delete", r -> {
            // This is a delete through GET, with the id in the query. A missing or non-numeric id
            // falls back to -1 and so to 404, and the baby's tracings are removed along with it.
            int id = r.qi("id", -1);
            find(babies, id, "Baby");
            babies.remove(id);
            tracings.values().removeIf(t -> t.path("idBaby").asInt() == id);
            return text("OK");
        });
        on("POST", "tracing/create", r -> {
            ObjectNode t = r.obj();
            // The baby must exist; otherwise the tracing body is stored as sent, with a fresh id
            // added.
            find(babies, t.path("idBaby").asInt(-1), "Baby");
            int id = newId();
            tracings.put(id, t.put("id", id));
            return t;
        });
        on("GET", "tracing/delete", r -> {
            find(tracings, r.qi("id", -1), "Tracing");
            tracings.remove(r.qi("id", -1));
            return text("OK");
        });

        // feeding and poo trackers
        on("POST", "feeding", r -> saveTrack(feedings, r.obj()));
        // Feedings and poo tracks are created and replaced through saveTrack and deleted here by
        // path id. An unknown id is a 404.
        on("DELETE", "feeding/{id}", r -> {
            find(feedings, r.id("id"), "Feeding");
            feedings.remove(r.id("id"));
            return text("OK");
        });
        // babyID defaults to 0, meaning every baby of the user. offset and count default to 0 and
        // 20, over the user's feedings newest first by startDate.
        on("GET", "{userId}/feedings", r ->
                page(tracks(feedings, r.id("userId"), r.qi("babyID", 0), "startDate"), r.qi("offset", 0), r.qi("count", 20)));
        on("GET", "{userId}/feedings/summary", r -> {
            // This confirms the user exists (404 otherwise) and takes the id from the stored node.
            int userId = user(r.id("userId")).get("id").asInt();
            ArrayNode summaries = JSON.createArrayNode();
            // each baby with feedings: those of the day up to her last one (newest first)
            babies.values().stream().filter(b -> b.path("idUser").asInt() == userId && !b.path("medical").asBoolean())
                    .forEach(b -> {
                        // tracks matches babyID, baby1ID and baby2ID, so a feeding of twins
                        // appears in the summary of each.
                        List<JsonNode> all = tracks(feedings, userId, b.get("id").asInt(), "startDate").collect(Collectors.toList());
                        if (all.isEmpty()) return;
                        // all is newest first, so index 0 is the latest feeding. With the latest
                        // at 10:00, the kept feedings are those after 10:00 the day before, up to
                        // and including the latest itself.
                        long last = millis(all.get(0).get("startDate"));
                        summaries.addObject().<ObjectNode>set("baby", babyView(b)).set("tracks",
                                array(all.stream().filter(f -> millis(f.get("startDate")) > last - DAY)));
                    });
            ObjectNode out = JSON.createObjectNode();
            // Besides the per-baby summaries, the answer carries the first 20 feedings of all the
            // user's babies, newest first.
            out.set("tracks", page(tracks(feedings, userId, 0, "startDate"), 0, 20));
            out.set("summaries", summaries);
            return out;
        });
        on("POST", "pootrack", r -> saveTrack(poos, r.obj()));
        on("DELETE", "pootrack/{id}", r -> {
            find(poos, r.id("id"), "Poo track");
            poos.remove(r.id("id"));
            return text("OK");
        });
        // Paging and the baby filter work as for feedings, but the order uses the date field
        // instead of startDate.
        on("GET", "{userId}/pootracks", r ->
                page(tracks(poos, r.id("userId"), r.qi("babyID", 0), "date"), r.qi("offset", 0), r.qi("count", 20)));

        // home and test content, filtered by modifiedAfter
        for (String kind : List.of("scopes", "questions", "replies", "themes", "notices", "options", "filters",
                "custom_plans_replies", "custom_plans_replies_choices", "custom_plans")) {
            // Each kind name is both the URL suffix and the data.json key. since() drops items not
            // modified after the given date.
            on("GET", "home/" + kind, r -> since(kind, r.q("modifiedAfter")));
        }
        // Replies are looked up by their backid field, not by id.
        on("GET", "home/reply/{replyID}", r -> clean(item("replies", "backid", r.id("replyID"), "Reply")));
        on("GET", "test/v2", r -> since("tests", r.q("modifiedAfter")));
        for (String kind : List.of("choices", "questions", "replies")) {
            // The test content lives under keys prefixed test_ in data.json, so test/v2/questions
            // and home/questions serve different lists.
            on("GET", "test/v2/" + kind, r -> since("test_" + kind, r.q("modifiedAfter")));
        }
        on("GET", "home/wbw/videos", r -> array(items("wbwVideos").map(SelvoNexServer::clean)));
        // configuration and products are served exactly as stored, without clean. They come back
        // as JSON null when data.json lacks the key.
        on("GET", "configuration", r -> data.get("configuration"));
        on("GET", "iap/products/ids", r -> data.get("products"));
        // Coupons come in fixed pages of ten; only offset is taken from the query.
        on("GET", "coupons", r -> page(items("coupons").map(SelvoNexServer::clean), r.qi("offset", 0), 10));

        // symptoms
        on("GET", "symptoms", r -> {
            // With filters "1,3" a symptom needs both 3 and 1. With "1,2" either 1 or 2 is enough.
            // With no filters every symptom passes.
            Set<String> filters = csv(r.q("filters"));
            // The search text must be a lowercase substring of the JSON text of nameString
            // followed by keywords. An absent or empty search therefore keeps every symptom.
            String text = r.q("searchtext") == null ? "" : r.q("searchtext").toLowerCase();
            // The list is paged 20 at a time from the offset, in data.json order.
            return page(items("symptoms")
                    // "3" (the medical guide) is required when asked for; the types "1" (mother) and "2" (baby) add up
                    .filter(s -> !filters.contains("3") || csv(s.path("filters").asText()).contains("3"))
                    .filter(s -> filters.stream().noneMatch(f -> !f.equals("3"))
                            || filters.stream().anyMatch(f -> !f.equals("3") && csv(s.path("filters").asText()).contains(f)))
                    .filter(s -> (s.path("nameString").toString() + s.path("keywords").asText()).toLowerCase().contains(text))
                    // the list leaves the related symptoms empty; the detail and symptoms/related/{id} fill them
                    .map(s -> clean(s).set("relatedSymptoms", JSON.createArrayNode())), r.qi("offset", 0), 20);
        });
        on("GET", "symptoms/{symptomID}", r -> {
            // An unknown symptom id is a 404. The detail fills the related list that the paged
            // list leaves empty.
            ObjectNode s = clean(item("symptoms", "id", r.id("symptomID"), "Symptom"));
            s.set("relatedSymptoms", related(r.id("symptomID")));
            return s;
        });
        on("GET", "symptoms/related/{symptomID}", r -> related(r.id("symptomID")));

        // Plus: state, courses, pushes, chat
        on("GET", "plus/{userID}", r -> isPlus(user(r.id("userID")).get("id").asInt()));
        // The answer is the end of Plus in epoch millis, or JSON null for a user who never had it.
        on("GET", "plus/{userID}/expirationDate", r -> plusUntil.get(user(r.id("userID")).get("id").asInt()));
        on("GET", "plus/isExsubscriber/{userID}", r -> {
            Long until = plusUntil.get(user(r.id("userID")).get("id").asInt());
            // This is true only for a user whose Plus has ended. A user who never had Plus, or who
            // still has it, gets false.
            return until != null && until <= now();
        });
        on("GET", "plus/dailyvideo", r -> data.get("dailyVideo"));
        on("GET", "plus/course", r -> array(items("courses").map(SelvoNexServer::clean)));
        // The per-user variant only checks that the user exists; every user gets the same courses.
        on("GET", "plus/course/{userID}", r -> {
            user(r.id("userID"));
            return array(items("courses").map(SelvoNexServer::clean));
        });
        on("GET", "plus/course/featured/{userID}", r -> {
            user(r.id("userID"));
            return array(items("courses").filter(c -> c.path("featured").asBoolean()).map(SelvoNexServer::clean));
        });
        // The user is not checked. The answer is whether a logged purchase carries this user id
        // (stored as text) and this course id, so an unknown user simply gets false.
        on("GET", "plus/course/{courseID}/purchased/{userID}", r -> log("purchase").stream().anyMatch(p ->
                p.path("userID").asText().equals(String.valueOf(r.id("userID"))) && p.path("courseID").asInt(-1) == r.id("courseID")));
        on("POST", "plus/course/feedback", r -> {
            ObjectNode f = r.obj();
            // Each user has one feedback per course. keep gives a resubmission the id of the first
            // one, and the GET twin below reads it back by the same key.
            String key = "course-feedback:" + user(f.path("userID").asInt(-1)).get("id") + ":" + f.path("plusCourse").asInt();
            return keep(key, f);
        });
        on("POST", "plus/course/video/watched", r -> {
            ObjectNode w = r.obj();
            user(w.path("userID").asInt(-1));
            log("video/watched").add(w);
            return w;
        });
        on("POST", "plus/dailyvideo/{userID}/proposal/{dailyvideoID}", r -> {
            // The ids from the path overwrite any userID or dailyvideoID in the body before it is
            // logged under proposal.
            log("proposal").add(r.obj().put("userID", user(r.id("userID")).get("id").asInt()).put("dailyvideoID", r.id("dailyvideoID")));
            return text("OK");
        });
        // The user is not checked. The answer is JSON null until feedback has been kept.
        on("GET", "plus/{userID}/course/{courseID}/feedback", r -> keyed.get("course-feedback:" + r.id("userID") + ":" + r.id("courseID")));
        // A push fetched by id has no baby age to compare against, so its currentCard is false.
        on("GET", "plus/push/id/{pushID}", r -> pushView(item("pushes", "id", r.id("pushID"), "Push"), null));
        on("GET", "plus/v2/push/{userID}", r -> {
            // The age of the user's youngest non-medical baby decides which pushes are current.
            // With no such baby, every currentCard is false.
            Long days = youngestBabyDays(user(r.id("userID")).get("id").asInt());
            return array(items("pushes").map(p -> pushView(p, days)));
        });
        on("GET", "plus/v2/chat/status", r -> chatStatus());
        on("GET", "plus/v2/chat/info", r -> {
            // This is a copy of the info block, so adding openingTimes does not change the loaded
            // content.
            ObjectNode info = data.path("chat").path("info").deepCopy();
            info.set("openingTimes", array(openingTimes().stream()));
            return info;
        });
        // This is the negation of isOpened, so setChatOpen and the opening hours govern this
        // answer as well.
        on("GET", "iap/premiumChat/isClosed", r -> !chatStatus().path("isOpened").asBoolean());

        // campaigns, promo codes, gifts, referral
        on("GET", "plus/{campaign}/status/{userID}", r ->
                keyed.containsKey("campaign:" + r.path.get("campaign") + ":" + user(r.id("userID")).get("id")));
        // The status route above reports whether this free-days campaign has been applied for the
        // user, reading the same campaign:name:user key this route writes.
        on("POST", "plus/subscribe/free/{campaign}/{nDays}/{userID}", r -> {
            int userId = user(r.id("userID")).get("id").asInt();
            String name = r.path.get("campaign");
            JsonNode c = data.path("campaigns").path(name);
            if (!c.has("freeDays")) throw fail(404, "Unknown campaign " + name);
            if (keyed.containsKey("campaign:" + name + ":" + userId)) throw fail(400, "Campaign already applied");
            // nDays is capped by the campaign's freeDays, so asking for 30 with freeDays 14 gives
            // 14. A non-numeric nDays throws NumberFormatException, which serve answers with 400.
            int days = Math.min(Integer.parseInt(r.path.get("nDays")), c.get("freeDays").asInt());
            addPlus(userId, days);
            keyed.put("campaign:" + name + ":" + userId, JSON.createObjectNode().put("days", days).put("date", now()));
            return text("OK");
        });
        on("GET", "promocode/{campaign}/info", r -> {
            JsonNode c = data.path("campaigns").path(r.path.get("campaign"));
            // Refusals here and on the gift, transform and referral routes carry the JSON title
            // and message body, unlike the plain-text refusals elsewhere.
            if (!c.has("details")) throw error(404, "Campaign not found", "This campaign does not exist or has ended");
            return c.get("details");
        });
        // This is registered before the generic promocode/{campaign}/redeem route, and serve takes
        // the first match, so the campaign name gift always lands here.
        on("POST", "promocode/gift/redeem/{userID}/{code}", r -> {
            int userId = userOr(r.id("userID"), error(404, "User not found", "Sign in again"));
            String code = r.path.get("code");
            if (!data.path("giftCodes").has(code)) throw error(400, "Invalid code", "This gift code does not exist");
            // A gift code can be redeemed once in all, by any user. Its value in giftCodes is the
            // number of Plus days added.
            if (keyed.containsKey("gift:" + code)) throw error(400, "Code already used", "This gift code has already been redeemed");
            keyed.put("gift:" + code, JSON.createObjectNode().put("userID", userId).put("origin", r.q("origin")).put("date", now()));
            addPlus(userId, data.path("giftCodes").get(code).asInt());
            return text("OK");
        });
        on("POST", "promocode/{campaign}/redeem/{userID}/{code}", r -> {
            int userId = user(r.id("userID")).get("id").asInt();
            String name = r.path.get("campaign"), code = r.path.get("code");
            JsonNode c = data.path("campaigns").path(name);
            if (!c.has("codes")) throw fail(404, "Unknown campaign " + name);
            // The code is checked case-insensitively against the campaign's codes. Once redeemed,
            // it counts as used for every user, not per user.
            if (!contains(c.get("codes"), code)) throw fail(400, "INVALID_CODE");
            if (keyed.containsKey("code:" + name + ":" + code)) throw fail(400, "CODE_ALREADY_USED");
            keyed.put("code:" + name + ":" + code, JSON.createObjectNode().put("userID", userId).put("origin", r.q("origin")).put("date", now()));
            addPlus(userId, c.path("plusDays").asInt());
            return text("OK");
        });
        on("POST", "promocode/{campaign}/transform/{userID}", r -> {
            int userId = userOr(r.id("userID"), error(404, "User not found", "Sign in again"));
            String name = r.path.get("campaign"), code = r.q("code") == null ? "" : r.q("code");
            JsonNode c = data.path("campaigns").path(name);
            // For the referral campaign, the code must read REF followed by the id of an existing
            // user. Other campaigns, and referral codes that fail that test, are checked against
            // the campaign's codes list.
            Integer referrer = "referral".equals(name) ? referrerOf(code) : null;
            // A user cannot use a referral code that carries their own id.
            boolean valid = referrer != null ? referrer != userId : contains(c.path("codes"), code);
            if (!valid) throw error(400, "Not eligible", "This code cannot be used with your account");
            JsonNode given = keyed.get("native:" + name + ":" + userId);
            // A repeated call returns the native code already handed to this user instead of
            // taking another.
            if (given != null) return given;
            // Native codes are handed out in list order, one per user. With two already given, the
            // next user gets the third; once every code is taken, the campaign answers exhausted.
            long taken = keyed.keySet().stream().filter(k -> k.startsWith("native:" + name + ":")).count();
            if (taken >= c.path("nativeCodes").size()) throw error(400, "Campaign exhausted", "There are no codes left in this campaign");
            // A referral is logged only when a new native code is handed out, so the referral
            // count does not grow on repeats.
            if (referrer != null) log("referral").add(JSON.createObjectNode().put("referrer", referrer).put("referee", userId).put("date", now()));
            keyed.put("native:" + name + ":" + userId, c.get("nativeCodes").get((int) taken));
            return c.get("nativeCodes").get((int) taken);
        });
        on("GET", "promocode/referral/details/{userID}", r -> {
            int userId = userOr(r.id("userID"), error(404, "User not found", "Sign in again"));
            ObjectNode out = JSON.createObjectNode();
            // The link carries REF followed by the user id, which is the form referrerOf accepts
            // in the transform route.
            out.put("referralLink", data.path("campaigns").path("referral").path("link").asText() + "?code=REF" + userId + "&origin=" + userId);
            // This counts the referral log entries that name this user as referrer.
            out.put("acceptedInvitations", log("referral").stream().filter(x -> x.path("referrer").asInt() == userId).count());
            out.set("descriptionString", data.path("campaigns").path("referral").path("description"));
            // The field is JSON null until this user has been given a native referral code.
            out.set("nativePromocodeDeeplink", keyed.get("native:referral:" + userId));
            return out;
        });
        on("GET", "promocode/referral/{userID}/newbenefitavailability", r -> {
            ObjectNode u = user(r.id("userID"));
            int userId = u.get("id").asInt();
            // from accepts any format parseDate knows. When it is missing or unparseable it counts
            // as 0, so every referral and any account qualifies.
            Long from = r.q("from") == null ? null : parseDate(r.q("from"));
            long since = from == null ? 0 : from;
            // The user counts as referrer when someone used this user's code after from.
            boolean asReferrer = log("referral").stream().anyMatch(x -> x.path("referrer").asInt() == userId && x.path("date").asLong() > since);
            // The user counts as referee when the account came from a referral (origin compared
            // case-insensitively), has not yet taken its native referral code, and was created
            // after from.
            boolean asReferee = "REFERRAL".equalsIgnoreCase(u.path("origin").asText()) && !keyed.containsKey("native:referral:" + userId)
                    && millis(u.get("createDate")) > since;
            // The answer is the campaign's benefits, or JSON null when neither case holds.
            return asReferrer || asReferee ? data.path("campaigns").path("referral").get("benefits") : null;
        });
        on("POST", "promo/code/error/{userID}/{code}", r -> {
            log("promo-error").add(JSON.createObjectNode().put("userID", r.id("userID")).put("code", r.path.get("code"))
                    .put("errorMessage", r.q("errorMessage")).put("date", now()));
            // This returns a Java string rather than text(...), so the body is the JSON string
            // "OK" with the JSON content type.
            return "OK";
        });

        // purchases and medical premium
        on("POST", "iap/{userID}/products/{product}/purchased", r -> {
            // The user must exist. The purchase is only logged and changes neither Plus nor the
            // medical licence.
            int userId = user(r.id("userID")).get("id").asInt();
            // userID is stored as text, which is why the purchase lookups compare it as text.
            // paidThroughStore is false when absent or anything other than the word true.
            ObjectNode p = JSON.createObjectNode().put("backid", newId()).put("productID", r.path.get("product"))
                    .put("userID", String.valueOf(userId)).put("paidThroughStore", Boolean.parseBoolean(r.q("paidThroughStore")))
                    .put("date", now()).put("purchaseToken", r.q("purchaseToken")).put("orderID", r.q("orderID"))
                    .put("smoochConversationID", r.q("smoochConversationID")).put("campaign", r.q("campaign"));
            // A non-numeric courseID throws NumberFormatException, and serve answers 400 with
            // nothing logged.
            if (r.q("courseID") != null) p.put("courseID", Integer.parseInt(r.q("courseID")));
            log("purchase").add(p);
            return p;
        });
        on("GET", "iap/{userID}/products/purchased", r -> {
            String userId = user(r.id("userID")).get("id").asText();
            return array(log("purchase").stream().filter(p -> p.path("userID").asText().equals(userId)));
        });
        // The answer is the licence end in epoch millis, or JSON null when grantPremium was never
        // called for the user.
        on("GET", "medical/{userID}/expirationDate", r -> premiumUntil.get(user(r.id("userID")).get("id").asInt()));

        // medical case and questionnaire: choices and reviews per user
        on("GET", "medical/case", r -> withChoices(data.get("medicalCase"), "case", r.qi("userID", -1)));
        // userID defaults to -1, which no user has, so the case comes back with no choice
        // selected. A selection replaces any earlier one for the same question.
        on("POST", "medical/case/{userID}/selectChoice/{choiceID}", r -> selectChoice(data.get("medicalCase"), "case", r));
        on("POST", "medical/case/review", r -> {
            ObjectNode review = r.obj();
            // The case may be sent as mcase or mCase, either as an object with an id or as a bare
            // number.
            JsonNode c = review.has("mcase") ? review.get("mcase") : review.path("mCase");
            int caseId = c.isObject() ? c.path("id").asInt() : c.asInt();
            // A creationDate sent with the review is kept; otherwise each save stamps a new one.
            // keep holds the id steady across saves either way.
            if (!review.has("creationDate")) review.put("creationDate", now());
            review.put("modificationDate", now());
            // The user must exist. The key is per user and case, and the GET twin below reads it
            // back.
            return keep("case-review:" + user(review.path("userID").asInt(-1)).get("id") + ":" + caseId, review);
        });
        on("GET", "medical/case/{userID}/{caseID}/review", r -> keyed.get("case-review:" + r.id("userID") + ":" + r.id("caseID")));
        on("GET", "questionnaire", r -> withChoices(data.get("questionnaire"), "questionnaire", r.qi("userID", -1)));
        on("POST", "questionnaire/{userID}/selectChoice/{choiceID}", r -> selectChoice(data.get("questionnaire"), "questionnaire", r));
        on("POST", "questionnaire/review", r -> {
            ObjectNode review = r.obj();
            String key = "questionnaire-review:" + user(review.path("userID").asInt(-1)).get("id") + ":" + review.path("questionnaireID").asInt();
            ObjectNode kept = keep(key, review);
            // The id goes out as a string. Because kept is the stored node, the stored id becomes
            // text too. keep still reads it as a number on the next save, since asInt parses
            // numeric text.
            return kept.put("id", kept.get("id").asText());
        });
        on("GET", "questionnaire/{userID}/{questionnaireID}/review", r ->
                keyed.get("questionnaire-review:" + r.id("userID") + ":" + r.id("questionnaireID")));

        // NPS, forms and messages
        on("POST", "nps/score", r -> {
            // Each score gets its own id and creation time and is only logged; it cannot be read
            // back over HTTP.
            ObjectNode s = r.obj().put("id", newId()).put("creationDate", now());
            log("nps").add(s);
            return s;
        });
        on("POST", "medical/nps/score", r -> {
            ObjectNode s = r.obj().put("id", newId());
            log("medical-nps").add(s);
            return s;
        });
        for (String kind : List.of("vote", "contact", "metric/respuestas")) {
            on("POST", kind, r -> {
                // Any JSON is accepted, not just objects, and an empty body logs {}.
                // metric/respuestas is logged under metric.
                log(kind.replace("/respuestas", "")).add(r.json());
                return text("OK");
            });
        }
        on("POST", "mastitis/form/save", r -> {
            log("mastitis").add(r.json());
            return true;
        });
        on("GET", "mastitis/show/profile", r -> data.path("mastitis").path("showInProfile").asBoolean());
        on("GET", "mastitis/show/{code}", r -> contains(data.path("mastitis").path("replyCodes"), r.path.get("code")));
        on("POST", "user/{userID}/ob/interests", r -> {
            user(r.id("userID"));
            // The body is kept as sent. checkedInterests reads it as a list of interest ids,
            // converting each with asInt.
            keyed.put("interests:" + r.id("userID"), r.json());
            return text("OK");
        });
        on("GET", "user/{userID}/ob/interests", r -> {
            Set<Integer> checked = checkedInterests(user(r.id("userID")).get("id").asInt());
            // Each configured interest is copied, with isChecked set from this user's stored ids.
            return array(items("interests").map(i -> ((ObjectNode) i.deepCopy()).put("isChecked", checked.contains(i.path("id").asInt()))));
        });
        on("GET", "user/{userID}/ob/foryou", r -> {
            Set<Integer> checked = checkedInterests(user(r.id("userID")).get("id").asInt());
            // Entries without @interest are shown to everyone; the others only to users who
            // checked that interest.
            return array(items("forYou").filter(f -> !f.has("@interest") || checked.contains(f.get("@interest").asInt()))
                    .map(SelvoNexServer::clean));
        });

        // validators
        on("GET", "user/{user_id}/validation/{round}/finished", r ->
                keyed.containsKey("validator:" + r.id("user_id") + ":" + r.path.get("round") + ":" + r.q("path")));
        // These two GETs and the POST below share the key validator:user:round:path, with path
        // taken from the query string. The finished route above does not check the user.
        on("GET", "user/{id}/form/validator/{round}", r ->
                keyed.get("validator:" + user(r.id("id")).get("id") + ":" + r.path.get("round") + ":" + r.q("path")));
        on("POST", "user/{id}/form/validator/{round}", r -> {
            int userId = user(r.id("id")).get("id").asInt();
            String round = r.path.get("round");
            ObjectNode form = r.obj();
            // The path comes from pathString or from path.path in the form. It must be one of
            // data.json's validationPaths, or the save is refused with 400.
            String path = form.hasNonNull("pathString") ? form.get("pathString").asText() : form.path("path").path("path").asText(null);
            JsonNode known = items("validationPaths").filter(p -> p.path("path").asText().equals(path)).findFirst().orElse(null);
            if (known == null) throw fail(400, "Unknown validation path " + path);
            // Server values overwrite the user, round, path text and path object that were sent. A
            // non-numeric round throws NumberFormatException, which serve answers with 400.
            form.put("userID", userId).put("validationRound", Integer.parseInt(round)).put("pathString", path).set("path", known.deepCopy());
            form.put("pathID", known.get("id").asInt());
            String key = "validator:" + userId + ":" + round + ":" + path;
            // Saving a path again keeps the backid of the first save.
            form.put("backid", keyed.containsKey(key) ? keyed.get(key).path("backid").asInt() : newId());
            keyed.put(key, form);
            // nPendingPaths counts the validationPaths without a saved form in this round: with
            // five paths and two saved, it is three.
            long done = items("validationPaths").filter(p -> keyed.containsKey("validator:" + userId + ":" + round + ":" + p.path("path").asText())).count();
            ObjectNode out = JSON.createObjectNode();
            out.set("form", form);
            return out.put("nPendingPaths", data.path("validationPaths").size() - done);
        });

        // services, exchange
        on("GET", "service/benefit/{benefitID}", r -> clean(item("benefitDetails", "id", r.id("benefitID"), "Benefit")));
        on("GET", "service/provider/available/{userID}/{countryCode}", r -> {
            user(r.id("userID"));
            String country = r.path.get("countryCode").toUpperCase();
            // Providers without @countries are offered everywhere; the others only in the listed
            // countries.
            return array(items("serviceProviders").filter(p -> !p.has("@countries") || contains(p.get("@countries"), country))
                    .map(SelvoNexServer::clean));
        });
        on("GET", "{currency}/euros", r -> {
            // The currency segment matches anything but a slash, because its name does not end in
            // id. Rates are looked up in upper case.
            JsonNode rate = data.path("exchangeRates").get(r.path.get("currency").toUpperCase());
            if (rate == null) throw fail(404, "Unknown currency " + r.path.get("currency"));
            float amount = Float.parseFloat(r.query.getOrDefault("amount", "0"));
            // The result is the amount divided by the rate, rounded to cents: 10 at a rate of 3
            // gives 3.33. A missing amount reads as 0; a non-numeric one gets 400.
            return Math.round(amount / rate.asDouble() * 100) / 100f;
        });

        // blog (WordPress posts)
        on("GET", "blog/posts", r -> {
            Set<String> tags = csv(r.q("tags"));
            // tags keep posts that share any listed tag, and slug must match exactly. search must
            // be a lowercase substring of the JSON text of title and content.
            String search = r.q("search") == null ? "" : r.q("search").toLowerCase();
            // Only orderby=modified is honoured. Anything else orders by date, newest first,
            // comparing the values as text.
            String order = "modified".equals(r.q("orderby")) ? "modified" : "date";
            // Posts keep their _embedded field only when _embed appears in the query, whatever its
            // value.
            boolean embed = r.query.containsKey("_embed");
            // page is 1-based, and values below 1 count as 1: page 3 with per_page 10 skips 20
            // posts.
            int perPage = r.qi("per_page", 10);
            return page(items("posts")
                    .filter(p -> tags.isEmpty() || StreamSupport.stream(p.path("tags").spliterator(), false).anyMatch(t -> tags.contains(t.asText())))
                    .filter(p -> r.q("slug") == null || r.q("slug").equals(p.path("slug").asText()))
                    .filter(p -> (p.path("title").toString() + p.path("content").toString()).toLowerCase().contains(search))
                    .sorted(Comparator.comparing((JsonNode p) -> p.path(order).asText()).reversed())
                    .map(p -> embed ? p : ((ObjectNode) p.deepCopy()).without("_embedded")),
                    (Math.max(r.qi("page", 1), 1) - 1) * perPage, perPage);
        });

        // AI messages and back office
        for (String kind : List.of("registerInternalMessage", "sendMessage")) {
            on("POST", "ai/" + kind, r -> {
                ObjectNode m = r.obj().put("kind", kind).put("received", now());
                log("ai").add(m);
                // The id in the answer is the count of AI messages logged so far across both
                // kinds, so the third message of either kind gets 3.
                return JSON.createObjectNode().put("status", "ok").put("id", log("ai").size());
            });
        }
        for (String kind : List.of("checkout_success_subs_play", "checkout_error_subs_play")) {
            on("POST", "backoffice/payment/" + kind + ".php", r -> {
                // The back office posts form-encoded data, and the decoded fields become the
                // logged object.
                ObjectNode m = JSON.valueToTree(r.form());
                log("backoffice").add(m.put("kind", kind).put("received", now()));
                return text("OK");
            });
        }
    }

    // ------------------------------------------------------------------ users, babies, trackers

    private ObjectNode createUser(ObjectNode in) {
        // Babies sent with the account are taken out of the user node. They then live only in the
        // babies table, and views rebuild the list from it.
        JsonNode given = in.remove("babies");
        int id = newId();
        in.put("id", id);
        if (!in.has("createDate")) in.put("createDate", now());
        // This runs after id is set, which is why id is spared. The other server-owned fields a
        // client sent are dropped.
        SERVER_OWNED.stream().filter(f -> !f.equals("id")).forEach(in::remove);
        users.put(id, in);
        // Each baby is copied and given to the new user whatever idUser it carried, and gets its
        // own id after the user's.
        if (given != null) for (JsonNode b : given) createBaby(((ObjectNode) b.deepCopy()).put("idUser", id));
        return in;
    }

    private static void merge(ObjectNode user, ObjectNode in) {
        in.fieldNames().forEachRemaining(f -> {
            // A field sent as null replaces the stored value with JSON null; fields not sent are
            // left alone.
            if (!SERVER_OWNED.contains(f)) user.set(f, in.get(f));
        });
    }

    private ObjectNode userView(ObjectNode u) {
        // The view is a copy, so the password never leaves the server and the computed fields
        // below are never stored.
        ObjectNode v = u.deepCopy();
        v.remove("password");
        int id = v.get("id").asInt();
        v.set("babies", array(babies.values().stream().filter(b -> b.path("idUser").asInt() == id).map(this::babyView)));
        Set<Integer> checked = checkedInterests(id);
        // Only the configured interests this user checked are listed, in data.json order.
        v.set("interests", array(items("interests").filter(i -> checked.contains(i.path("id").asInt()))));
        Long premium = premiumUntil.get(id);
        if (premium != null) v.put("prolicense", true);
        // With a grant that ended yesterday, the view shows prolicense true, paidMedicalLicense
        // false, and the expiration date still given.
        v.put("paidMedicalLicense", premium != null && premium > now());
        if (premium != null) v.put("paidMedicalLicenseExpirationDate", premium);
        v.put("plus", isPlus(id));
        if (plusSince.containsKey(id)) v.put("plusActivationDate", plusSince.get(id));
        v.put("validationRound", validationRounds.getOrDefault(id, 0));
        return v;
    }

    private ObjectNode createBaby(ObjectNode b) {
        // The owner must exist before anything is stored. Tracings sent with the baby are
        // discarded; they are created only through tracing/create.
        user(b.path("idUser").asInt(-1));
        b.remove("tracings");
        int id = newId();
        b.put("id", id);
        if (!b.has("createDate")) b.put("createDate", now());
        babies.put(id, b);
        return b;
    }

    private ObjectNode babyView(ObjectNode b) {
        int id = b.get("id").asInt();
        // Tracings are listed oldest first by dateOfRegister, and one without a date counts as 0
        // and comes first. The stored baby is not changed.
        return b.deepCopy().set("tracings", array(tracings.values().stream().filter(t -> t.path("idBaby").asInt() == id)
                .sorted(Comparator.comparingLong(t -> millis(t.get("dateOfRegister"))))));
    }

    private ObjectNode saveTrack(Map<Integer, ObjectNode> table, ObjectNode t) {
        user(t.path("userID").asInt(-1));
        // The userID in the body must name an existing user. An id of a stored record replaces
        // that record, while a missing, non-positive or unknown id gets a fresh one: a client
        // sending an unstored id 7 gets a new id, not 7.
        int id = t.path("id").asInt(0);
        if (id <= 0 || !table.containsKey(id)) id = newId();
        table.put(id, t.put("id", id));
        return t;
    }

    private Stream<JsonNode> tracks(Map<Integer, ObjectNode> table, int userId, int babyId, String dateField) {
        // An unknown user gets 404 before any filtering.
        user(userId);
        // A babyId of 0 or below keeps every track; otherwise a track counts for the baby in
        // babyID, baby1ID or baby2ID. Tracks come newest first, and one without the date counts as
        // 0 and comes last. The final map only widens the element type to JsonNode.
        return table.values().stream()
                .filter(t -> t.path("userID").asInt() == userId)
                .filter(t -> babyId <= 0 || t.path("babyID").asInt() == babyId
                        || t.path("baby1ID").asInt() == babyId || t.path("baby2ID").asInt() == babyId)
                .sorted(Comparator.comparingLong((JsonNode t) -> millis(t.get(dateField))).reversed())
                .map(t -> t);
    }

    private boolean isPlus(int userId) {
        Long until = plusUntil.get(userId);
        // Plus ends exactly at the stored instant: when until equals now, the user is no longer
        // Plus.
        return until != null && until > now();
    }

    private void addPlus(int userId, long days) {
        // A new period starts only when Plus is not running, so topping up keeps the original
        // activation date.
        if (!isPlus(userId)) plusSince.put(userId, now());
        // Days are added to the later of now and the current end. With 10 days left, adding 30
        // gives 40 days from now; an expired or absent Plus runs 30 days from now.
        plusUntil.put(userId, Math.max(now(), plusUntil.getOrDefault(userId, 0L)) + days * DAY);
    }

    private Set<Integer> checkedInterests(int userId) {
        Set<Integer> ids = new HashSet<>();
        JsonNode picked = keyed.get("interests:" + userId);
        if (picked != null) picked.forEach(i -> ids.add(i.asInt()));
        return ids;
    }

    private Integer referrerOf(String code) {
        // Only REF followed by digits is accepted: REF12 gives 12 when user 12 exists, and null
        // otherwise.
        if (!code.matches("REF\\d+")) return null;
        int id = Integer.parseInt(code.substring(3));
        return users.containsKey(id) ? id : null;
    }

    private Long youngestBabyDays(int userId) {
        // Age is counted in whole days, truncated, so a baby born 36 hours ago is 1. Medical
        // babies and those without bornDate are skipped, and the result is null when none remains.
        return babies.values().stream().filter(b -> b.path("idUser").asInt() == userId && b.has("bornDate") && !b.path("medical").asBoolean())
                .map(b -> (now() - millis(b.get("bornDate"))) / DAY).min(Long::compare).orElse(null);
    }

    private String jwt(int userId) throws Exception {
        // Segments use URL-safe Base64 without padding, as JWT requires.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        // The claims are scope appUser, the user id as a string, and iat in seconds.
        String body = b64.encodeToString(("{\"scope\":\"appUser\",\"userId\":\"" + userId + "\",\"iat\":" + now() / 1000 + "}")
                .getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(jwtSecret, "HmacSHA256"));
        // The signature is HMAC-SHA256 over header.payload with this run's secret, appended as the
        // third segment.
        return head + "." + body + "." + b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
    }

    // ------------------------------------------------------------------ content views

    private ArrayNode since(String kind, String modifiedAfter) {
        // An unparseable modifiedAfter gives null, so nothing is filtered. With a date, items
        // lacking @modified count as 0 and are left out, because the comparison is strictly after.
        Long after = modifiedAfter == null ? null : parseDate(modifiedAfter);
        return array(items(kind).filter(i -> after == null || millis(i.get("@modified")) > after).map(SelvoNexServer::clean));
    }

    private ArrayNode related(int symptomId) {
        JsonNode s = item("symptoms", "id", symptomId, "Symptom");
        Set<String> ids = new HashSet<>();
        // Related ids compare as text, so 12 and "12" both match. Results follow data.json order,
        // not the @related order, and an unknown symptom id is a 404.
        s.path("@related").forEach(i -> ids.add(i.asText()));
        // served as the list serves them: their own related symptoms empty, fetched when one is opened
        return array(items("symptoms").filter(x -> ids.contains(x.path("id").asText()))
                .map(x -> clean(x).set("relatedSymptoms", JSON.createArrayNode())));
    }

    private ObjectNode pushView(JsonNode push, Long babyDays) {
        ObjectNode p = clean(push);
        int from = push.path("stage").path("daysFromBirthdate").asInt();
        // A push is current while the baby's age is in [from, from + duration): with
        // daysFromBirthdate 30 and daysDuration 7, ages 30 to 36 match and 37 does not.
        p.put("currentCard", babyDays != null && babyDays >= from && babyDays < from + push.path("stage").path("daysDuration").asInt());
        return p;
    }

    /** The case / questionnaire with each choice's "selected" set from what this user chose. */
    private ObjectNode withChoices(JsonNode quiz, String kind, int userId) {
        // This works on a cleaned copy, so the loaded content never carries a user's selections.
        ObjectNode q = clean(quiz);
        for (JsonNode question : q.path("questions")) {
            // At most one choice per question is selected: the one this user last picked. A userId
            // of -1 selects none.
            JsonNode chosen = keyed.get(kind + "-choice:" + userId + ":" + question.path("id").asInt());
            for (JsonNode choice : question.path("choices"))
                ((ObjectNode) choice).put("selected", chosen != null && chosen.path("choiceID").asInt() == choice.path("id").asInt());
        }
        return q;
    }

    private JsonNode selectChoice(JsonNode quiz, String kind, Req r) {
        int userId = user(r.id("userID")).get("id").asInt(), choiceId = r.id("choiceID");
        // The first question holding a choice with this id takes the pick. The pick replaces the
        // user's earlier one for that question, and keep preserves its id.
        for (JsonNode question : quiz.path("questions")) {
            for (JsonNode choice : question.path("choices")) {
                if (choice.path("id").asInt() != choiceId) continue;
                // questionnaireID is the quiz's own id, for both the case and the questionnaire.
                ObjectNode pick = JSON.createObjectNode().put("userID", userId).put("questionnaireID", quiz.path("id").asInt())
                        .put("questionID", question.path("id").asInt()).put("choiceID", choiceId);
                return keep(kind + "-choice:" + userId + ":" + question.path("id").asInt(), pick);
            }
        }
        // The answer is 404 when no question has such a choice.
        throw fail(404, "Unknown choice " + choiceId);
    }

    private ObjectNode chatStatus() {
        List<ObjectNode> times = openingTimes();
        long now = now();
        // This takes the first opening span not yet over. At 18:00 with hours from 09:00 to 17:00,
        // today's span is past and tomorrow's is current, so the office reads as closed.
        ObjectNode current = times.stream().filter(t -> t.get("openedTo").asLong() > now).findFirst().orElse(null);
        JsonNode chat = data.path("chat");
        ObjectNode status = JSON.createObjectNode();
        // An override from setChatOpen wins; otherwise the office is open only once the current
        // span has begun.
        status.put("isOpened", chatOpen != null ? chatOpen : current != null && current.get("openedFrom").asLong() <= now);
        // openingTime is absent when no span lies within the next seven days.
        if (current != null) status.set("openingTime", current);
        status.put("acceptsNewMessages", chat.path("acceptsNewMessages").asBoolean());
        status.set("newMessagesDisabledText", chat.path("newMessagesDisabledText"));
        return status;
    }

    /** The opening hours of today and the next six days, as absolute instants in the chat's time zone. */
    private List<ObjectNode> openingTimes() {
        JsonNode hours = data.path("chat").path("hours");
        // The zone is Europe/Madrid unless the hours name another one.
        ZoneId zone = ZoneId.of(hours.path("zone").asText("Europe/Madrid"));
        LocalDate today = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate();
        List<ObjectNode> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            // Hours are keyed by the upper-case English day name, such as MONDAY, as a two-element
            // array of from and to times.
            JsonNode span = hours.path("open").path(day.getDayOfWeek().name());
            // A day without exactly two times is treated as closed and left out.
            if (span.size() != 2) continue;
            // Local times are placed in the zone for that day, so the instants follow
            // daylight-saving changes.
            long from = day.atTime(LocalTime.parse(span.get(0).asText())).atZone(zone).toInstant().toEpochMilli();
            long to = day.atTime(LocalTime.parse(span.get(1).asText())).atZone(zone).toInstant().toEpochMilli();
            // id is the ISO day number, Monday 1 to Sunday 7, and day is that number modulo 7, so
            // Sunday becomes 0.
            ObjectNode t = JSON.createObjectNode().put("id", day.getDayOfWeek().getValue())
                    .put("day", day.getDayOfWeek().getValue() % 7).put("openedFrom", from).put("openedTo", to)
                    .put("availableFrom", from).put("availableTo", to).put("creationDate", 0L).put("modificationDate", 0L);
            t.putNull("closedText");
            t.putNull("holidayDate");
            t.putNull("deleteDate");
            out.add(t);
        }
        return out;
    }

    // ------------------------------------------------------------------ store and JSON helpers

    private int newId() {
        return nextId++;
    }

    private long now() {
        return System.currentTimeMillis();
    }

    private List<JsonNode> log(String kind) {
        // The list is created on first use, so reading an unknown kind yields an empty list rather
        // than null.
        return logs.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Stores the node under key (keeping the id a former version got) and returns it. */
    private ObjectNode keep(String key, ObjectNode node) {
        JsonNode old = keyed.get(key);
        // The former id is read with asInt, which also parses an id stored as text.
        node.put("id", old != null ? old.path("id").asInt() : newId());
        keyed.put(key, node);
        return node;
    }

    private ObjectNode user(int id) {
        return find(users, id, "User");
    }

    private int userOr(int id, Fail failure) {
        // This throws the prebuilt failure, which lets callers choose between plain-text and JSON
        // refusals.
        if (!users.containsKey(id)) throw failure;
        return id;
    }

    private ObjectNode userByEmail(String email) {
        // The match is case-insensitive; with several matches, the first created wins.
        return users.values().stream().filter(u -> u.path("email").asText().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private static ObjectNode find(Map<Integer, ObjectNode> table, int id, String what) {
        ObjectNode n = table.get(id);
        // The message names the kind and the id, for example "Baby 5 not found".
        if (n == null) throw fail(404, what + " " + id + " not found");
        return n;
    }

    private Stream<JsonNode> items(String kind) {
        return StreamSupport.stream(data.path(kind).spliterator(), false);
    }

    private JsonNode item(String kind, String idField, int id, String what) {
        return items(kind).filter(i -> i.path(idField).asInt() == id).findFirst()
                .orElseThrow(() -> fail(404, what + " " + id + " not found"));
    }

    /** A copy without the server-only fields (those starting with "@"). */
    private static ObjectNode clean(JsonNode n) {
        ObjectNode c = n.deepCopy();
        // Only top-level names starting with @ are removed; nested ones stay.
        for (Iterator<String> it = c.fieldNames(); it.hasNext(); ) if (it.next().startsWith("@")) it.remove();
        return c;
    }

    private static ArrayNode array(Stream<? extends JsonNode> items) {
        ArrayNode a = JSON.createArrayNode();
        items.forEach(a::add);
        return a;
    }

    private static ArrayNode page(Stream<? extends JsonNode> items, int offset, int count) {
        // Negative offsets and counts are treated as 0, so a count of 0 gives an empty page.
        return array(items.skip(Math.max(offset, 0)).limit(Math.max(count, 0)));
    }

    private static boolean contains(JsonNode array, String value) {
        // The check is case-insensitive on text values. A missing node holds no values, so the
        // answer is then false.
        return StreamSupport.stream(array.spliterator(), false).anyMatch(v -> v.asText().equalsIgnoreCase(value));
    }

    private static Set<String> csv(String s) {
        // Items are trimmed, and null or blank input gives an empty set.
        return s == null || s.isBlank() ? Set.of() : Arrays.stream(s.split(",")).map(String::trim).collect(Collectors.toSet());
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static long millis(JsonNode n) {
        if (n == null || n.isNull()) return 0;
        // A JSON number is taken as milliseconds, unchanged. Only text goes through parseDate,
        // which scales small numbers as seconds. Anything unparseable counts as 0.
        if (n.isNumber()) return n.asLong();
        Long t = parseDate(n.asText());
        return t == null ? 0 : t;
    }

    /** Epoch millis (or seconds) or an ISO / "yyyy-MM-dd HH:mm:ss" / "dd/MM/yyyy" date (UTC when no zone); null if none. */
    private static Long parseDate(String s) {
        s = s.trim();
        if (s.matches("-?\\d+")) {
            long v = Long.parseLong(s);
            // Values below 10^11 are read as seconds: 123456789 becomes 123456789000, while a
            // value already in milliseconds passes unchanged.
            return Math.abs(v) < 100_000_000_000L ? v * 1000 : v;
        }
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
        }
        for (String p : List.of("yyyy-MM-dd'T'HH:mm:ss[.SSS]", "yyyy-MM-dd HH:mm:ss[.SSS]", "dd/MM/yyyy HH:mm[:ss]")) {
            try {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(p)).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (RuntimeException ignored) {
            }
        }
        for (String p : List.of("yyyy-MM-dd", "dd/MM/yyyy")) {
            try {
                // A date on its own becomes midnight UTC of that day.
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private interface Handler {
        /**
         * A handler may return any node, a boxed value, a Text or null; serve writes null as the
         * JSON literal null.
         */
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            // Each {name} placeholder becomes a capture group. The literal text between
            // placeholders is quoted, so characters such as dots match themselves.
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start())));
                // names keeps the placeholders in group order, which is how serve copies the
                // groups into Req.path.
                names.add(m.group(1));
                // path parameters named like an id only match numbers, so "plus/course" is not "plus/{userID}"
                re.append(m.group(1).toLowerCase().endsWith("id") ? "(-?\\d+)" : "([^/]+)");
                last = m.end();
            }
            // user/{userID}/smoochJWT compiles to a pattern that matches user/42/smoochJWT but not
            // user/abc/smoochJWT, and matching always covers the whole path.
            pattern = Pattern.compile(re.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    private void on(String method, String path, Handler handler) {
        // The order of registration is the order of matching priority.
        routes.add(new Route(method, path, handler));
    }

    private static final class Req {
        /**
         * serve fills this from the matched route's groups.
         */
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final byte[] body;

        Req(Map<String, String> query, byte[] body) {
            this.query = query;
            this.body = body;
        }

        int id(String name) {
            // The route pattern guarantees digits for id-named parameters. A value too large for
            // an int still throws NumberFormatException, which serve answers with 400.
            return Integer.parseInt(path.get(name));
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int def) {
            try {
                // A missing or non-numeric value gives the default.
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonNode json() throws IOException {
            // An empty body reads as an empty object. Invalid JSON throws an IOException, which
            // serve answers with 400.
            return body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
        }

        ObjectNode obj() throws IOException {
            JsonNode n = json();
            // Arrays and scalars are refused with 400.
            if (!n.isObject()) throw fail(400, "A JSON object is expected");
            return (ObjectNode) n;
        }

        Map<String, String> form() {
            return params(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without = maps to an empty value, and a repeated key keeps its last value.
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            // Keys and values are URL-decoded, so + becomes a space.
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A refusal: plain-text body (what the callers show as a toast) or a JSON {title, message} (LAErrorResponse). */
    private static final class Fail extends RuntimeException {
        final int code;
        final String type;

        Fail(int code, String type, String body) {
            // The exception has no cause, no suppression and no stack trace. It only carries the
            // status, content type and body to serve.
            super(body, null, false, false);
            this.code = code;
            this.type = type;
        }
    }

    private static Fail fail(int code, String message) {
        return new Fail(code, "text/plain; charset=utf-8", message);
    }

    private static Fail error(int code, String title, String message) {
        return new Fail(code, "application/json; charset=utf-8",
                JSON.createObjectNode().put("title", title).put("message", message).toString());
    }

    /** A plain-text 200 answer (for the calls that read a raw ResponseBody). */
    private static final class Text {
        /**
         * serve writes this raw as text/plain instead of serializing it to a JSON string.
         */
        final String value;

        Text(String value) {
            this.value = value;
        }
    }

    private static Text text(String value) {
        return new Text(value);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            // Leading and trailing slashes are removed, so /user/login/ and user/login match the
            // same route.
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            // The query and the body are read before the lock is taken.
            Req req = new Req(params(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes());
            Object result = null;
            boolean pathKnown = false, found = false;
            // Only one request handler runs at a time, because every route and hook changes the
            // shared maps under this lock.
            synchronized (this) {
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(path);
                    if (!m.matches()) continue;
                    // A path that some route matches, but with no route for this method, ends as
                    // 405 rather than 404.
                    pathKnown = true;
                    if (!route.method.equals(ex.getRequestMethod())) continue;
                    // Only the matching route's groups are written, in placeholder order.
                    for (int i = 0; i < route.names.size(); i++) req.path.put(route.names.get(i), m.group(i + 1));
                    result = route.handler.handle(req);
                    found = true;
                    break;
                }
            }
            if (!found) throw fail(pathKnown ? 405 : 404, "No route for " + ex.getRequestMethod() + " /" + path);
            if (result instanceof Text) {
                type = "text/plain; charset=utf-8";
                body = ((Text) result).value;
            } else {
                // Any other result, including null and bare booleans or numbers, is serialized as
                // JSON.
                body = JSON.writeValueAsString(result);
            }
        } catch (Fail f) {
            code = f.code;
            type = f.type;
            body = f.getMessage();
        } catch (Exception e) {
            // IOException covers unreadable or invalid JSON, and IllegalArgumentException covers
            // NumberFormatException, so bad input gets 400. Anything else is 500, with the
            // exception's text as the body.
            code = e instanceof IOException || e instanceof IllegalArgumentException ? 400 : 500;
            type = "text/plain; charset=utf-8";
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body, as for an empty text answer.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        // Closing ends the exchange whether or not a body was written.
        ex.close();
    }
}
