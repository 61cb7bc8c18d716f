/*
 * Stand-in for the app's two servers (ServiceManager's BASE_URL and BASE_URL_SEARCH, and the PDF
 * files that a search points to), which are not reachable here: a small HTTP server on 127.0.0.1
 * that does the real work from each request over the users and invoices in truck-server.json.
 * Run alone: see the README.
 */
package truckserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers the app's requests on a loopback port from the users and invoices read once from DATA,
 * routing by path. Login checks the password and stores a fresh random AuthKey per UserID,
 * replacing any earlier one; logout drops that session and records its GcmToken; profile needs the
 * current AuthKey and returns the user record without Password. A TruckNo search returns copies of
 * matching invoices, giving any without a PDFURL a link to this server's /pdf/ path, which serves
 * a generated one-page PDF. JSON replies nest success and message under response, and a
 * RuntimeException becomes a 400 with its text.
 */
public class TruckServer {

    public static final String DATA = "stubs/server/truckserver/truck-server.json";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    /** UserID to the AuthKey of that user's current session. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** UserID to the GcmToken that the user's last logout sent ("" for none). */
    private final Map<String, String> logoutTokens = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    public TruckServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        TruckServer server = new TruckServer(Integer.getInteger("truckserver.port", 8080));
        System.out.println("Serving on " + server.url() + ", point the app at it with -Dhzltruck.baseUrl="
                + server.url() + " -Dhzltruck.searchUrl=" + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String authKey(String userId) {
        return sessions.get(userId);
    }

    public String logoutToken(String userId) {
        return logoutTokens.get(userId);
    }

    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/HZLTruck/Login")) {
                login(exchange, body(exchange));
            } else if (path.equals("/HZLTruck/Logout")) {
                logout(exchange, body(exchange));
            } else if (path.equals("/HZLTruck/UserProfile")) {
                profile(exchange, body(exchange));
            } else if (path.equals("/ElnonoTruck/")) {
                search(exchange, query(exchange, "TruckNo"));
            } else if (path.startsWith("/pdf/")) {
                pdf(exchange, path.substring("/pdf/".length()).replace(".pdf", ""));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void login(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject user = find("users", "UserName", string(request, "UserName"));
        if (user == null || !string(user, "Password").equals(string(request, "Password"))) {
            reply(exchange, false, "Invalid login id or password", null, null);
            return;
        }
        String authKey = UUID.randomUUID().toString();
        sessions.put(string(user, "UserID"), authKey);
        JsonObject session = new JsonObject();
        session.addProperty("ID", string(user, "ID"));
        session.addProperty("UserID", string(user, "UserID"));
        session.addProperty("AuthKey", authKey);
        session.addProperty("Platform", "Android");
        reply(exchange, true, "Login successful", "data", session);
    }

    private void logout(HttpExchange exchange, JsonObject request) throws IOException {
        String userId = string(request, "UserID");
        if (sessions.remove(userId) == null) {
            reply(exchange, false, "No session for this user", null, null);
            return;
        }
        logoutTokens.put(userId, string(request, "GcmToken"));
        reply(exchange, true, "Logout successful", null, null);
    }

    private void profile(HttpExchange exchange, JsonObject request) throws IOException {
        String userId = string(request, "Employee_ID");
        String authKey = sessions.get(userId);
        if (authKey == null || !authKey.equals(string(request, "Profile_AuthKey"))) {
            reply(exchange, false, "Session expired, please log in again", null, null);
            return;
        }
        JsonObject profile = find("users", "UserID", userId).deepCopy();
        profile.remove("Password");
        reply(exchange, true, "", "data", profile);
    }

    private void search(HttpExchange exchange, String truckNo) throws IOException {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("invoices")) {
            JsonObject invoice = element.getAsJsonObject().deepCopy();
            if (string(invoice, "TruckNo").equals(truckNo)) {
                if (!invoice.has("PDFURL")) {
                    invoice.addProperty("PDFURL", url() + "pdf/" + string(invoice, "BillDocNo") + ".pdf");
                }
                found.add(invoice);
            }
        }
        if (found.size() == 0) {
            reply(exchange, false, "No invoice found for truck " + truckNo, null, null);
        } else {
            reply(exchange, true, "", "Data", found);
        }
    }

    private void pdf(HttpExchange exchange, String billDocNo) throws IOException {
        JsonObject invoice = find("invoices", "BillDocNo", billDocNo);
        if (invoice == null) {
            send(exchange, 404, "text/plain", "No such invoice".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = "Invoice " + billDocNo + ", truck " + string(invoice, "TruckNo")
                + ", supplied " + string(invoice, "SupplyDate");
        send(exchange, 200, "application/pdf", pdfWithText(text));
    }

    /** A one-page PDF showing one line of plain ASCII text. */
    static byte[] pdfWithText(String text) {
        String content = "BT /F1 12 Tf 20 70 Td (" + text.replaceAll("([()\\\\])", "\\\\$1") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 144] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (string(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = gson.fromJson(reader, JsonObject.class);
            return body == null ? new JsonObject() : body;
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String[] uri = exchange.getRequestURI().toString().split("\\?", 2);
        for (String pair : uri.length < 2 ? new String[0] : uri[1].split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private void reply(HttpExchange exchange, boolean success, String message, String key,
                       JsonElement payload) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("success", success);
        response.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        if (key != null) {
            reply.add(key, payload);
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
