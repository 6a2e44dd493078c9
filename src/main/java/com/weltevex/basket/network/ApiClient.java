/*
 * Builds Volley requests for the app's RPC service and maps each ApiType to its endpoint. Callers
 * pick one of several factories: parameter maps go through encodeParams, which turns string
 * entries into a typed Wire message and then into an RPCRequest envelope via wrapRequest. Prebuilt
 * payloads are only wrapped, and finished envelopes go straight to newProtoRequest. Every factory
 * sends a POST, passes the one shared cachePolicy and switches Volley caching off. The request
 * classes then supply the body and headers, and ProtoRequest unpacks the matching RPCResponse
 * envelope.
 */
package com.weltevex.basket.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.squareup.wire.Message;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.CreateRoomRequest;
import com.weltevex.basket.model.business.GetMatchByIdRequest;
import com.weltevex.basket.model.business.GetRoomByIdRequest;
import com.weltevex.basket.model.business.JoinRequest;
import com.weltevex.basket.model.business.RecentMatchRecordRequest;
import com.weltevex.basket.model.business.SearchUserRequest;
import com.weltevex.basket.model.business.SmsAccountRecoveryRequest;
import com.weltevex.basket.model.business.SmsLoginRequest;
import com.weltevex.basket.model.business.SmsRegisterRequest;
import com.weltevex.basket.model.business.SmsVerifyRequest;
import com.weltevex.basket.model.business.UpdateUserRequest;
import com.weltevex.basket.model.business.UploadImageResponse;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.RPCRequest;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManager.CacheInfo;

import java.util.Map;

import okio.ByteString;

import org.json.JSONObject;

public class ApiClient extends RequestManager{

    /**
     * One CacheInfo instance shared by every request this client builds; it is set once in the
     * constructor, so changing it changes cache timing for every endpoint at once.
     */
    private final CacheInfo cachePolicy;

    /**
     * The context goes only to RequestManager; each request gets the application instance as its
     * RequestManagerProvider instead.
     */
    public ApiClient(Context context) {
        super(context);
        // one week and five minutes, in milliseconds
        this.cachePolicy = new CacheInfo(true, 604800000L, 300000L);
    }

    /**
     * Unlike the other factories this takes a full URL rather than an ApiType, so getUrl is never
     * consulted and the body is the JSON object's text, not a protobuf envelope.
     */
    public <T extends Message> CachePolicyRequest<T> newJsonRequest(String url, JSONObject request, Class<T> clazz, Listener<T> listener, ErrorListener errorListener)
    {
        CachePolicyRequest<T> jsonRequest = new JsonRequest(this, VitalityApplication.getInstance(),
                Request.Method.POST, url, clazz, listener, errorListener, cachePolicy, request);
        // With shouldCache false Volley neither stores nor serves a cached copy, so the cache
        // policy's expiry times only matter if a caller turns caching back on for the returned
        // request.
        jsonRequest.setShouldCache(false);
        return jsonRequest;

    }

    /**
     * Only the ApiTypes that have a case in encodeParams work here; any other type, such as
     * CLOSE_ROOM, throws IllegalStateException before a request object exists.
     */
    public <T extends Message> ProtoRequest<T> newParamsRequest(ApiType type, Map<String, String> params, Class<T> clazz, Listener<T> listener, ErrorListener errorListener)
    {
        return newProtoRequest(type, encodeParams(type, params), clazz, listener, errorListener);
    }

    /**
     * For endpoints whose message the caller encodes itself; the payload goes unchanged into an
     * RPCRequest envelope, and an empty ByteString is accepted.
     */
    public <T extends Message> ProtoRequest<T> newPayloadRequest(ApiType type, ByteString payload, Class<T> clazz, Listener<T> listener, ErrorListener errorListener)
    {
        return newProtoRequest(type, wrapRequest(payload), clazz, listener, errorListener);
    }

    /**
     * The bytes must already be a complete RPCRequest envelope; BytesRequest sends them as they
     * are, adding the SSID header when a session id is stored. getUrl throws IllegalStateException
     * for a type with no endpoint.
     */
    public <T extends Message> ProtoRequest<T> newProtoRequest(ApiType type, byte[] request, Class<T> clazz, Listener<T> listener, ErrorListener errorListener)
    {
        BytesRequest bytesRequest = new BytesRequest(this, VitalityApplication.getInstance(),
                Request.Method.POST, getUrl(type), clazz, listener, errorListener, cachePolicy, request);
        // Same cache opt-out as the JSON path.
        bytesRequest.setShouldCache(false);
        return bytesRequest;
    }

    /**
     * No file is read here; UploadImageRequest opens the file at the URI's path only when Volley
     * asks for the body, so a bad path shows up at send time, not at construction.
     */
    public ProtoRequest<UploadImageResponse> newUploadRequest(Uri path, Class<UploadImageResponse> clazz, Listener<UploadImageResponse> listener, ErrorListener errorListener)
    {
        UploadImageRequest uploadImageRequest = new UploadImageRequest(this, VitalityApplication.getInstance(),
                Request.Method.POST, getUrl(ApiType.UPLOAD_IMAGE), clazz, listener, errorListener, cachePolicy, path);
        uploadImageRequest.setShouldCache(false);
        return uploadImageRequest;
    }

    /**
     * Maps each ApiType to a fixed endpoint. Some endpoints are shared: REGION and SELECT_REGION
     * hit the same list endpoint. The three verification-code types also share one endpoint and
     * differ only by the business field that encodeParams sets.
     */
    private String getUrl(ApiType type)
    {
        switch (type)
        {
            case LOGIN:
                return "https://api.service.example/account/sms_login";
            case REGION_RANKING:
                return "https://api.service.example/rank/region";
            case GLOBAL_RANKING:
                return "https://api.service.example/rank/global";
            case GET_CURRENT_USER:
                return "https://api.service.example/user/current";
            case JOIN_ROOM:
                return "https://api.service.example/room/join";
            case MATCH:
                return "https://api.service.example/match/get_by_id";
            case CREATE_ROOM:
                return "https://api.service.example/room/create";
            case GET_ROOM:
                return "https://api.service.example/room/get_by_id";
            case REGION:
                return "https://api.service.example/region/list";
            case SELECT_REGION:
                return "https://api.service.example/region/list";
            case CLOSE_ROOM:
                return "https://api.service.example/room/close";
            case LEAVE_ROOM:
                return "https://api.service.example/room/leave";
            case RECENT_MATCH:
                return "https://api.service.example/user/recent_matches";
            case GET_USER_BY_ID:
                return "https://api.service.example/user/get_by_id";
            case RESET_PASSWORD:
                return "https://api.service.example/account/change_password";
            case GET_VERIFY_CODE_LOGIN:
            case GET_VERIFY_CODE_REGISTER:
            case GET_VERIFY_CODE_RECOVERY:
                return "https://api.service.example/account/sms_verify";
            case REGISTER:
                return "https://api.service.example/account/sms_register";
            case RECOVERY_ACCOUNT:
                return "https://api.service.example/account/recovery_password_via_sms";
            case INVITE_MEMBER:
                return "https://api.service.example/room/invite";
            case TRANS_GROUP:
                return "https://api.service.example/room/trans_group";
            case UPDATE_ROOM:
                return "https://api.service.example/room/update";
            case RECENT_MEMBER:
                return "https://api.service.example/user/recent_teammates";
            case SEARCH_MEMBER:
                return "https://api.service.example/search/user";
            case FINISH_MATCH:
                return "https://api.service.example/match/finish";
            case START_MATCH:
                return "https://api.service.example/match/start";
            case ADD_GROUP:
                return "https://api.service.example/room/add_group";
            case CANCEL_MATCH:
                return "https://api.service.example/match/cancel";
            case SWITCH_GROUP:
                return "https://api.service.example/room/switch_group";
            case UPLOAD_IMAGE:
                return "https://api.service.example/upload/avatar";
            case UPDATE_USER:
                return "https://api.service.example/user/update_profile";
            case CHAT_HISTORY:
                return "https://api.service.example/chatroom/chat_history";
            case CHAT_ROOM_LIST:
                return "https://api.service.example/chatroom/list";
            case GET_CHAT_ROOM:
                return "https://api.service.example/chatroom/get";
            case UPDATE_READY_STATE:
                return "https://api.service.example/chatroom/user_ready";
            case NEW_MATCH:
                return "https://api.service.example/chatroom/match";
            case GET_PLAY_STYLE:
                return "https://api.service.example/playstyle/list";
            case CHAT_ROOM_INVITE_USER:
                return "https://api.service.example/chatroom/invite_user";
            case CHAT_ROOM_REMOVE_USER:
                return "https://api.service.example/chatroom/remove_user";
            case SET_DEVICE_ID:
                return "https://api.service.example/user/set_device_id";
            case UPDATE_CHAT_ROOM_INFO:
                return "https://api.service.example/chatroom/update";
            case CANCEL_ARRANGE_MATCH:
                return "https://api.service.example/chatroom/cancel_match";

        }
        // Reached for any type without a case above; a null type never gets here, because
        // switching on a null enum throws NullPointerException.
        throw new IllegalStateException("Unknown api type:" + type.name());
    }

    /**
     * Reads the string entries each type needs from params; a missing key yields null, which is
     * handed to the builder as is. Each typed message is encoded with its Wire adapter and then
     * wrapped, so the server always receives an RPCRequest envelope.
     */
    private byte[] encodeParams(ApiType type, Map<String, String> params)
    {
        ByteString payload;
        switch (type)
        {
            case LOGIN:
            {
                // The password is hashed with CommonUtil.hashPassword before encoding; REGISTER
                // and RECOVERY_ACCOUNT do the same with the new_password entry.
                SmsLoginRequest request = new SmsLoginRequest.Builder()
                        .username(params.get("username"))
                        .password(CommonUtil.hashPassword(params.get("password")))
                        .build();
                payload = ByteString.of(SmsLoginRequest.ADAPTER.encode(request));
            } break;
            case JOIN_ROOM:
            {
                JoinRequest request = new JoinRequest.Builder()
                        .room_id(params.get("extraroom_number"))
                        .build();
                payload = ByteString.of(JoinRequest.ADAPTER.encode(request));
            } break;
            case MATCH:
            {
                GetMatchByIdRequest request = new GetMatchByIdRequest.Builder()
                        .match_id(params.get("identity"))
                        .build();
                payload = ByteString.of(GetMatchByIdRequest.ADAPTER.encode(request));
            } break;
            case CREATE_ROOM:
            {
                // Missing entries fall back to capacity 4 and 2 groups. Entries that are present
                // must parse as integers, or Integer.valueOf throws NumberFormatException.
                // Example: {type=6} gives capacity 6 and group_amount 2.
                CreateRoomRequest request = new CreateRoomRequest.Builder()
                        .capacity(params.get("type") != null ? Integer.valueOf(params.get("type")) : 4)
                        .group_amount(params.get("group_count") != null ? Integer.valueOf(params.get("group_count")) : 2)
                        .build();
                payload = ByteString.of(CreateRoomRequest.ADAPTER.encode(request));
            } break;
            case GET_ROOM:
            {
                GetRoomByIdRequest request = new GetRoomByIdRequest.Builder()
                        .room_id(params.get("identity"))
                        .build();
                payload = ByteString.of(GetRoomByIdRequest.ADAPTER.encode(request));
            } break;
            // REGION, SELECT_REGION and RECENT_MEMBER send no parameters; the empty payload is
            // still wrapped, which gives an envelope with empty content.
            case REGION:
            {
                payload = ByteString.EMPTY;
            } break;
            case SELECT_REGION:
            {
                payload = ByteString.EMPTY;
            } break;
            case RECENT_MATCH:
            {
                RecentMatchRecordRequest request = new RecentMatchRecordRequest.Builder()
                        .user_id(params.get("user_id"))
                        .build();
                payload = ByteString.of(RecentMatchRecordRequest.ADAPTER.encode(request));
            } break;
            // The three verification-code cases build the same message from mobile_pn and differ
            // only in the business value, which tells the shared endpoint which flow the code is
            // for.
            case GET_VERIFY_CODE_LOGIN:
            {
                SmsVerifyRequest request = new SmsVerifyRequest.Builder()
                        .mobile(new Mobile(params.get("mobile_pn")))
                        .business(SmsVerifyRequest.Business.LOGIN)
                        .build();
                payload = ByteString.of(SmsVerifyRequest.ADAPTER.encode(request));
            } break;
            case GET_VERIFY_CODE_REGISTER:
            {
                SmsVerifyRequest request = new SmsVerifyRequest.Builder()
                        .mobile(new Mobile(params.get("mobile_pn")))
                        .business(SmsVerifyRequest.Business.REGISTER)
                        .build();
                payload = ByteString.of(SmsVerifyRequest.ADAPTER.encode(request));
            } break;
            case GET_VERIFY_CODE_RECOVERY:
            {
                SmsVerifyRequest request = new SmsVerifyRequest.Builder()
                        .mobile(new Mobile(params.get("mobile_pn")))
                        .business(SmsVerifyRequest.Business.ACCOUNT_RECOVERY)
                        .build();
                payload = ByteString.of(SmsVerifyRequest.ADAPTER.encode(request));
            } break;
            case REGISTER:
            {
                // Gender is FEMALE only when the entry is exactly "1"; any other value, including
                // a missing one, becomes MALE.
                SmsRegisterRequest request = new SmsRegisterRequest.Builder()
                        .mobile(new Mobile(params.get("mobile_pn")))
                        .display_name(params.get("username"))
                        .password(CommonUtil.hashPassword(params.get("new_password")))
                        .verification_code(params.get("verification_code"))
                        .region_id(params.get("region"))
                        .gender("1".equals(params.get("gender")) ? User.Gender.FEMALE : User.Gender.MALE)
                        .image(params.get("avatar"))
                        .build();
                payload = ByteString.of(SmsRegisterRequest.ADAPTER.encode(request));
            } break;
            case RECOVERY_ACCOUNT:
            {
                SmsAccountRecoveryRequest request = new SmsAccountRecoveryRequest.Builder()
                        .mobile(new Mobile(params.get("mobile_pn")))
                        .password(CommonUtil.hashPassword(params.get("new_password")))
                        .verification_code(params.get("verification_code"))
                        .build();
                payload = ByteString.of(SmsAccountRecoveryRequest.ADAPTER.encode(request));
            } break;
            case RECENT_MEMBER:
            {
                payload = ByteString.EMPTY;
            } break;
            case SEARCH_MEMBER:
            {
                SearchUserRequest request = new SearchUserRequest.Builder()
                        .query(params.get("query"))
                        .mobile_pn(params.get("mobile_pn"))
                        .build();
                payload = ByteString.of(SearchUserRequest.ADAPTER.encode(request));
            } break;
            case UPDATE_USER:
            {
                // Gender is compared with one literal string, so FEMALE needs an exact match and
                // anything else, null included, becomes MALE. Height stays null when absent; when
                // present it must parse as an integer.
                UpdateUserRequest request = new UpdateUserRequest.Builder()
                        .display_name(params.get("display_name"))
                        .image(params.get("avatar"))
                        .bio(params.get("bio"))
                        .gender("女".equals(params.get("gender")) ? User.Gender.FEMALE : User.Gender.MALE)
                        .height(params.get("height") != null ? Integer.valueOf(params.get("height")) : null)
                        .build();
                payload = ByteString.of(UpdateUserRequest.ADAPTER.encode(request));
            } break;
            // Types that have an endpoint but no case here, such as CLOSE_ROOM, end up here; they
            // have to be sent through newPayloadRequest or newProtoRequest.
            default:
                throw new IllegalStateException("Unknown api type:" + type.name());
        }
        return wrapRequest(payload);
    }

    /**
     * Puts the payload into the content field of an RPCRequest and returns the encoded bytes; on
     * the way back, ProtoRequest reads the content field of the matching RPCResponse.
     */
    private byte[] wrapRequest(ByteString payload)
    {
        RPCRequest.Builder body = new RPCRequest.Builder();
        body.content(payload);
        return RPCRequest.ADAPTER.encode(body.build());
    }
}
