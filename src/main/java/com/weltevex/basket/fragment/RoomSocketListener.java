/*
 * Receives binary WebSocket packets for a room, decodes them and reacts by message type, handing
 * UI work to runnables posted on the room fragment's handler. A room-info broadcast becomes a DATA
 * model that RoomInfoUpdateRunnable applies. A close broadcast clears the session room id and
 * shows the close dialog. A match-finish broadcast clears the room id and, for non-admins, sets
 * winMessage and then shows either the current user's score or the plain result. winMessage is
 * shared state, written here and read later by the posted dialog runnables.
 */
package com.weltevex.basket.fragment;

import com.codebutler.android_websockets.WebSocketClient;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.Packet;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.utils.CommonUtil;

import common.log.Logger;
import okio.ByteString;

class RoomSocketListener implements WebSocketClient.Listener {

    /**
     * Set before the dialog runnables are posted and read by them when they run; it keeps its
     * previous value if no group has a WIN result.
     */
    String winMessage;
    final RoomFragment roomFragment;

    RoomSocketListener(RoomFragment roomFragment) {
        this.roomFragment = roomFragment;
    }

    @Override
    public void onConnect() {
        Logger.log("onConnect");
    }

    /**
     * Text frames are ignored; only binary packets are handled.
     */
    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onMessage(byte[] data) {
        Logger.log("onMessage");
        try {
            Packet packet = Packet.ADAPTER.decode(data);
            // A packet without a type is reported through onError and dropped.
            if (null == packet.message_type) {
                onError(new IllegalStateException("Message type can not be null."));
                return;
            }
            // Message types without a case fall through the switch and are ignored.
            switch (packet.message_type) {
                case ROOM_INFO_BROADCAST:
                    // A missing content field becomes an empty ByteString, so decode gets an empty
                    // payload instead of null.
                    Room room = Room.ADAPTER.decode(Wire.get(packet.content, ByteString.EMPTY));
                    Model model = ModelFactory.fromRoom(room, Model.Template.DATA);
                    roomFragment.handler.post(new RoomInfoUpdateRunnable(this, model));
                    break;
                case ROOM_CLOSE_BROADCAST:
                    VitalityApplication.getInstance().getSessionManager().clearRoomId();
                    roomFragment.handler.post(new CloseRoomDialogRunnable(this));
                    break;
                case MATCH_FINISH_BROADCAST:
                    VitalityApplication.getInstance().getSessionManager().clearRoomId();
                    // Group admins only get the room id cleared; no dialog is posted for them.
                    if (!CommonUtil.isGroupAdmin(roomFragment.adminModel)) {
                        Match match = Match.ADAPTER.decode(Wire.get(packet.content, ByteString.EMPTY));
                        if (null == match) {
                            return;
                        }
                        // The first group marked WIN decides winMessage: GROUP_A picks the team-A
                        // text, and any other type picks the team-B text.
                        for (Group group : match.groups) {
                            if (group.result == Group.Result.WIN) {
                                winMessage = group.type == Group.Type.GROUP_A ? roomFragment.getString(R.string.group_a_team_win) : roomFragment.getString(R.string.group_b_team_win);
                                break;
                            }
                        }
                        // A player of either team sees their score, everyone else only the result
                        for (Group group : match.groups) {
                            if (group.type == Group.Type.GROUP_A || group.type == Group.Type.GROUP_B) {
                                for (Member member : group.members) {
                                    // Once the current user is found in team A or B, the score
                                    // dialog is posted and the method returns, so the plain result
                                    // dialog is skipped.
                                    if (VitalityApplication.getInstance().getSessionManager().isCurrentUserId(member.user.user_id)) {
                                        roomFragment.handler.post(new ScoreConfirmRunnable(this, member));
                                        return;
                                    }
                                }
                            }
                        }
                        roomFragment.handler.post(new MemberResultRunnable(this));
                    }
                    break;
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onDisconnect(int code, String reason) {
        Logger.log("onDisconnect:%s", reason);
    }

    @Override
    public void onError(Exception error) {
        Logger.log("onError:%s", error.getMessage());
    }
}
