/*
 * Matches the posted query text with regexes instead of parsing GraphQL. A reactToPost or
 * feedbackToPost call is recorded under its post id, a query containing "list{" gets one page of
 * server.announcements, and anything else gets just the count. Answers carry fixed fields whatever
 * the query selects, unlike a GraphQL server, which returns only the selected ones.
 */
package stubs;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the announcements' GraphQL endpoint (a form POST of "query"): the posts count, the
 * posts page by page (newest first, from the server's announcements), and the reactToPost and
 * feedbackToPost mutations, recorded per post. It answers the few query shapes the app sends.
 */
public class AnnouncementsApi implements MerchantApiServer.Area {

    private static final Pattern PAGE = Pattern.compile("page:\\s*(\\d+)");
    private static final Pattern REACTION = Pattern.compile("reactToPost\\(post_id:\\s*(\\w+),\\s*reaction:\"(.*?)\"\\)");
    private static final Pattern FEEDBACK = Pattern.compile("feedbackToPost\\(\\s*post_id:\\s*(\\w+)\\s*,\\s*feedback:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final MerchantApiServer server;
    public volatile int pageSize = 10;
    /** Reactions and feedback sent, by post id, in order. */
    public final Map<String, List<String>> reactions = new LinkedHashMap<>();
    public final Map<String, List<String>> feedback = new LinkedHashMap<>();

    public AnnouncementsApi(MerchantApiServer server) {
        this.server = server;
    }

    /** Publishes a post now, in English and Arabic; it goes first in the list. */
    public void addPost(String title, String body) {
        String id = String.valueOf(server.announcements.size() + 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("created_at", format.format(new Date()));
        post.put("contents", List.of(
                Map.of("post_id", id, "title", title, "body", body, "locale_id", "en"),
                Map.of("post_id", id, "title", title, "body", body, "locale_id", "ar")));
        post.put("labels", List.of(Map.of("label", Map.of("id", "1", "name", "News", "color", "#d81b60"))));
        post.put("user", Map.of("id", "1", "display_name", "Store team", "avatar", server.fileUrl("avatar.png")));
        synchronized (server) {
            server.announcements.add(0, post);
        }
    }

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        if (!call.path.equals("gq/v2")) return false;
        String query = call.form.getOrDefault("query", "");
        Matcher reaction = REACTION.matcher(query);
        Matcher feedbackText = FEEDBACK.matcher(query);
        int count = server.announcements.size();
        if (reaction.find()) {
            reactions.computeIfAbsent(reaction.group(1), id -> new ArrayList<>()).add(reaction.group(2));
            call.respond(200, Map.of("data", Map.of("reactToPost", Map.of("user_id", "1"))));
        } else if (feedbackText.find()) {
            String text = feedbackText.group(2).replace("\\n", "\n").replace("\\\"", "\"").replace("\\\\", "\\");
            feedback.computeIfAbsent(feedbackText.group(1), id -> new ArrayList<>()).add(text);
            call.respond(200, Map.of("data", Map.of("feedbackToPost", Map.of("user_id", "1"))));
        } else if (query.contains("list{")) {
            Matcher asked = PAGE.matcher(query);
            // pages count from 1; page 0 asks for the first
            int page = Math.max(1, asked.find() ? Integer.parseInt(asked.group(1)) : 1);
            int pages = Math.max(1, (count + pageSize - 1) / pageSize);
            List<Map<String, Object>> list = server.announcements.subList(
                    Math.min(count, (page - 1) * pageSize), Math.min(count, page * pageSize));
            Map<String, Object> posts = new LinkedHashMap<>();
            posts.put("count", count);
            posts.put("page", page);
            posts.put("pages", pages);
            posts.put("list", new ArrayList<>(list));
            call.respond(200, Map.of("data", Map.of("posts", posts)));
        } else {
            call.respond(200, Map.of("data", Map.of("posts", Map.of("count", count))));
        }
        return true;
    }
}
