package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.internal.http.multipart.FilePart;
import com.android.internal.http.multipart.MultipartEntity;
import com.android.internal.http.multipart.Part;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.GetAllRegionsResponse;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.SmsLoginRequest;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterRequest;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.model.business.SmsVerifyRequest;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.model.business.UploadImageResponse;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.Password;
import com.weltevex.basket.model.proto.RPCRequest;
import com.weltevex.basket.model.proto.RPCResponse;
import com.weltevex.basket.model.proto.Region;
import com.weltevex.network.RequestManager;
import com.weltevex.network.VolleyRequest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    private final List<Object> delivered = new ArrayList<>();
    private RequestManager requestManager;
    private String session;

    /** Posts a body and hands on the RPCResponse's content, keeping the SSID, as the app's BytesRequest does. */
    private class RpcRequest extends VolleyRequest<ByteString> {
        private final byte[] body;

        RpcRequest(String path, byte[] body) {
            super(() -> requestManager, Request.Method.POST, "https://api.service.example" + path,
                    delivered::add, delivered::add);
            this.body = body;
            setShouldCache(false);
        }

        @Override
        protected ByteString parseResponse(NetworkResponse response) throws Exception {
            if (response.headers.get("SSID") != null) {
                session = response.headers.get("SSID");
            }
            RPCResponse rpcResponse = RPCResponse.ADAPTER.decode(response.data);
            if (!Wire.get(rpcResponse.success, false)) {
                throw new VolleyError();
            }
            return Wire.get(rpcResponse.content, ByteString.EMPTY);
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            if (session != null) {
                headers.put("SSID", session);
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            return "application/protobuf";
        }

        @Override
        public byte[] getBody() {
            return body;
        }
    }

    private Object send(RpcRequest request) throws InterruptedException {
        if (requestManager == null) {
            requestManager = new RequestManager(RuntimeEnvironment.getApplication());
        }
        delivered.clear();
        request.send();
        for (long end = System.currentTimeMillis() + 10000; delivered.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return delivered.get(0);
    }

    private byte[] call(String path, Message<?, ?> request) throws Exception {
        ByteString payload = request == null ? ByteString.EMPTY : ByteString.of(request.encode());
        Object result = send(new RpcRequest(path, RPCRequest.ADAPTER.encode(new RPCRequest(payload))));
        if (result instanceof VolleyError) {
            return null;
        }
        return ((ByteString) result).toByteArray();
    }

    @Test
    public void registeredAccountLogsInAndIsTheSessionsCurrentUser() throws Exception {
        assertNull(call("/user/current", null));

        String mobile = "13800138000";
        SmsVerifyResponse sent = SmsVerifyResponse.ADAPTER.decode(call("/account/sms_verify",
                new SmsVerifyRequest(new Mobile(mobile), SmsVerifyRequest.Business.REGISTER)));
        assertTrue(sent.success);
        assertEquals(SmsVerifyResponse.Errno.RATE_LIMIT, SmsVerifyResponse.ADAPTER.decode(call("/account/sms_verify",
                new SmsVerifyRequest(new Mobile(mobile), SmsVerifyRequest.Business.REGISTER))).errno);
        String code = BackendProcess.smsCode(mobile);
        Password password = new Password(ByteString.encodeUtf8("5e884898da28047151d0e56f8dc6292773603d0d"), null);
        SmsRegisterRequest.Builder register = new SmsRegisterRequest.Builder().mobile(new Mobile(mobile))
                .display_name("lin").password(password).region_id("440300")
                .verification_code(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        assertEquals(SmsRegisterResponse.Errno.INVALID_SMS_CODE,
                SmsRegisterResponse.ADAPTER.decode(call("/account/sms_register", register.build())).errno);
        SmsRegisterResponse registered = SmsRegisterResponse.ADAPTER.decode(
                call("/account/sms_register", register.verification_code(code).build()));
        assertTrue(registered.success);

        SmsLoginResponse refused = SmsLoginResponse.ADAPTER.decode(call("/account/sms_login",
                new SmsLoginRequest(mobile, new Password(ByteString.encodeUtf8("other"), null), null)));
        assertEquals(SmsLoginResponse.Errno.INVALID_CREDENTIAL, refused.errno);
        assertNull(session);
        SmsLoginResponse loggedIn = SmsLoginResponse.ADAPTER.decode(call("/account/sms_login",
                new SmsLoginRequest(mobile, password, null)));
        assertTrue(loggedIn.success);
        assertNotNull(session);

        GetCurrentUserResponse current = GetCurrentUserResponse.ADAPTER.decode(call("/user/current", null));
        assertEquals(registered.user.user_id, current.user.user_id);
        assertEquals("深圳", current.user.region.name);
        assertEquals(mobile, current.account.mobile.mobile_pn);

        Region root = GetAllRegionsResponse.ADAPTER.decode(call("/region/list", null)).root;
        Region guangdong = root.children.stream().filter(r -> r.name.equals("广东")).findFirst().get();
        assertEquals("440300", guangdong.children.get(1).region_id);
    }

    private UploadImageResponse upload(File file) throws Exception {
        Object result = send(new RpcRequest("/upload/avatar", null) {
            private MultipartEntity entity;

            @Override
            public byte[] getBody() {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    entity = new MultipartEntity(new Part[] {new FilePart("uploadfile", file)});
                    entity.writeTo(bos);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                return bos.toByteArray();
            }

            @Override
            public String getBodyContentType() {
                return entity.getContentType().getValue();
            }
        });
        return UploadImageResponse.ADAPTER.decode((ByteString) result);
    }

    @Test
    public void uploadedImageGetsAnIdAndOtherFilesAreRefused() throws Exception {
        File image = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        UploadImageResponse uploaded = upload(image);
        assertTrue(uploaded.success);
        assertFalse(uploaded.image_id.isEmpty());

        File text = File.createTempFile("avatar", ".png");
        Files.writeString(text.toPath(), "not an image");
        assertEquals(UploadImageResponse.Errno.INVALID_IMAGE, upload(text).errno);
    }
}
