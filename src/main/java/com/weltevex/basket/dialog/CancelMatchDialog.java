/*
 * Confirmation dialog for cancelling the match in one room. The confirm button sends a
 * CANCEL_MATCH request carrying the room id. A reply either posts the updated room on the EventBus
 * or shows the room error, and a request still pending when the window detaches is cancelled by
 * its tag.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.CancelMatchRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import de.greenrobot.event.EventBus;
import okio.ByteString;

/**
 * Acts as its own click, error and response listener, so the request callbacks come back to this
 * instance.
 */
public class CancelMatchDialog extends Dialog implements View.OnClickListener, Response.ErrorListener,
        Response.Listener<RoomOpResponse> {
    private String roomId;

    public CancelMatchDialog(Context context, String roomId) {
        super(context, R.style.AppTheme_DialogNoTitle);
        this.roomId = roomId;
        setContentView(R.layout.dialog_cancel_match);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // The payload is the Wire-encoded CancelMatchRequest wrapped in a ByteString. This
                // dialog is passed as both the response listener and the error listener.
                CancelMatchRequest cancelMatchRequest = new CancelMatchRequest.Builder()
                        .room_id(roomId).build();
                ProtoRequest request = VitalityApplication.getInstance().getNetworkClient()
                        .newPayloadRequest(ApiType.CANCEL_MATCH
                                , ByteString.of(CancelMatchRequest.ADAPTER.encode(cancelMatchRequest))
                                , RoomOpResponse.class, this, this);
                // Caching is switched off for this request. The dialog itself is the tag that
                // onDetachedFromWindow uses to cancel it.
                request.setShouldCache(false);
                request.setTag(this);
                request.send();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels requests tagged with this dialog, so no Volley callback reaches it after the
        // window is gone.
        VitalityApplication.getInstance().getRequestManager().cancelAll(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Only shows a toast; the dialog stays open, so the user can press confirm again.
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        // Wire.get treats a missing success flag as false, so an absent field counts as a failure.
        if (Wire.get(response.success, false)) {
            EventBus.getDefault().post(new RoomChangedEvent(ModelFactory.fromRoom(response.room, Model.Template.DATA)));
        } else {
            // A failure with no errno shows nothing before the dialog closes.
            if (response.errno != null) {
                ResponseErrorToaster.showRoomOpError(response.errno);
            }
        }
        // Runs on both success and failure, so any server reply closes the dialog.
        dismiss();
    }
}
