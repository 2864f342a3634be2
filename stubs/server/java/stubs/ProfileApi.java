package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the merchant API's profile, FAQ and contact-us endpoints: the profile from the
 * merchant, FAQ entries kept in memory, upload slots at the server's files (a PUT there stores the
 * bytes) and the contact requests sent.
 */
public class ProfileApi implements MerchantApiServer.Area {

    private final MerchantApiServer server;
    /** The FAQ as GET v1/faq answers it: [{question, answers:[{answer, images}]}]. */
    public final List<Map<String, Object>> faq = new ArrayList<>();
    /** Every contact request sent, as the app sent it, with the sender's email under "email". */
    public final List<Map<String, Object>> contactRequests = new ArrayList<>();

    public ProfileApi(MerchantApiServer server) {
        this.server = server;
    }

    /** Adds a question with one answer and its images (names of files the server serves). */
    public void addQuestion(String question, String answer, String... images) {
        List<String> urls = new ArrayList<>();
        for (String image : images) urls.add(server.fileUrl(image));
        synchronized (server) {
            faq.add(Map.of("question", question, "answers", List.of(Map.of("answer", answer, "images", urls))));
        }
    }

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        MerchantApiServer.Merchant merchant = call.merchant;
        if (call.path.equals("v1/setting/my-profile") && call.method.equals("GET")) {
            Map<String, Object> tenant = new LinkedHashMap<>();
            tenant.put("id", merchant.tenantId);
            tenant.put("name", merchant.storeName);
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("id", merchant.tenantId * 10);
            profile.put("first_name", merchant.firstName);
            profile.put("last_name", merchant.lastName);
            profile.put("email", merchant.email);
            profile.put("tenant", tenant);
            call.respond(200, MerchantApiServer.envelope(profile));
        } else if (call.path.equals("v1/faq") && call.method.equals("GET")) {
            call.respond(200, MerchantApiServer.envelope(new ArrayList<>(faq)));
        } else if (call.path.equals("v1/contact-us/urls") && call.method.equals("GET")) {
            // three slots, enough for the form's images; a PUT to a slot's URL stores the file under its path
            List<Map<String, Object>> slots = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                String path = "contact-us-" + UUID.randomUUID();
                slots.add(Map.of("path", path, "presigned_url", server.fileUrl(path)));
            }
            call.respond(200, MerchantApiServer.envelope(slots));
        } else if (call.path.equals("v1/contact-us") && call.method.equals("POST")) {
            Map<String, Object> request = new LinkedHashMap<>(call.json());
            request.put("email", merchant.email);
            contactRequests.add(request);
            call.respond(200, MerchantApiServer.envelope("Your request was received."));
        } else {
            return false;
        }
        return true;
    }
}
