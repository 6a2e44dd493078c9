package com.weltevex.basket.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.squareup.wire.Message;
import com.weltevex.basket.Loop;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.network.ApiClient;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.PreferenceStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    private final List<Object> answers = new ArrayList<>();

    private <T extends Message> T call(ApiType type, Map<String, String> params, Class<T> clazz) {
        ApiClient client = VitalityApplication.getInstance().getNetworkClient();
        return answer(client.newParamsRequest(type, params, clazz, answers::add, answers::add), clazz);
    }

    private <T extends Message> T answer(ProtoRequest<T> request, Class<T> clazz) {
        answers.clear();
        request.send();
        Loop.until(() -> !answers.isEmpty());
        if (answers.get(0) instanceof VolleyError) {
            throw new AssertionError(answers.get(0));
        }
        return clazz.cast(answers.get(0));
    }

    private static Map<String, String> params(String... pairs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    @Test
    public void signInStoresTheSessionAndTheCurrentUserComesBackWithIt() throws Exception {
        String mobile = "13900000001";
        call(ApiType.GET_VERIFY_CODE_REGISTER, params("mobile_pn", mobile), SmsVerifyResponse.class);
        SmsRegisterResponse registered = call(ApiType.REGISTER, params("mobile_pn", mobile, "username", "lin",
                "new_password", "secret1", "verification_code", BackendProcess.smsCode(mobile), "gender", "1"),
                SmsRegisterResponse.class);
        assertTrue(registered.success);
        SessionManager sessionManager = VitalityApplication.getInstance().getSessionManager();

        SmsLoginResponse wrong = call(ApiType.LOGIN, params("username", mobile, "password", "secret2"),
                SmsLoginResponse.class);
        assertFalse(wrong.success);
        assertEquals(SmsLoginResponse.Errno.INVALID_CREDENTIAL, wrong.errno);
        assertNull(sessionManager.getSessionId());

        SmsLoginResponse login = call(ApiType.LOGIN, params("username", mobile, "password", "secret1"),
                SmsLoginResponse.class);
        sessionManager.onSmsLoginResponse(login);
        String session = sessionManager.getSessionId();
        assertEquals(session, PreferenceStore.getPreference("last_action", "last_session_id", null));
        assertTrue(sessionManager.isLoggedIn());
        assertEquals("lin", sessionManager.getModel().getName());

        // Started again with the saved session, as WelcomeActivity does
        sessionManager.logout();
        sessionManager.setSessionId(session);
        sessionManager.setModelFromResponse(answer(VitalityApplication.getInstance().getNetworkClient()
                .newPayloadRequest(ApiType.GET_CURRENT_USER, ByteString.EMPTY, GetCurrentUserResponse.class,
                        answers::add, answers::add), GetCurrentUserResponse.class));
        assertTrue(sessionManager.isLoggedIn());
        assertEquals(login.user.user_id, sessionManager.getModel().getModelId());
    }
}
