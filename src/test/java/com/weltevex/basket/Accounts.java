package com.weltevex.basket;

import com.android.volley.VolleyError;
import com.squareup.wire.Message;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendProcess;

/** Makes accounts on the backend stand-in through the app's ApiClient, as the register screen does. */
public final class Accounts {

    public static <T extends Message> T call(ApiType type, Class<T> clazz, String... pairs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        List<Object> answers = new ArrayList<>();
        VitalityApplication.getInstance().getNetworkClient()
                .newParamsRequest(type, params, clazz, answers::add, answers::add).send();
        Loop.until(() -> !answers.isEmpty());
        if (answers.get(0) instanceof VolleyError) {
            throw new AssertionError(answers.get(0));
        }
        return clazz.cast(answers.get(0));
    }

    public static User register(String mobile, String password, String name) throws Exception {
        return register(mobile, password, name, "440300");
    }

    public static User register(String mobile, String password, String name, String region) throws Exception {
        call(ApiType.GET_VERIFY_CODE_REGISTER, SmsVerifyResponse.class, "mobile_pn", mobile);
        SmsRegisterResponse registered = call(ApiType.REGISTER, SmsRegisterResponse.class, "mobile_pn", mobile,
                "username", name, "new_password", password, "verification_code", BackendProcess.smsCode(mobile),
                "region", region);
        if (!registered.success) {
            throw new AssertionError(registered);
        }
        return registered.user;
    }

    /** Registers and signs in; the session is kept as the app keeps it, and the user is the signed-in one. */
    public static User signIn(String mobile, String password, String name) throws Exception {
        User user = register(mobile, password, name);
        SmsLoginResponse login = call(ApiType.LOGIN, SmsLoginResponse.class, "username", mobile, "password", password);
        VitalityApplication.getInstance().getSessionManager().onSmsLoginResponse(login);
        return user;
    }
}
