package server;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.NullMessage;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only: the backend with one more call, /test/finish_match, that records a finished match (an RPCRequest whose
 * content is the Match; members name their users by user_id) as finishing a match in a room does: each member's
 * score becomes origin_score + score_offset, the member played one more match and, in the winning group, won one more.
 * It stands in for playing matches through the rooms until the room calls finish matches.
 */
public class SeededBackend {

    public static void main(String[] args) throws Exception {
        Backend backend = Backend.start();
        backend.calls.put("/test/finish_match", request -> {
            Match match = Match.ADAPTER.decode(request.content());
            List<Group> groups = new ArrayList<>();
            for (Group group : match.groups) {
                List<Member> members = new ArrayList<>();
                for (Member member : group.members) {
                    Backend.Person person = backend.people.values().stream()
                            .filter(p -> p.user.user_id.equals(member.user.user_id)).findFirst().get();
                    User.Count count = Wire.get(person.user.count, new User.Count(0, 0));
                    person.user = person.user.newBuilder()
                            .score(member.origin_score + member.score_offset)
                            .count(new User.Count(Wire.get(count.total_win, 0) + (group.result == Group.Result.WIN ? 1 : 0),
                                    Wire.get(count.total_play, 0) + 1))
                            .build();
                    members.add(member.newBuilder().user(person.user).build());
                }
                groups.add(group.newBuilder().members(members).build());
            }
            backend.ranks.finishedMatches().add(match.newBuilder()
                    .match_id(String.valueOf(backend.ranks.finishedMatches().size() + 1)).groups(groups).build());
            return new NullMessage(true);
        });
        System.out.println("backend ready (seeded): https://api.service.example:443");
    }
}
