package com.weltevex.basket;

import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.RPCRequest;
import com.weltevex.basket.model.proto.RPCResponse;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;

/**
 * Finishes matches on the backend started as server.SeededBackend, as playing them in a room would (see there):
 * a stand-in for the room calls until they finish matches.
 */
public final class Matches {

    /** A member of a group: the user, the score before the match and what the match changed it by. */
    public static Member member(User user, int originScore, int scoreOffset) {
        return new Member.Builder().user(new User.Builder().user_id(user.user_id).build())
                .origin_score(originScore).score_offset(scoreOffset).is_admin(false).build();
    }

    /** Finishes a match of group A (the winners) against group B, each given as its members. */
    public static void finish(String title, List<Member> winners, List<Member> losers) throws IOException {
        long now = System.currentTimeMillis();
        Match match = new Match.Builder().title(title).type("3V3").started_time(now - 3600000).finished_time(now)
                .groups(Arrays.asList(group(Group.Type.GROUP_A, Group.Result.WIN, winners),
                        group(Group.Type.GROUP_B, Group.Result.LOSS, losers)))
                .build();
        HttpURLConnection http = (HttpURLConnection) new URL("https://api.service.example/test/finish_match")
                .openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(RPCRequest.ADAPTER.encode(new RPCRequest.Builder().content(ByteString.of(match.encode())).build()));
        }
        if (!RPCResponse.ADAPTER.decode(http.getInputStream()).success) {
            throw new AssertionError("not finished: " + match);
        }
    }

    private static Group group(Group.Type type, Group.Result result, List<Member> members) {
        int sum = 0;
        for (Member member : members) {
            sum += member.origin_score;
        }
        return new Group.Builder().type(type).result(result).members(new ArrayList<>(members))
                .average_score(members.isEmpty() ? 0 : sum / members.size()).build();
    }
}
