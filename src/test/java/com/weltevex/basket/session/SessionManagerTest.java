package com.weltevex.basket.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Loop;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.PreferenceStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void signInStoresTheSessionAndTheCurrentUserComesBackWithIt() throws Exception {
        String mobile = "13900000001";
        Accounts.register(mobile, "secret1", "lin");
        SessionManager sessionManager = VitalityApplication.getInstance().getSessionManager();

        SmsLoginResponse wrong = Accounts.call(ApiType.LOGIN, SmsLoginResponse.class,
                "username", mobile, "password", "secret2");
        assertFalse(wrong.success);
        assertEquals(SmsLoginResponse.Errno.INVALID_CREDENTIAL, wrong.errno);
        assertNull(sessionManager.getSessionId());

        SmsLoginResponse login = Accounts.call(ApiType.LOGIN, SmsLoginResponse.class,
                "username", mobile, "password", "secret1");
        sessionManager.onSmsLoginResponse(login);
        String session = sessionManager.getSessionId();
        assertEquals(session, PreferenceStore.getPreference("last_action", "last_session_id", null));
        assertEquals("lin", sessionManager.getModel().getName());

        // Started again with the saved session, as WelcomeActivity does
        sessionManager.logout();
        sessionManager.setSessionId(session);
        List<GetCurrentUserResponse> answers = new ArrayList<>();
        VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.GET_CURRENT_USER,
                ByteString.EMPTY, GetCurrentUserResponse.class, answers::add, null).send();
        Loop.until(() -> !answers.isEmpty());
        sessionManager.setModelFromResponse(answers.get(0));
        assertTrue(sessionManager.isLoggedIn());
        assertEquals(login.user.user_id, sessionManager.getModel().getModelId());
    }
}
