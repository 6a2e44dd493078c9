// Part of the backend stand-in (see Backend): ranks, users' cards and match records, all computed from the accounts
// and the finished matches the backend holds. Users are ranked by score, highest first; users with equal scores share
// a rank (1 + the number of users scoring more) and are listed in the order they registered. The region ranking ranks
// the users of that region among themselves (a user without a region is in region ""); a user's card carries the
// global rank. A user's match records are the finished matches the user played in, latest first, a page at a time.
package server;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.GetMatchByIdRequest;
import com.weltevex.basket.model.business.GetMatchByIdResponse;
import com.weltevex.basket.model.business.GetRankResponse;
import com.weltevex.basket.model.business.GetRegionRankRequest;
import com.weltevex.basket.model.business.GetUserRequest;
import com.weltevex.basket.model.business.GetUserResponse;
import com.weltevex.basket.model.business.RecentMatchRecordRequest;
import com.weltevex.basket.model.business.RecentMatchRecordResponse;
import com.weltevex.basket.model.proto.Cursor;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

class Ranks {
    /** Match records sent per page. */
    static final int PAGE = 10;

    private final Backend backend;

    Ranks(Backend backend) {
        this.backend = backend;
        backend.calls.put("/rank/global", request -> new GetRankResponse(ranked(user -> true)));
        backend.calls.put("/rank/region", request -> {
            String region = Wire.get(GetRegionRankRequest.ADAPTER.decode(request.content()).region_id, "");
            return new GetRankResponse(ranked(user -> region.equals(regionId(user))));
        });
        backend.calls.put("/user/get_by_id", request -> {
            String id = GetUserRequest.ADAPTER.decode(request.content()).user_id;
            return ranked(user -> true).stream().filter(user -> user.user_id.equals(id)).findFirst()
                    .map(user -> new GetUserResponse(true, user)).orElse(new GetUserResponse(false, null));
        });
        backend.calls.put("/match/get_by_id", request -> {
            String id = GetMatchByIdRequest.ADAPTER.decode(request.content()).match_id;
            return finishedMatches().stream().filter(match -> Objects.equals(match.match_id, id)).findFirst()
                    .map(GetMatchByIdResponse::new).orElse(null);
        });
        backend.calls.put("/user/recent_matches", request -> {
            RecentMatchRecordRequest in = RecentMatchRecordRequest.ADAPTER.decode(request.content());
            List<Match> played = new ArrayList<>();
            for (Match match : finishedMatches()) {
                if (playedIn(match, in.user_id)) {
                    played.add(0, match);
                }
            }
            int from = Math.min(played.size(), in.cursor == null ? 0 : Wire.get(in.cursor.offset, 0));
            int to = Math.min(played.size(), from + PAGE);
            return new RecentMatchRecordResponse(played.subList(from, to), new Cursor(to < played.size(), to));
        });
    }

    /** The finished matches, in the order they finished, as the room calls keep them. */
    List<Match> finishedMatches() {
        return backend.rooms.finishedMatches;
    }

    /** The users that pass the filter, highest score first, each with its rank among them. */
    private List<User> ranked(Predicate<User> filter) {
        List<User> users = new ArrayList<>();
        for (Backend.Person person : backend.people.values()) {
            if (filter.test(person.user)) {
                users.add(person.user);
            }
        }
        users.sort(Comparator.comparing((User user) -> -score(user))
                .thenComparing(user -> user.user_id.length()).thenComparing(user -> user.user_id));
        List<User> ranked = new ArrayList<>();
        int rank = 0;
        for (int i = 0; i < users.size(); i++) {
            if (i == 0 || score(users.get(i)) != score(users.get(i - 1))) {
                rank = i + 1;
            }
            ranked.add(users.get(i).newBuilder().rank(rank).build());
        }
        return ranked;
    }

    private static int score(User user) {
        return Wire.get(user.score, 0);
    }

    private static String regionId(User user) {
        return user.region == null ? "" : Wire.get(user.region.region_id, "");
    }

    private static boolean playedIn(Match match, String userId) {
        for (Group group : match.groups) {
            for (Member member : group.members) {
                if (member.user != null && Objects.equals(member.user.user_id, userId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
