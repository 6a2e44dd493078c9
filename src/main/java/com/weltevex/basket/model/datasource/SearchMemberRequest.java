/*
 * Request source for a member search. It fetches a single response and turns its user list into
 * display models. The constructor takes a list of identities from the bundle. convertList uses
 * that list to flag users who are already in the room, puts a header that reports the result count
 * first, and then adds one selectable item per user. The search always returns a single page.
 */
package com.weltevex.basket.model.datasource;

import android.os.Bundle;

import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.SearchUserResponse;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.Constants;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMemberRequest extends ApiRequest<SearchUserResponse> {

    private List<String> identityList;

    public SearchMemberRequest(Bundle bundle, NameValuePair... params) {
        super(ApiType.SEARCH_MEMBER, params);
        // The bundle must not be null. If the key is absent, identityList stays null, and
        // convertList then marks no user as in the room.
        identityList = bundle.getStringArrayList("extraidentity_list");
    }

    @Override
    protected VolleyRequest<SearchUserResponse> createCall(ApiType apiType, Map<String, String> params) {
        // listener and errorListener are read at this point, so they must be set before the first
        // createRequest.
        return VitalityApplication.getInstance().getNetworkClient().newParamsRequest(apiType, params, SearchUserResponse.class, listener, errorListener);
    }

    @Override
    public VolleyRequest<SearchUserResponse> createRequestFor(SearchUserResponse response) {
        // Returning null here and false from hasMore means no follow-up request is ever made.
        return null;
    }

    @Override
    public boolean hasMore(SearchUserResponse response) {
        return false;
    }

    @Override
    public List<Model> convertList(SearchUserResponse response) {
        List<Model> models = new ArrayList<>();
        List<User> users;
        // Wire.get returns null when response.user is null, and in that case an empty model list
        // is returned.
        if ((users = Wire.get(response.user, null)) != null) {
            // The header comes first, and its announcement is formatted with the number of users.
            // An empty user list still produces this header, with a count of 0.
            CollectionUtils.add(models, new Model.Builder()
                    .setTemplate(Model.Template.ITEM_ADD_MEMBER_TEXT)
                    .setAnnouncement(String.format(VitalityApplication.getInstance().getString(R.string.search_result_format), users.size()))
                    .build());
            for (User user : users) {
                Map<Integer, Action> actions = new HashMap<>();
                actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SELECT_MEMBER).build());
                // Each item gets one SELECT_MEMBER action under key Constants.ZERO. in_room is
                // true when the user's user_id is in identityList: with the list [a, b], user b is
                // flagged and user c is not.
                CollectionUtils.add(models, new Model.Builder(ModelFactory.fromUser(user, Model.Template.ITEM_ADD_MEMBER))
                        .setActions(actions)
                        .setFlag(new Flag.Builder()
                                .in_room(identityList != null && identityList.contains(user.user_id))
                                .build())
                        .build());
            }
        }
        return models;
    }
}
