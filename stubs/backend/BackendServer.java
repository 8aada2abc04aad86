/*
 * Stand-in for the app's REST backend: the server behind network2/ApiService, which the app reaches
 * at AdConfig.BASE_URL (system property jalvobex.base_url) + "api/". It is also the stand-in for the
 * purchase-code licence server behind network.MarketApi, and that one always refuses.
 *
 * It ships a small catalogue (backend-data.json: movies, series with seasons and episodes, animes,
 * genres, networks, languages, collections, one demo account) and the app settings (settings.json),
 * both beside this file, read from the classpath or from stubs/backend/. Accounts, tokens,
 * favourites, resume points, ratings, profiles and devices live in memory. No call makes a
 * subscription active: only setSubscription, which a test calls itself; the account stays premium
 * until subscription/checkexpiration finds its end passed (or it is cancelled). Stream, subtitle
 * and poster links point at the files this server makes (MediaFiles), and the video-host pages the
 * stream resolver's extractors read are made by HostPages.
 *
 * Start: java -cp <classes>:<gson.jar> backend.BackendServer [port]   (port 8080 by default)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/** The app's backend stand-in: an HTTP server answering the endpoints the app calls. */
public final class BackendServer {

    /** Rows in one page of a paged list. */
    static final int PAGE_SIZE = 6;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] KINDS = {"movie", "serie", "anime"};

    /** The settings the settings endpoint hands out, as shipped in settings.json; a test may change a value. */
    public final JsonObject settings;
    private final JsonObject data;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private int nextId = 1000;

    public BackendServer() throws IOException {
        settings = JsonParser.parseString(resource("settings.json")).getAsJsonObject();
        data = JsonParser.parseString(resource("backend-data.json")).getAsJsonObject();
        for (JsonElement seed : data.getAsJsonArray("users")) {
            JsonObject row = seed.getAsJsonObject();
            User user = new User(row.get("id").getAsInt(), row.get("name").getAsString(), row.get("email").getAsString(),
                    row.get("password").getAsString());
            user.verified = row.get("verified").getAsInt();
            users.put(user.email.toLowerCase(Locale.ROOT), user);
        }
        catalogueRoutes();
        accountRoutes();
        listRoutes();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://localhost:" + backend.port() + "/api/");
    }

    /** Starts a server on the port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes the account's subscription run until the given day (yyyy-MM-dd), or ends it with null. For tests only. */
    public synchronized void setSubscription(String email, String expiresOn) {
        users.get(email.toLowerCase(Locale.ROOT)).expiresOn = expiresOn;
    }

    /** The token that password/email made for the account, which a real server would have mailed. */
    public synchronized String resetToken(String email) {
        return users.get(email.toLowerCase(Locale.ROOT)).resetToken;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return Files.readString(Paths.get("stubs", "backend", name));
    }

    // ---------------------------------------------------------------- catalogue

    private void catalogueRoutes() {
        get("settings/*", r -> settings);
        get("media/mobile/*", r -> home(r.user()));
        get("media/detail/*/*", r -> detail(find("movie", r.var(0)), r.user()));
        get("series/show/*/*", r -> detail(find("serie", r.var(0)), r.user()));
        get("animes/show/*/*", r -> detail(find("anime", r.var(0)), r.user()));
        get("media/randomMovie/*", r -> {
            List<JsonObject> movies = media("movie");
            return present(movies.get((int) (Math.random() * movies.size())), r.user());
        });
        get("media/suggestedcontent/*", r -> {
            JsonObject reply = new JsonObject();
            reply.add("data", rows(top(media("movie"), "views", 6), r.user()));
            return reply;
        });
        get("series/season/*/*", r -> episodes(season("serie", r.var(0)), r.user()));
        get("animes/season/*/*", r -> episodes(season("anime", r.var(0)), r.user()));
        get("animes/seasons/*/*", r -> {
            JsonObject[] found = season("anime", r.var(0));
            JsonObject reply = new JsonObject();
            reply.add("data", page(episodes(found, r.user()).getAsJsonArray("episodes"), r.page()));
            return reply;
        });
        for (String kind : new String[] {"serie", "anime"}) {
            String path = kind.equals("serie") ? "series/" : "animes/";
            get(path + "episodeshow/*/*", r -> {
                JsonObject[] found = episode(kind, r.var(0));
                JsonObject reply = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(presentEpisode(found[1], found[0], r.user()));
                reply.add("episodes", list);
                return reply;
            });
            get(path + "episode/*/*", r -> {
                JsonObject[] found = episode(kind, r.var(0));
                return presentEpisode(found[1], found[0], r.user());
            });
            get(path + "substitle/*/*", r -> {
                JsonObject reply = new JsonObject();
                reply.add("cast", episode(kind, r.var(0))[1].get("subtitles"));
                return reply;
            });
        }
        get("genres/list/*", r -> named("genres", data.get("genres")));
        get("networks/lists/*", r -> named("networks", data.get("networks")));
        get("languages/data/*", r -> data.get("languages"));
        get("languages/datalibrary/*", r -> data.get("languages"));
        get("configuration/languages", r -> data.get("languages"));
        get("collections/data/*", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement row : data.getAsJsonArray("collections")) {
                JsonObject summary = row.getAsJsonObject().deepCopy();
                summary.remove("items");
                list.add(summary);
            }
            return list;
        });
        get("search/*/*", r -> {
            String query = r.var(0).toLowerCase(Locale.ROOT);
            return pageOf(all().stream().filter(item -> text(item, "title").toLowerCase(Locale.ROOT).contains(query)
                    || text(item, "name").toLowerCase(Locale.ROOT).contains(query)
                    || text(item, "original_name").toLowerCase(Locale.ROOT).contains(query)).collect(Collectors.toList()), r);
        });
        get("search/imdbid-*", r -> {
            List<JsonObject> found = all().stream().filter(item -> text(item, "imdb_external_id").equals(r.var(0))).collect(Collectors.toList());
            return found.isEmpty() ? new JsonArray() : subtitleResults(found.get(0).getAsJsonArray("substitles"));
        });
        get("search/episode-*/imdbid-*/season-*", r -> {
            for (JsonObject show : all()) {
                if (show.has("seasons") && text(show, "imdb_external_id").equals(r.var(1))) {
                    for (JsonElement season : show.getAsJsonArray("seasons")) {
                        for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                            JsonObject row = episode.getAsJsonObject();
                            if (text(row, "season_number").equals(r.var(2)) && text(row, "episode_number").equals(r.var(0))) {
                                return subtitleResults(row.getAsJsonArray("subtitles"));
                            }
                        }
                    }
                }
            }
            return new JsonArray();
        });
        get("tv/*/external_ids", r -> {
            JsonObject show = find("serie", r.var(0));
            JsonObject reply = new JsonObject();
            reply.add("id", show.get("tmdb_id"));
            reply.add("imdb_id", show.get("imdb_external_id"));
            return reply;
        });
        // The hxfile host's API (a host page's scheme and host + api/file/direct_link): the direct link of a file code.
        get("file/direct_link", r -> {
            if (MediaFiles.get(r.query("file_code") + ".mp4") == null) {
                throw new Reply(404, message("File not found"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("url", "{base}files/" + r.query("file_code") + ".mp4");
            JsonObject reply = status(200);
            reply.addProperty("msg", "OK");
            reply.addProperty("server_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            reply.add("result", result);
            return reply;
        });
        // The Zenvovel ad server (com.zenvovel.ads): the consent dialog's config for the app's asset key, and
        // no ad for any unit (the SDK reads the ResponseError body).
        get("zenvovel/consent/config", r -> {
            JsonObject consent = data.getAsJsonObject("zenvovel_consent");
            if (!text(consent, "asset_key").equals(r.query("assetKey"))) {
                throw new Reply(404, zenvovelError("UNKNOWN_ASSET_KEY", "No app with this asset key."));
            }
            return consent.getAsJsonObject("config");
        });
        post("zenvovel/ads", r -> {
            throw new Reply(404, zenvovelError("NO_FILL", "No ad is available for this ad unit."));
        });
        // The purchase-code check (network.MarketApi): the licence server's stand-in refuses every code.
        get("verify/*", r -> {
            JsonObject refused = new JsonObject();
            refused.addProperty("code", 403);
            JsonObject reply = new JsonObject();
            reply.add("status", refused);
            reply.add("info", refused);
            return reply;
        });
    }

    private JsonObject home(User user) {
        List<JsonObject> all = all();
        JsonObject home = new JsonObject();
        List<JsonObject> featured = all.stream().filter(item -> item.get("featured").getAsInt() == 1)
                .limit(settings.get("featured_home_numbers").getAsInt()).collect(Collectors.toList());
        JsonArray slider = new JsonArray();
        for (JsonObject item : featured) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"id", "title", "name", "type", "poster_path"}) {
                row.add(key, item.get(key));
            }
            row.add("logo_path", item.get("backdrop_path"));
            row.addProperty("show_logo", 0);
            // The slider's rows name their kind capitalised ("Movie", "Serie", "Anime").
            String kind = text(item, "type");
            row.addProperty("type", kind.substring(0, 1).toUpperCase(Locale.ROOT) + kind.substring(1));
            slider.add(row);
        }
        home.add("cast", slider);
        JsonArray banners = new JsonArray();
        for (JsonObject item : top(media("movie"), "created_at", 10)) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"id", "title", "poster_path", "backdrop_path"}) {
                row.add(key.equals("title") ? "name" : key, item.get(key));
            }
            banners.add(row);
        }
        home.add("movies", banners);
        // Each row serves the first titles of the list that its See all opens (app/home's click listeners).
        String[][] rowLists = {{"new_releases", "topteen"}, {"series", "choosed"}, {"featured", "recommended"},
                {"top_rated", "trending"}, {"upcoming", "popularseries"}, {"genres", "new"}, {"actors", "latestseries"},
                {"popular", "thisweek"}, {"trending", "popularmovies"}, {"recent", "latestMovies"}, {"kids", "latestanimes"}};
        for (String[] row : rowLists) {
            home.add(row[0], rows(namedList(row[1]).stream().limit(10).collect(Collectors.toList()), user));
        }
        return home;
    }

    private JsonObject detail(JsonObject item, User user) {
        JsonObject out = present(item, user);
        if (!out.has("skiprecap_start_in")) {
            // The app unboxes it when it plays the title: a row without a recap starts at 0.
            out.addProperty("skiprecap_start_in", 0);
        }
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject other : media(text(item, "type"))) {
            if (other != item && !Collections.disjoint(ids(item.getAsJsonArray("genres")), ids(other.getAsJsonArray("genres")))) {
                related.add(other);
            }
        }
        out.add("relateds", rows(related.subList(0, Math.min(6, related.size())), user));
        return out;
    }

    private JsonArray subtitleResults(JsonArray tracks) {
        JsonArray list = new JsonArray();
        for (JsonElement element : tracks) {
            JsonObject track = element.getAsJsonObject();
            String link = text(track, "link");
            JsonObject row = new JsonObject();
            row.addProperty("id", text(track, "id"));
            row.addProperty("file_name", link.substring(link.lastIndexOf('/') + 1));
            row.add("language", track.get("lang"));
            row.add("language_name", track.get("lang"));
            row.add("name", track.get("lang"));
            row.addProperty("download_url", link);
            row.addProperty("zip_link", link.substring(0, link.lastIndexOf('.')) + ".zip");
            row.add("format", track.get("type"));
            row.addProperty("status", "1");
            list.add(row);
        }
        return list;
    }

    // ---------------------------------------------------------------- paged lists

    private void listRoutes() {
        String[][] orders = {{"latestadded", "created_at"}, {"byviews", "views"}, {"byrating", "vote_average"}, {"byyear", "release_date"}};
        for (String kind : KINDS) {
            for (String[] order : orders) {
                get(plural(kind) + "/" + order[0] + "/*", r -> pageOf(top(media(kind), order[1], Integer.MAX_VALUE), r));
            }
        }
        get("genres/*/all/*", r -> pageOf(ofKind(r.var(0)), r));
        get("genres/*/show/*/*", r -> pageOf(r.var(0).equals("media") && !r.var(1).matches("\\d+")
                ? namedList(r.var(1)) : withId(ofKind(r.var(0)), "genres", r.var(1)), r));
        get("genres/*/showPlayer/*/*", r -> pageOf(withId(ofKind(r.var(0)), "genres", r.var(1)), r));
        get("genres/mediaLibrary/show/*/*/*", r -> pageOf(withId(ofKind(r.var(1)), "genres", r.var(0)), r));
        get("genres/media/type/*/*", r -> pageOf(r.var(0).matches("\\d+") ? withId(all(), "genres", r.var(0)) : ofKind(r.var(0)), r));
        get("genres/media/names/*/*", r -> pageOf(withId(all(), "genres", idOf("genres", r.var(0))), r));
        get("networks/media/show/*/*", r -> pageOf(having(all(), "network", r.var(0)), r));
        get("networks/media/names/*/*", r -> pageOf(having(all(), "network", idOf("networks", r.var(0))), r));
        get("languages/media/show/*/*", r -> pageOf(having(all(), "language", iso(r.var(0))), r));
        get("languages/media/names/*/*", r -> pageOf(having(all(), "language", iso(idOf("languages", r.var(0)))), r));
        get("collections/media/show/*", r -> {
            JsonObject collection = byId(data.getAsJsonArray("collections"), r.var(0));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement key : collection.getAsJsonArray("items")) {
                String[] parts = key.getAsString().split("/");
                items.add(find(parts[0], parts[1]));
            }
            return pageOf(items, r);
        });
    }

    private JsonObject pageOf(List<JsonObject> items, Req r) {
        JsonObject reply = new JsonObject();
        reply.add("data", page(rows(items, r.user()), r.page()));
        return reply;
    }

    private static JsonArray page(JsonArray rows, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    // ---------------------------------------------------------------- accounts

    private void accountRoutes() {
        post("login", r -> {
            User user = users.get(r.field("username").toLowerCase(Locale.ROOT));
            if (user == null || !user.password.equals(r.field("password"))) {
                throw new Reply(401, errors("email", "These credentials do not match our records."));
            }
            return token(user);
        });
        post("register", r -> {
            Map<String, String> problems = new LinkedHashMap<>();
            String email = r.field("email").trim();
            if (r.field("name").isBlank()) {
                problems.put("name", "The name field is required.");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                problems.put("email", "The email must be a valid email address.");
            } else if (users.containsKey(email.toLowerCase(Locale.ROOT))) {
                problems.put("email", "The email has already been taken.");
            }
            if (r.field("password").length() < 6) {
                problems.put("password", "The password must be at least 6 characters.");
            }
            refuseIf(problems);
            User user = new User(nextId++, r.field("name").trim(), email, r.field("password"));
            users.put(email.toLowerCase(Locale.ROOT), user);
            return token(user);
        });
        post("password/email", r -> {
            User user = users.get(r.field("email").trim().toLowerCase(Locale.ROOT));
            if (user == null) {
                throw new Reply(422, errors("email", "We can't find a user with that email address."));
            }
            user.resetToken = UUID.randomUUID().toString();
            return message("We have emailed your password reset link!");
        });
        post("password/reset", r -> {
            User user = users.get(r.field("email").trim().toLowerCase(Locale.ROOT));
            if (user == null || user.resetToken == null || !user.resetToken.equals(r.field("token"))) {
                throw new Reply(422, errors("email", "This password reset token is invalid."));
            }
            if (r.field("password").length() < 6 || !r.field("password").equals(r.field("password_confirmation"))) {
                throw new Reply(422, errors("password", "The password confirmation does not match or is shorter than 6 characters."));
            }
            user.password = r.field("password");
            user.resetToken = null;
            return message("Your password has been reset!");
        });
        post("passwordcheck", r -> status(data.get("app_password").getAsString().equals(r.field("app_password")) ? 1 : 0));
        get("user", r -> account(r.signedIn()));
        get("user/logout", r -> {
            User user = r.signedIn();
            tokens.remove(r.token());
            return account(user);
        });
        put("account/update", r -> {
            User user = r.signedIn();
            String email = r.field("email").trim();
            User owner = users.get(email.toLowerCase(Locale.ROOT));
            if (owner != null && owner != user) {
                throw new Reply(422, errors("email", "The email has already been taken."));
            }
            users.remove(user.email.toLowerCase(Locale.ROOT));
            user.name = r.field("name").isBlank() ? user.name : r.field("name").trim();
            user.email = email.isEmpty() ? user.email : email;
            users.put(user.email.toLowerCase(Locale.ROOT), user);
            if (!r.field("password").isEmpty()) {
                user.password = r.field("password");
            }
            return account(user);
        });
        put("account/phone/update", r -> {
            User user = r.signedIn();
            user.verified = 1;
            user.phoneId = r.field("id");
            return account(user);
        });
        post("user/avatar", r -> {
            User user = r.signedIn();
            user.avatar = saveAvatar("user-" + user.id, r.part(null));
            return account(user);
        });
        post("user/avatarProfile", r -> {
            User user = r.signedIn();
            JsonObject profile = byId(user.profiles, new String(r.part("id"), StandardCharsets.UTF_8));
            profile.addProperty("avatar", saveAvatar("profile-" + profile.get("id").getAsInt(), r.part(null)));
            return account(user);
        });
        post("user/profile/create", r -> {
            User user = r.signedIn();
            if (r.field("name").isBlank()) {
                throw new Reply(422, errors("name", "The name field is required."));
            }
            if (user.profiles.size() >= settings.get("profile_selection_limit").getAsInt()) {
                throw new Reply(422, errors("name", "The profile limit has been reached."));
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", nextId++);
            profile.addProperty("name", r.field("name").trim());
            profile.add("avatar", null);
            profile.addProperty("user_id", user.id);
            user.profiles.add(profile);
            return account(user);
        });
        delete("user/profile/delete/*", r -> {
            User user = r.signedIn();
            user.profiles.remove(byId(user.profiles, r.var(0)));
            return status(1);
        });
        post("user/device/create", r -> {
            User user = r.signedIn();
            if (user.devices.stream().noneMatch(device -> text(device, "serial_number").equals(r.field("serial_number")))) {
                JsonObject device = new JsonObject();
                device.addProperty("id", nextId++);
                device.addProperty("name", r.field("name"));
                device.addProperty("model", r.field("model"));
                device.addProperty("serial_number", r.field("serial_number"));
                device.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                user.devices.add(device);
            }
            return account(user);
        });
        delete("user/device/delete/*", r -> {
            User user = r.signedIn();
            user.devices.remove(byId(user.devices, r.var(0)));
            return status(1);
        });
        get("subscription/checkexpiration", r -> {
            User user = r.signedIn();
            boolean expired = user.premium() && LocalDate.parse(user.expiresOn).isBefore(LocalDate.now());
            if (expired) {
                user.expiresOn = null;
            }
            JsonObject reply = status(user.premium() ? 1 : 0);
            reply.addProperty("subscription", user.premium() ? "active" : expired ? "expired" : "none");
            return reply;
        });
        get("cancelSubscription", r -> cancel(r.signedIn()));
        get("cancelSubscriptionPaypal", r -> cancel(r.signedIn()));
        for (String kind : KINDS) {
            post(kind + "/addtofav/*", r -> {
                find(kind, r.var(0));
                r.signedIn().favourites.add(kind + "/" + r.var(0));
                return status(1);
            });
            delete(kind + "/removefromfav/*", r -> status(r.signedIn().favourites.remove(kind + "/" + r.var(0)) ? 1 : 0));
            get(kind + "/isMovieFavorite/*", r -> status(r.signedIn().favourites.contains(kind + "/" + r.var(0)) ? 1 : 0));
        }
        get("user/favorites", r -> {
            User user = r.signedIn();
            List<JsonObject> items = new ArrayList<>();
            for (String key : user.favourites) {
                String[] parts = key.split("/");
                if (r.query("type") == null || r.query("type").equals(parts[0])) {
                    items.add(find(parts[0], parts[1]));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", rows(items, user));
            return reply;
        });
        post("media/addrating", r -> rate(r.signedIn(), r.field("type"), r.field("media_id"), r.field("rating")));
        post("movies/sendResume/*", r -> {
            User user = r.signedIn();
            JsonObject progress = new JsonObject();
            progress.addProperty("tmdb", r.field("tmdb"));
            for (String key : new String[] {"resumeWindow", "resumePosition", "movieDuration"}) {
                progress.addProperty(key, Integer.parseInt(r.field(key)));
            }
            progress.addProperty("deviceId", r.field("deviceId"));
            progress.addProperty("user_resume_id", user.id);
            progress.addProperty("userMainId", user.id);
            progress.addProperty("profileId", r.field("profileId"));
            user.resume.remove(r.field("tmdb") + "#" + r.field("profileId"));
            user.resume.put(r.field("tmdb") + "#" + r.field("profileId"), progress);
            return progress;
        });
        get("movies/resume/show/*/*", r -> resume(r.signedIn(), r.var(0), null));
        get("movies/getUserProfileResumeById/show/*/*", r -> resume(r.signedIn(), r.var(0), r.query("profileId")));
    }

    private JsonObject token(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "Bearer");
        return reply;
    }

    private JsonObject account(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("status", 1);
        out.addProperty("name", user.name);
        out.addProperty("email", user.email);
        out.addProperty("premium", user.premium() ? 1 : 0);
        out.addProperty("expired_in", user.premium() ? user.expiresOn : null);
        out.addProperty("provider", "local");
        out.addProperty("verified", user.verified);
        out.addProperty("avatar", user.avatar);
        out.add("devices", GSON.toJsonTree(user.devices));
        out.add("profiles", GSON.toJsonTree(user.profiles));
        return out;
    }

    private JsonObject cancel(User user) {
        user.expiresOn = null;
        return account(user);
    }

    private JsonObject rate(User user, String type, String id, String value) {
        String kind = kindOf(type);
        JsonObject item = find(kind == null ? "movie" : kind, id);
        double rating;
        try {
            rating = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            rating = -1;
        }
        if (rating < 0 || rating > 10) {
            throw new Reply(422, errors("rating", "The rating must be between 0 and 10."));
        }
        double count = Double.parseDouble(text(item, "vote_count"));
        double total = item.get("vote_average").getAsDouble() * count;
        Double old = user.ratings.put(text(item, "type") + "/" + id, rating);
        if (old == null) {
            count++;
        } else {
            total -= old;
        }
        item.addProperty("vote_average", Math.round((total + rating) / count * 10) / 10.0);
        item.addProperty("vote_count", String.valueOf((int) count));
        return status(1);
    }

    private static JsonObject resume(User user, String tmdb, String profileId) {
        JsonObject last = new JsonObject();
        for (JsonObject progress : user.resume.values()) {
            if (text(progress, "tmdb").equals(tmdb) && (profileId == null || text(progress, "profileId").equals(profileId))) {
                last = progress;
            }
        }
        return last;
    }

    private String saveAvatar(String key, byte[] image) {
        avatars.put(key, image);
        return "{base}files/avatars/" + key;
    }

    // ---------------------------------------------------------------- catalogue look-ups

    private List<JsonObject> media(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(plural(kind))) {
            list.add(item.getAsJsonObject());
        }
        return list;
    }

    private List<JsonObject> all() {
        List<JsonObject> list = new ArrayList<>();
        for (String kind : KINDS) {
            list.addAll(media(kind));
        }
        return list;
    }

    /** The home's named "see all" lists (trending, popularmovies, latestseries ...), paged through genres/media/show/{name}. */
    private List<JsonObject> namedList(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        List<JsonObject> items = n.contains("movie") ? media("movie") : n.contains("serie") ? media("serie")
                : n.contains("anime") ? media("anime") : all();
        if (n.equals("topteen")) {
            // Opened as "Latest Movies & Series".
            items = new ArrayList<>(media("movie"));
            items.addAll(media("serie"));
        }
        String key = n.contains("popular") ? "popularity" : n.equals("trending") ? "views"
                : n.startsWith("latest") || n.equals("new") || n.equals("thisweek") || n.equals("topteen") ? "created_at" : "vote_average";
        return top(items, key, Integer.MAX_VALUE);
    }

    /** The rows of one kind named as the paths name it (movies, series, animes, or media for all). */
    private List<JsonObject> ofKind(String name) {
        String kind = kindOf(name);
        return kind == null ? all() : media(kind);
    }

    private static String kindOf(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "movie": case "movies": return "movie";
            case "serie": case "series": case "tv": return "serie";
            case "anime": case "animes": return "anime";
            default: return null;
        }
    }

    private static String plural(String kind) {
        return kind.equals("serie") ? "series" : kind + "s";
    }

    private JsonObject find(String kind, String id) {
        for (JsonObject item : media(kind)) {
            if (text(item, "id").equals(id) || text(item, "tmdb_id").equals(id)) {
                return item;
            }
        }
        throw new Reply(404, message("No " + kind + " " + id + "."));
    }

    /** The show and the season with this id, as {show, season}. */
    private JsonObject[] season(String kind, String id) {
        for (JsonObject show : media(kind)) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                if (text(season.getAsJsonObject(), "id").equals(id)) {
                    return new JsonObject[] {show, season.getAsJsonObject()};
                }
            }
        }
        throw new Reply(404, message("No season " + id + "."));
    }

    /** The show and the episode with this id, TMDB id or IMDb id, as {show, episode}. */
    private JsonObject[] episode(String kind, String id) {
        for (JsonObject show : media(kind)) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject row = episode.getAsJsonObject();
                    if (text(row, "id").equals(id) || text(row, "tmdb_id").equals(id) || text(row, "episode_id").equals(id)) {
                        return new JsonObject[] {show, row};
                    }
                }
            }
        }
        throw new Reply(404, message("No episode " + id + "."));
    }

    private JsonObject episodes(JsonObject[] found, User user) {
        JsonArray list = new JsonArray();
        for (JsonElement episode : found[1].getAsJsonArray("episodes")) {
            list.add(presentEpisode(episode.getAsJsonObject(), found[0], user));
        }
        JsonObject reply = new JsonObject();
        reply.add("episodes", list);
        return reply;
    }

    /** The rows in descending order of the key (numbers by value, dates and text by text), at most limit of them. */
    private static List<JsonObject> top(List<JsonObject> items, String key, int limit) {
        Comparator<JsonObject> order = (a, b) -> compare(sortKey(a, key), sortKey(b, key));
        return items.stream().sorted(order.reversed()).limit(limit).collect(Collectors.toList());
    }

    private static String sortKey(JsonObject item, String key) {
        return text(item, key.equals("release_date") && !item.has(key) ? "first_air_date" : key);
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static List<JsonObject> withId(List<JsonObject> items, String key, String id) {
        return items.stream().filter(item -> ids(item.getAsJsonArray(key)).contains(id)).collect(Collectors.toList());
    }

    private static List<JsonObject> having(List<JsonObject> items, String key, String value) {
        return items.stream().filter(item -> text(item, key).equalsIgnoreCase(value)).collect(Collectors.toList());
    }

    private static Set<String> ids(JsonArray rows) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement row : rows) {
            ids.add(text(row.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** The id of the genre, network or language with this name (or the value itself when none has it). */
    private String idOf(String list, String name) {
        for (JsonElement row : data.getAsJsonArray(list)) {
            if (text(row.getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                return text(row.getAsJsonObject(), "id");
            }
        }
        return name;
    }

    /** The ISO code of the language with this id (or the code itself). */
    private String iso(String id) {
        for (JsonElement row : data.getAsJsonArray("languages")) {
            if (text(row.getAsJsonObject(), "id").equals(id)) {
                return text(row.getAsJsonObject(), "iso");
            }
        }
        return id;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> rows, String id) {
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), "id").equals(id.trim())) {
                return row.getAsJsonObject();
            }
        }
        throw new Reply(404, message("No row " + id + "."));
    }

    // ---------------------------------------------------------------- what a caller sees

    /**
     * A catalogue row as the app reads it. Its streams and downloads go to every caller, as the app's
     * content client sends no session token: the app itself keeps premium titles to VIP accounts.
     */
    private static JsonObject present(JsonObject item, User user) {
        JsonObject out = item.deepCopy();
        if (!out.has("name")) {
            // A movie's title is also its name, which the app's cards for mixed lists read.
            out.add("name", item.get("title"));
        }
        if (out.has("seasons")) {
            for (JsonElement season : out.getAsJsonArray("seasons")) {
                JsonArray episodes = season.getAsJsonObject().getAsJsonArray("episodes");
                for (int i = 0; i < episodes.size(); i++) {
                    episodes.set(i, presentEpisode(episodes.get(i).getAsJsonObject(), item, user));
                }
            }
        }
        return out;
    }

    private static JsonObject presentEpisode(JsonObject episode, JsonObject show, User user) {
        JsonObject out = episode.deepCopy();
        // Every episode row has its recap marks (seconds) and intro/outro flags, 0 when the data
        // set names none.
        for (String mark : new String[] {"skiprecap_start_in", "skiprecap_end_in", "intro_status", "outro_status"}) {
            if (!out.has(mark)) {
                out.addProperty(mark, 0);
            }
        }
        // Each video names the episode it plays (source_id), which the player's episode list
        // hands on as the episode id, and its stream type (width, 0 when the data set names none),
        // which the player's anime episode list unboxes.
        for (JsonElement video : out.getAsJsonArray("videos")) {
            video.getAsJsonObject().addProperty("source_id", text(episode, "id"));
            if (!video.getAsJsonObject().has("width")) {
                video.getAsJsonObject().addProperty("width", 0);
            }
        }
        return out;
    }

    private static JsonArray rows(List<JsonObject> items, User user) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(present(item, user));
        }
        return list;
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add(key, value);
        return reply;
    }

    private static JsonObject status(int status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    private static JsonObject zenvovelError(String code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("description", description);
        return reply;
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    /** The refused-form body RegisterResponse reads: {"message", "errors": {field: [message]}}. */
    private static JsonObject errors(String field, String text) {
        return errors(Map.of(field, text));
    }

    private static JsonObject errors(Map<String, String> problems) {
        JsonObject fields = new JsonObject();
        problems.forEach((field, text) -> {
            JsonArray list = new JsonArray();
            list.add(text);
            fields.add(field, list);
        });
        JsonObject reply = message("The given data was invalid.");
        reply.add("errors", fields);
        return reply;
    }

    private static void refuseIf(Map<String, String> problems) {
        if (!problems.isEmpty()) {
            throw new Reply(422, errors(problems));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    private void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    private void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    private void delete(String pattern, Handler handler) {
        routes.add(new Route("DELETE", pattern, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + port()) + "/";
            if (path.startsWith("/files/")) {
                Object[] file = file(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? "text/plain" : (String) file[1],
                        file == null ? "Not found".getBytes(StandardCharsets.UTF_8) : (byte[]) file[0]);
                return;
            } else if (path.startsWith("/hosts/")) {
                String[] page = HostPages.get(exchange.getRequestMethod(), path.substring("/hosts/".length()), base);
                send(exchange, page == null ? 404 : 200, page == null ? "text/plain" : page[1],
                        (page == null ? "Not found" : page[0]).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int code = 200;
            Object reply;
            try {
                reply = path.startsWith("/api/") ? dispatch(exchange, path.substring(5)) : null;
                if (reply == null) {
                    throw new Reply(404, message("Not found."));
                }
            } catch (Reply refused) {
                code = refused.code;
                reply = refused.body;
            } catch (RuntimeException e) {
                code = 400;
                reply = message("Bad request: " + e);
            }
            send(exchange, code, "application/json", GSON.toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object[] file(String path) throws IOException {
        if (path.startsWith("avatars/")) {
            byte[] image = avatars.get(path.substring("avatars/".length()));
            return image == null ? null : new Object[] {image, "image/png"};
        }
        return MediaFiles.get(path);
    }

    private Object dispatch(HttpExchange exchange, String path) throws IOException {
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        for (Route route : routes) {
            List<String> vars = route.match(exchange.getRequestMethod(), segments);
            if (vars != null) {
                Req request = new Req(exchange, vars);
                synchronized (this) {
                    return route.handler.handle(request);
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("text/") || type.endsWith("json") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }

    /** One account: credentials, subscription, phone check, profiles, devices and its own lists. */
    private static final class User {
        final int id;
        String name;
        String email;
        String password;
        String expiresOn;
        String resetToken;
        String avatar;
        String phoneId;
        int verified;
        final List<JsonObject> profiles = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final Map<String, JsonObject> resume = new LinkedHashMap<>();
        final Map<String, Double> ratings = new HashMap<>();

        User(int id, String name, String email, String password) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.password = password;
        }

        /** Premium from setSubscription until subscription/checkexpiration finds the end passed, or a cancel. */
        boolean premium() {
            return expiresOn != null;
        }
    }

    /** A refused call: the HTTP code and the JSON body. */
    private static final class Reply extends RuntimeException {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private interface Handler {
        Object handle(Req request) throws IOException;
    }

    /** A method and a path pattern: "*" stands for one segment, "prefix-*" for the rest of a segment. */
    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        List<String> match(String method, String[] segments) {
            if (!this.method.equals(method) || segments.length != pattern.length) {
                return null;
            }
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].endsWith("*") && segments[i].startsWith(pattern[i].substring(0, pattern[i].length() - 1))) {
                    vars.add(segments[i].substring(pattern[i].length() - 1));
                } else if (!pattern[i].equals(segments[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** One call: its path values, query, form fields or multipart parts, and the caller's token. */
    private final class Req {
        final HttpExchange exchange;
        final List<String> vars;
        final Map<String, String> query;
        final byte[] body;
        Map<String, String> form;

        Req(HttpExchange exchange, List<String> vars) throws IOException {
            this.exchange = exchange;
            this.vars = vars;
            this.query = decode(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String var(int i) {
            return vars.get(i);
        }

        String query(String name) {
            return query.get(name);
        }

        int page() {
            return query.containsKey("page") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
        }

        /** A form field, "" when it was not sent. */
        String field(String name) {
            if (form == null) {
                form = decode(new String(body, StandardCharsets.UTF_8));
            }
            return form.getOrDefault(name, "");
        }

        /** The body of the multipart part with this name, or of the first file part when name is null. */
        byte[] part(String name) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String marker = new String(boundary, StandardCharsets.ISO_8859_1);
            for (int start = text.indexOf(marker); start >= 0; ) {
                int next = text.indexOf(marker, start + marker.length());
                if (next < 0) {
                    break;
                }
                String part = text.substring(start + marker.length(), next);
                int split = part.indexOf("\r\n\r\n");
                String headers = part.substring(0, Math.max(split, 0));
                boolean wanted = name == null ? headers.contains("filename=") : headers.contains("name=\"" + name + "\"");
                if (split >= 0 && wanted) {
                    return part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                }
                start = next;
            }
            throw new Reply(422, errors(name == null ? "avatar" : name, "The part is missing."));
        }

        String token() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        }

        /** The caller's account, or null for a caller without a valid token. */
        User user() {
            String token = token();
            return token == null ? null : tokens.get(token);
        }

        /** The caller's account; a call without a valid token is refused with 401. */
        User signedIn() {
            User user = user();
            if (user == null) {
                throw new Reply(401, message("Unauthenticated."));
            }
            return user;
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
