package stubs;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merchant API's order documents, which can't be had here: each order's tax
 * invoice, simplified invoice and receipt as small PDFs that it writes when they are asked for,
 * with their images and share links (added to what GET v1/orders/{id}/invoices answers), and the
 * waybill of an order whose "shipment-waybill" is true (GET v1/orders/{id}/shipment-label). The
 * files are served from the server's files, without a token.
 */
public class DocumentsApi implements MerchantApiServer.Area {

    private static final Pattern LABEL_PATH = Pattern.compile("v1/orders/(\\d+)/shipment-label");

    private final MerchantApiServer server;

    public DocumentsApi(MerchantApiServer server) {
        this.server = server;
    }

    /** Writes the order's documents and adds them to the invoices answer (the receipt gets its link). */
    @SuppressWarnings("unchecked")
    static void addDocuments(MerchantApiServer server, MerchantApiServer.Merchant merchant, Map<String, Object> order,
                             Map<String, Object> documents) throws IOException {
        for (String kind : List.of("invoice", "simple_invoice", "receipt")) {
            String name = kind + "-" + order.get("portia_id");
            List<String> lines = List.of(kind.replace('_', ' '), "#" + order.get("vetrina_id"), order.get("amount") + " " + order.get("currency"));
            server.files.put(name + ".pdf", pdf(String.join(" ", lines)));
            Map<String, Object> document = (Map<String, Object>) documents.computeIfAbsent(kind, k -> new LinkedHashMap<>());
            document.put("link", server.fileUrl(name + ".pdf"));
            document.put("share_link", merchant.status.get("store_url") + "/orders/" + order.get("portia_id") + "/" + kind);
            if (!document.containsKey("image")) {
                server.files.put(name + ".png", image(lines));
                document.put("image", server.fileUrl(name + ".png"));
            }
        }
    }

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        Matcher matcher = LABEL_PATH.matcher(call.path);
        if (call.merchant == null || !matcher.matches() || !call.method.equals("GET")) return false;
        Map<String, Object> order = OrdersApi.of(server).order(call.merchant, Integer.parseInt(matcher.group(1)));
        if (order == null) {
            call.respond(404, Map.of("message", "No such order."));
            return true;
        }
        if (!Boolean.TRUE.equals(order.get("shipment-waybill"))) {
            Map<String, Object> body = MerchantApiServer.envelope(new ArrayList<>());
            body.put("success", false);
            body.put("message", "The order has no waybill yet.");
            call.respond(200, body);
            return true;
        }
        String name = "waybill-" + order.get("portia_id") + ".pdf";
        server.files.put(name, pdf("waybill #" + order.get("vetrina_id") + " " + order.get("customer_name")));
        call.respond(200, MerchantApiServer.envelope(List.of(Map.of("shipment_label", server.fileUrl(name)))));
        return true;
    }

    /** A one-page PDF that shows the line of text. */
    static byte[] pdf(String text) {
        // printable ASCII only, so that each character is one byte of the offsets below
        String content = "BT /F1 14 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "").replaceAll("[^ -~]", "?") + ") Tj ET";
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A printer-wide PNG: a dark band per line, as long as the line. */
    private static byte[] image(List<String> lines) throws IOException {
        BufferedImage image = new BufferedImage(384, 40 + 30 * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.BLACK);
        for (int i = 0; i < lines.size(); i++) graphics.fillRect(20, 20 + 30 * i, Math.min(344, 12 * lines.get(i).length()), 16);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
