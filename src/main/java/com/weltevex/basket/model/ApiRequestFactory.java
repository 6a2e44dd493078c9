/*
 * Maps each ApiType to a newly built ApiRequest for that endpoint and passes the name-value pairs
 * on unchanged. Only the SEARCH_MEMBER and RECENT_MEMBER requests also receive the arguments
 * Bundle; every other branch ignores it. A new ApiType constant needs its own case here, or create
 * throws for it.
 */
package com.weltevex.basket.model;

import android.os.Bundle;

import com.weltevex.basket.model.datasource.ChatHistoryApi;
import com.weltevex.basket.model.datasource.ChatRoomListApi;
import com.weltevex.basket.model.datasource.CurrentUserApi;
import com.weltevex.basket.model.datasource.GlobalRankApi;
import com.weltevex.basket.model.datasource.MatchApi;
import com.weltevex.basket.model.datasource.PlayStyleApi;
import com.weltevex.basket.model.datasource.RecentMatchApi;
import com.weltevex.basket.model.datasource.RecentTeammateApi;
import com.weltevex.basket.model.datasource.RegionApi;
import com.weltevex.basket.model.datasource.RegionRankApi;
import com.weltevex.basket.model.datasource.RoomApi;
import com.weltevex.basket.model.datasource.SearchMemberRequest;
import com.weltevex.basket.model.datasource.SelectRegionRequest;
import com.weltevex.basket.model.datasource.ApiRequest;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;

public class ApiRequestFactory {

    /**
     * Returns a request with a wildcard result type, so callers must know which result each
     * ApiType yields. A null type throws a NullPointerException when the switch evaluates it,
     * before any case is tried.
     */
    public static ApiRequest<?> create(ApiType type, Bundle arguments, NameValuePair... pairs) {

        switch (type) {
            case GLOBAL_RANKING: {
                return new GlobalRankApi(pairs);
            }
            case GET_CURRENT_USER: {
                return new CurrentUserApi(pairs);
            }
            case MATCH: {
                return new MatchApi(pairs);
            }
            case RECENT_MATCH: {
                return new RecentMatchApi(pairs);
            }
            case REGION_RANKING: {
                return new RegionRankApi(pairs);
            }
            case REGION: {
                return new RegionApi(pairs);
            }
            case SELECT_REGION: {
                return new SelectRegionRequest(pairs);
            }
            case CHAT_ROOM_LIST: {
                return new ChatRoomListApi(pairs);
            }
            case GET_ROOM: {
                return new RoomApi(pairs);
            }
            case CHAT_HISTORY: {
                return new ChatHistoryApi(pairs);
            }
            // These two branches are the only ones whose constructors receive the arguments Bundle
            // alongside the pairs.
            case SEARCH_MEMBER: {
                return new SearchMemberRequest(arguments, pairs);
            }
            case RECENT_MEMBER: {
                return new RecentTeammateApi(arguments, pairs);
            }
            case GET_PLAY_STYLE: {
                return new PlayStyleApi(pairs);
            }
            // Any ApiType constant without a case above ends here, and the message carries the
            // constant's name to identify it.
            default:
                throw new IllegalStateException("Unknown api type:" + type.name());
        }
    }

}
