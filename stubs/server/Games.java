// Part of the backend stand-in (see Backend): arranging a game. The play styles come from stubs/server/playstyles.txt;
// a NEW_MATCH request is kept for its user (who is then matching) until it is cancelled; device ids are kept for
// the pushes.
package server;

import com.weltevex.basket.model.business.GetPlayStyleResponse;
import com.weltevex.basket.model.business.NewMatchRequest;
import com.weltevex.basket.model.business.NullMessage;
import com.weltevex.basket.model.business.SetDeviceIdRequest;
import com.weltevex.basket.model.proto.PlayStyle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Games {

    final List<PlayStyle> playStyles = new ArrayList<>();
    /** The games each user asked for, by user id, in the order asked. */
    final Map<String, NewMatchRequest> matching = new LinkedHashMap<>();
    /** The push registration id of each user's device. */
    final Map<String, String> deviceIds = new HashMap<>();

    Games(Backend backend, Path playStyleFile) throws IOException {
        for (String line : Files.readAllLines(playStyleFile)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.split("\\|");
                playStyles.add(new PlayStyle(fields[0], null, fields[1], fields[2]));
            }
        }
        backend.calls.put("/playstyle/list", request -> new GetPlayStyleResponse(true, null, playStyles));
        backend.calls.put("/chatroom/match", request -> {
            if (request.person == null) {
                return null;
            }
            matching.put(request.person.user.user_id, NewMatchRequest.ADAPTER.decode(request.content()));
            return new NullMessage(true);
        });
        backend.calls.put("/chatroom/cancel_match", request -> {
            if (request.person == null) {
                return null;
            }
            matching.remove(request.person.user.user_id);
            return new NullMessage(true);
        });
        backend.calls.put("/user/set_device_id", request -> {
            if (request.person == null) {
                return null;
            }
            deviceIds.put(request.person.user.user_id, SetDeviceIdRequest.ADAPTER.decode(request.content()).device_id);
            return new NullMessage(true);
        });
    }
}
