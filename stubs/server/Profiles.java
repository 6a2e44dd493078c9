// Part of the backend stand-in (see Backend): the profile and settings calls. UPDATE_USER changes the fields the
// request carries (a missing one stays as it was), RESET_PASSWORD changes the password when the current one matches.
// Two plain JSON pages beside the RPCs: the update check (GET /app/update) answers {version_code, version_name, url}
// from the file named by -Dbackend.update (default stubs/server/update.txt), read at each check, whose optional
// fourth field delays the answer by that many milliseconds (past the app's timeout to play a slow network); the
// feedback (POST /feedback, {"content": ...}) is kept and printed, and answered {"status": 0}.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.weltevex.basket.model.business.ChangePasswordRequest;
import com.weltevex.basket.model.business.ChangePasswordResponse;
import com.weltevex.basket.model.business.UpdateUserRequest;
import com.weltevex.basket.model.business.UpdateUserResponse;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class Profiles {

    private static final Gson GSON = new Gson();

    /** The feedback texts received, in order. */
    final List<String> feedback = new ArrayList<>();
    private final Path updateFile;
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "slow answers");
        thread.setDaemon(true);
        return thread;
    });

    Profiles(Backend backend, Path updateFile) {
        this.updateFile = updateFile;
        backend.calls.put("/user/update_profile", request -> {
            if (request.person == null) {
                return null;
            }
            UpdateUserRequest in = UpdateUserRequest.ADAPTER.decode(request.content());
            User.Builder user = request.person.user.newBuilder();
            if (in.display_name != null) {
                user.display_name(in.display_name);
            }
            if (in.image != null) {
                user.image(in.image);
            }
            if (in.gender != null) {
                user.gender(in.gender);
            }
            if (in.bio != null) {
                user.bio(in.bio);
            }
            if (in.height != null) {
                user.height(in.height);
            }
            request.person.user = user.build();
            return new UpdateUserResponse(true, null, request.person.user);
        });
        backend.calls.put("/account/change_password", request -> {
            if (request.person == null) {
                return null;
            }
            ChangePasswordRequest in = ChangePasswordRequest.ADAPTER.decode(request.content());
            if (in.new_password == null || !request.person.password.equals(in.current_password)) {
                return new ChangePasswordResponse(false);
            }
            request.person.password = in.new_password;
            return new ChangePasswordResponse(true);
        });
        backend.pages.put("/app/update", this::update);
        backend.pages.put("/feedback", this::feedback);
    }

    /** Line "VERSION_CODE VERSION_NAME URL [DELAY_MS]": the newest version, and how long the answer takes. */
    private void update(HttpExchange http) throws IOException {
        String line = Files.readAllLines(updateFile).stream()
                .filter(l -> !l.isBlank() && !l.startsWith("#")).findFirst().orElseThrow();
        String[] fields = line.trim().split("\\s+");
        JsonObject answer = new JsonObject();
        answer.addProperty("version_code", Integer.parseInt(fields[0]));
        answer.addProperty("version_name", fields[1]);
        answer.addProperty("url", fields[2]);
        long delay = fields.length > 3 ? Long.parseLong(fields[3]) : 0;
        // Answered from another thread, so a slow answer keeps no other call waiting
        later.schedule(() -> reply(http, answer), delay, TimeUnit.MILLISECONDS);
    }

    private void feedback(HttpExchange http) throws IOException {
        JsonObject in = GSON.fromJson(new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                JsonObject.class);
        String content = in != null && in.has("content") ? in.get("content").getAsString().trim() : "";
        JsonObject answer = new JsonObject();
        if (content.isEmpty()) {
            answer.addProperty("status", 1);
            answer.addProperty("error_msg", "反馈内容为空");
        } else {
            feedback.add(content);
            System.out.println("backend: feedback: " + content);
            answer.addProperty("status", 0);
        }
        reply(http, answer);
    }

    private static void reply(HttpExchange http, JsonObject answer) {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        System.out.println("backend: " + http.getRequestURI().getPath() + " -> " + answer);
        try {
            http.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            http.sendResponseHeaders(200, body.length);
            http.getResponseBody().write(body);
        } catch (IOException gone) {
            System.out.println("backend: " + http.getRequestURI().getPath() + " not answered: " + gone);
        } finally {
            http.close();
        }
    }
}
