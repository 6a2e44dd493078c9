/*
 * Asks an admin to confirm which group won a match and, on confirm, sends a FINISH_MATCH request
 * built from the room id and winning group. The dialog is both the success and the error listener
 * for that request. A successful reply posts a RoomChangedEvent carrying the returned room, and a
 * failed reply toasts its error code. Every outcome closes the dialog, while cancel closes it
 * without sending anything.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.FinishMatchRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class AdminConfirmDialog extends Dialog
    implements View.OnClickListener, Response.ErrorListener, Response.Listener<RoomOpResponse>
{
    private String roomId;

    private Group.Type winGroup;

    private TextView resultText;

    public AdminConfirmDialog(Context context, String roomId, Group.Type winGroup)
    {
        super(context, R.style.AppTheme_DialogNoTitle_TransparentBg);
        setContentView(R.layout.dialog_admin_confirm_restult);

        resultText = (TextView) findViewById(R.id.result_content);
        this.roomId = roomId;
        this.winGroup = winGroup;
        // Any value other than GROUP_A, null included, shows the group B text.
        setResultText(context.getString(
            winGroup == Group.Type.GROUP_A ? R.string.group_a_team_win : R.string.group_b_team_win));

        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_cancel:
            {
                this.cancel();
                break;
            }

            case R.id.btn_sure:
            {
                // 获取参数
                FinishMatchRequest request = new FinishMatchRequest.Builder().room_id(roomId)
                    .win_group(winGroup)
                    .build();

                // The dialog is passed twice, so its onResponse or onErrorResponse receives the
                // outcome.
                ProtoRequest finishRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
                    ApiType.FINISH_MATCH,
                    ByteString.of(FinishMatchRequest.ADAPTER.encode(request)),
                    RoomOpResponse.class, this, this);

                finishRequest.send();
                break;
            }

            default:
            {

            }
        }
    }

    public void setResultText(String text)
    {
        resultText.setText(text);
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // A network failure closes the dialog before showing the generic failure toast.
        dismiss();
        Toaster.showToast(R.string.fail);
    }

    @Override
    public void onResponse(RoomOpResponse response)
    {
        // Wire.get turns a missing success field into false, so such a reply falls through to the
        // errno check.
        if (Wire.get(response.success, false))
        {
            // 表示结束比赛成功
            EventBus.getDefault().post(new RoomChangedEvent(ModelFactory.fromRoom(response.room, Model.Template.DATA)));
        }
        else if (response.errno != null)
        {
            // When success is false and errno is null, nothing is shown and the dialog just
            // closes.
            ResponseErrorToaster.showRoomOpError(response.errno);
        }
        // This runs after success, after an error code, and after a reply with neither.
        dismiss();
    }
}
