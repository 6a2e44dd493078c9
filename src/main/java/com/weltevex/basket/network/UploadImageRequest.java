/*
 * Uploads one image file as a multipart POST and decodes the reply as UploadImageResponse through
 * ProtoRequest. The multipart entity is a field shared by getBody and getBodyContentType, so the
 * content type always describes the entity from the latest getBody call. The SSID header is added
 * the same way as for byte requests.
 */
package com.weltevex.basket.network;

import android.net.Uri;

import com.android.internal.http.multipart.FilePart;
import com.android.internal.http.multipart.MultipartEntity;
import com.android.internal.http.multipart.Part;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.UploadImageResponse;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class UploadImageRequest extends ProtoRequest<UploadImageResponse> {
    final ApiClient apiClient;
    final Uri uri;
    /**
     * Null until the first getBody call; getBodyContentType throws NullPointerException if it is
     * called before then.
     */
    private MultipartEntity entity;

    UploadImageRequest(ApiClient apiClient, RequestManagerProvider requestProvider, int method, String url, Class<UploadImageResponse> responseClass, Response.Listener<UploadImageResponse> successListener, Response.ErrorListener errorListener, RequestManager.CacheInfo cachePolicy, Uri uri) {
        super(requestProvider, method, url, responseClass, successListener, errorListener, cachePolicy);
        this.apiClient = apiClient;
        this.uri = uri;
    }

    // The entity is created by getBody(), which runs before the content type is read.
    @Override
    public String getBodyContentType() {
        return this.entity.getContentType().getValue();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        String ssid = VitalityApplication.getInstance().getSessionManager().getSessionId();
        Map<String, String> headers = new HashMap<>();
        if (ssid != null) {
            headers.put("SSID", ssid);
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The URI's path component is opened as a local file and sent under the form field
            // name uploadfile. Any IOException from opening or writing is swallowed, and whatever
            // bytes reached the stream, possibly none, are returned as the body.
            Part parts[] = {new FilePart("uploadfile", new File(this.uri.getPath()))};
            this.entity = new MultipartEntity(parts);
            this.entity.writeTo(bos);
        } catch (IOException ioe) {
        }
        return bos.toByteArray();
    }
}
