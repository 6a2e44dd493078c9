// Stand-in for the app's server (https://api.service.example:443, the address stubs/hosts gives), which can't be had here.
// A call is a POST to the path ApiClient names: an RPCRequest comes in whose content is the call's request message, an
// RPCResponse goes out whose content is the call's response message (success=false when the call can't be answered,
// e.g. without a session). Everything lives in memory and each answer is worked out from the requests received. The
// session id goes out and comes back in the SSID header. SMS codes are printed and appended to the file named by
// -Dbackend.sms. The region tree is read from stubs/server/regions.txt. Uploaded images (multipart) are kept and
// served at GET /image/<id>.
// main also starts the collector stand-in. The key pair (-Dbackend.keystore, -Dbackend.storepass) is made by the build.
package server;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.weltevex.basket.model.business.GetAllRegionsResponse;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.SmsAccountRecoveryRequest;
import com.weltevex.basket.model.business.SmsAccountRecoveryResponse;
import com.weltevex.basket.model.business.SmsLoginRequest;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterRequest;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.model.business.SmsVerifyRequest;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.model.business.UploadImageResponse;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.Password;
import com.weltevex.basket.model.proto.RPCRequest;
import com.weltevex.basket.model.proto.RPCResponse;
import com.weltevex.basket.model.proto.Region;
import com.weltevex.basket.model.proto.User;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okio.ByteString;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

public class Backend {

    /** One call of the app: answers the request with the response message, or null to fail the RPC. */
    interface Call {
        Message<?, ?> answer(Request request) throws IOException;
    }

    /** A request as a call sees it. */
    static final class Request {
        final HttpExchange http;
        final byte[] body;
        /** The account of the session named by the SSID header, or null. */
        final Person person;
        /** Set by a call that starts a session: it goes back in the SSID header. */
        String session;

        Request(HttpExchange http, byte[] body, Person person) {
            this.http = http;
            this.body = body;
            this.person = person;
        }

        /** The call's request message, as the RPCRequest carries it. */
        ByteString content() throws IOException {
            return Wire.get(RPCRequest.ADAPTER.decode(body).content, ByteString.EMPTY);
        }
    }

    /** An account: the user as others see it, its mobile, and the password message as the app sent it. */
    static final class Person {
        User user;
        final Account account;
        Password password;

        Person(User user, Account account, Password password) {
            this.user = user;
            this.account = account;
            this.password = password;
        }
    }

    private record Sms(String code, long sentAt) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long RESEND_AFTER = 60000;

    /** The calls by URL path. */
    final Map<String, Call> calls = new HashMap<>();
    /** Plain HTTP pages (not RPCs) by URL path. */
    final Map<String, HttpHandler> pages = new HashMap<>();
    /** The accounts by mobile. */
    final Map<String, Person> people = new HashMap<>();
    final Map<String, Person> sessions = new HashMap<>();
    /** The last code sent, by "BUSINESS mobile". */
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Region regions;
    private final Path smsFile;
    private int lastUserId = 10000;

    final Games games;
    /** The push side (wss on api.chat.example): parts of the backend register their paths on it. */
    final PushServer push = new PushServer(this);
    final Chats chats;
    final Rooms rooms;

    Backend(Region regions, Path smsFile) throws IOException {
        this.regions = regions;
        this.smsFile = smsFile;
        calls.put("/account/sms_verify", this::sendCode);
        calls.put("/account/sms_register", this::register);
        calls.put("/account/sms_login", this::login);
        calls.put("/account/recovery_password_via_sms", this::recover);
        calls.put("/user/current", this::currentUser);
        calls.put("/region/list", request -> new GetAllRegionsResponse(true, regions));
        calls.put("/upload/avatar", this::upload);
        pages.put("/image/", this::image);
        games = new Games(this, Path.of(System.getProperty("backend.playstyles", "stubs/server/playstyles.txt")));
        chats = new Chats(this);
        rooms = new Rooms(this);
        new Ranks(this);
        new Profiles(this, Path.of(System.getProperty("backend.update", "stubs/server/update.txt")));
    }

    private Message<?, ?> sendCode(Request request) throws IOException {
        SmsVerifyRequest in = SmsVerifyRequest.ADAPTER.decode(request.content());
        String mobile = mobile(in.mobile);
        Sms last = codes.get(in.business + " " + mobile);
        if (!mobile.matches("[0-9]{11}")) {
            return new SmsVerifyResponse(false, SmsVerifyResponse.Errno.INVALID_MOBILE);
        } else if (in.business == SmsVerifyRequest.Business.REGISTER && people.containsKey(mobile)) {
            return new SmsVerifyResponse(false, SmsVerifyResponse.Errno.MOBILE_ALREADY_IN_USE);
        } else if (last != null && System.currentTimeMillis() - last.sentAt < RESEND_AFTER) {
            return new SmsVerifyResponse(false, SmsVerifyResponse.Errno.RATE_LIMIT);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(in.business + " " + mobile, new Sms(code, System.currentTimeMillis()));
        System.out.println("backend: SMS to " + mobile + ": " + code + " (" + in.business + ")");
        Files.writeString(smsFile, mobile + " " + in.business + " " + code + "\n",
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return new SmsVerifyResponse(true, null);
    }

    /** Whether code is the one last sent to mobile for business; a code serves once. */
    private boolean useCode(SmsVerifyRequest.Business business, String mobile, String code) {
        Sms sms = codes.get(business + " " + mobile);
        if (sms == null || !sms.code.equals(code)) {
            return false;
        }
        codes.remove(business + " " + mobile);
        return true;
    }

    private Message<?, ?> register(Request request) throws IOException {
        SmsRegisterRequest in = SmsRegisterRequest.ADAPTER.decode(request.content());
        String mobile = mobile(in.mobile);
        if (people.containsKey(mobile)) {
            return new SmsRegisterResponse(false, SmsRegisterResponse.Errno.MOBILE_IN_USE, null);
        } else if (people.values().stream().anyMatch(p -> Objects.equals(p.user.display_name, in.display_name))) {
            return new SmsRegisterResponse(false, SmsRegisterResponse.Errno.DISPLAY_NAME_IN_USE, null);
        } else if (!useCode(SmsVerifyRequest.Business.REGISTER, mobile, in.verification_code)) {
            return new SmsRegisterResponse(false, SmsRegisterResponse.Errno.INVALID_SMS_CODE, null);
        }
        User user = new User.Builder().user_id(String.valueOf(++lastUserId)).display_name(in.display_name)
                .region(find(regions, in.region_id)).gender(in.gender).image(in.image).build();
        people.put(mobile, new Person(user, new Account(new Mobile(mobile)), in.password));
        return new SmsRegisterResponse(true, null, user);
    }

    private Message<?, ?> login(Request request) throws IOException {
        SmsLoginRequest in = SmsLoginRequest.ADAPTER.decode(request.content());
        Person person = people.get(Wire.get(in.username, ""));
        if (person == null) {
            return new SmsLoginResponse(false, SmsLoginResponse.Errno.ACCOUNT_NOT_EXISTS, null, null);
        } else if (in.password != null && !in.password.equals(person.password)) {
            return new SmsLoginResponse(false, SmsLoginResponse.Errno.INVALID_CREDENTIAL, null, null);
        } else if (in.password == null
                && !useCode(SmsVerifyRequest.Business.LOGIN, in.username, in.sms_verification_code)) {
            return new SmsLoginResponse(false, SmsLoginResponse.Errno.INVALID_SMS_VERIFICATION_CODE, null, null);
        }
        request.session = String.format("%032x", new BigInteger(128, RANDOM));
        sessions.put(request.session, person);
        return new SmsLoginResponse(true, null, person.user, person.account);
    }

    private Message<?, ?> recover(Request request) throws IOException {
        SmsAccountRecoveryRequest in = SmsAccountRecoveryRequest.ADAPTER.decode(request.content());
        String mobile = mobile(in.mobile);
        Person person = people.get(mobile);
        if (person == null) {
            return new SmsAccountRecoveryResponse(false, SmsAccountRecoveryResponse.Errno.ACCOUNT_NOT_FOUND, null);
        } else if (!useCode(SmsVerifyRequest.Business.ACCOUNT_RECOVERY, mobile, in.verification_code)) {
            return new SmsAccountRecoveryResponse(false, SmsAccountRecoveryResponse.Errno.INVALID_SMS_CODE, null);
        }
        person.password = in.password;
        return new SmsAccountRecoveryResponse(true, null, person.user);
    }

    private Message<?, ?> currentUser(Request request) {
        Person person = request.person;
        return person == null ? null : new GetCurrentUserResponse(true, person.user, person.account,
                games.matching.containsKey(person.user.user_id), chats.unread(person.user.user_id));
    }

    private Message<?, ?> upload(Request request) {
        byte[] image = formPart(request, "uploadfile");
        try {
            if (image == null || ImageIO.read(new ByteArrayInputStream(image)) == null) {
                return new UploadImageResponse(false, UploadImageResponse.Errno.INVALID_IMAGE, null, null);
            }
        } catch (IOException unreadable) {
            return new UploadImageResponse(false, UploadImageResponse.Errno.INVALID_IMAGE, null, null);
        }
        String id = String.format("%032x", new BigInteger(128, RANDOM));
        images.put(id, image);
        return new UploadImageResponse(true, null, id, null);
    }

    private void image(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath();
        byte[] image = images.get(path.substring("/image/".length()));
        System.out.println("backend: " + path + " -> " + (image == null ? "404" : image.length + " bytes"));
        http.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
        if (image != null) {
            http.getResponseBody().write(image);
        }
        http.close();
    }

    /** The content of the multipart/form-data part with that name, or null. */
    private static byte[] formPart(Request request, String name) {
        String type = Wire.get(request.http.getRequestHeaders().getFirst("Content-Type"), "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        // ISO-8859-1 turns each byte into one char and back, so the file's bytes come through the split unchanged.
        for (String part : new String(request.body, ISO_8859_1).split(Pattern.quote("--" + type.substring(at + 9)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end > 0 && part.substring(0, end).contains("name=\"" + name + "\"")) {
                return part.substring(end + 4, part.length() - 2).getBytes(ISO_8859_1);
            }
        }
        return null;
    }

    private static String mobile(Mobile mobile) {
        return mobile == null ? "" : Wire.get(mobile.mobile_pn, "");
    }

    /** The region with that id, without its children, or null. */
    private static Region find(Region region, String id) {
        if (region.region_id.equals(id)) {
            return region.newBuilder().children(Collections.emptyList()).build();
        }
        for (Region child : region.children) {
            Region found = find(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads "ID NAME" lines: the root first, each child indented deeper than its parent. */
    static Region readRegions(Path file) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                lines.add(line);
            }
        }
        return region(lines, new int[1]);
    }

    private static Region region(List<String> lines, int[] next) {
        String line = lines.get(next[0]++);
        String[] idName = line.trim().split(" ", 2);
        List<Region> children = new ArrayList<>();
        while (next[0] < lines.size() && indent(lines.get(next[0])) > indent(line)) {
            children.add(region(lines, next));
        }
        return new Region(idName[0], idName[1], children);
    }

    private static int indent(String line) {
        return line.length() - line.stripLeading().length();
    }

    private void serve(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath();
        Call call = calls.get(path);
        int status = call == null ? 404 : 200;
        byte[] reply = new byte[0];
        try {
            if (call != null) {
                Request request = new Request(http, http.getRequestBody().readAllBytes(),
                        sessions.get(http.getRequestHeaders().getFirst("SSID")));
                Message<?, ?> answer = call.answer(request);
                System.out.println("backend: " + path + " -> " + (answer == null ? "RPCResponse{success=false}" : answer));
                if (request.session != null) {
                    http.getResponseHeaders().set("SSID", request.session);
                }
                reply = RPCResponse.ADAPTER.encode(
                        new RPCResponse(answer != null, answer == null ? null : ByteString.of(answer.encode())));
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("backend: " + path + " unreadable: " + e);
            status = 400;
        }
        http.getResponseHeaders().set("Content-Type", "application/protobuf");
        http.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        http.getResponseBody().write(reply);
        http.close();
    }

    /** The servers' TLS context, from the key pair the build makes (target/backend.p12). */
    public static SSLContext tls() throws Exception {
        char[] password = System.getProperty("backend.storepass", "changeit").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File(System.getProperty("backend.keystore", "target/backend.p12")), password),
                password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        return tls;
    }

    public static void main(String[] args) throws Exception {
        SSLContext tls = tls();
        Backend backend = new Backend(readRegions(Path.of(System.getProperty("backend.regions", "stubs/server/regions.txt"))),
                Path.of(System.getProperty("backend.sms", "target/sms.txt")));
        HttpsServer server = HttpsServer.create(new InetSocketAddress("api.service.example", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", backend::serve);
        backend.pages.forEach(server::createContext);
        server.start();
        backend.push.start(tls, "api.chat.example", 443);
        Collector.start(tls, "collector.example", 443);
        System.out.println("backend ready: https://api.service.example:443, wss://api.chat.example:443, https://collector.example:443");
    }
}
