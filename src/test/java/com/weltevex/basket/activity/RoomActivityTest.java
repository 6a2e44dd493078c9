package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.GameRooms;
import com.weltevex.basket.Peer;
import com.weltevex.basket.model.business.FinishMatchRequest;
import com.weltevex.basket.model.business.JoinRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.StartMatchRequest;
import com.weltevex.basket.model.proto.Group;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void memberFollowsTheRoomOverItsSocketAndSeesTheirScoreAfterTheFinish() throws Exception {
        Peer admin = Peer.signIn("13900002001", "qin");
        Peer rival = Peer.signIn("13900002002", "ren");
        Accounts.signIn("13900002003", "secret1", "shi");
        String roomId = GameRooms.create(admin, 2, 3);
        GameRooms.invite(admin, roomId, Group.Type.GROUP_A, GameRooms.userId(Peer.device()));
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        device.tap("back_to_room");
        // a member neither manages members and groups nor switches a waiting group in
        String room = device.screen();
        assertTrue(room.contains("[title] 替补\n[title] qin\nA队\n"));
        assertTrue(room.contains("[info_text] 等待房主开始比赛\n候场队伍\n"));
        assertFalse(room.contains("添加成员") || room.contains("[btn_change]"));

        GameRooms.invite(admin, roomId, Group.Type.GROUP_B, GameRooms.userId(rival));
        GameRooms.waitFor(device, "[label_score] 0\n[title] ren\n");
        admin.call("/match/start", new StartMatchRequest(roomId), RoomOpResponse.ADAPTER);
        GameRooms.waitFor(device, "[info_text] 比赛进行中");
        admin.call("/match/finish", new FinishMatchRequest(roomId, Group.Type.GROUP_A), RoomOpResponse.ADAPTER);
        GameRooms.waitFor(device, "-- over it --\n[result_content] A队获胜\n[label_score] 16 (+16)\n");
        device.tap("btn_know");
        room = device.screen();
        assertTrue(room.contains("A队\n[group_result] 胜\n[average_score] 16\n"));
        assertTrue(room.contains("[title] shi\n[origin_score] 0\n[score_offset] +16\n[label_score] 16\n[label_down] 胜\n"
                + "[title] ren\n[origin_score] 0\n[score_offset] -16\n[label_score] -16\n"));
        assertTrue(room.contains("[info_text] 比赛已结束"));
        device.back();
        assertEquals(MainActivity.class, device.activity().getClass());
        assertFalse(device.screen().contains("[back_to_room]"));
    }

    @Test
    public void adminAddsAGroupAndSwitchesItInForTeamA() throws Exception {
        Peer player = Peer.signIn("13900002004", "tan");
        Accounts.signIn("13900002005", "secret1", "wu");
        Peer me = Peer.device();
        GameRooms.invite(me, GameRooms.create(me, 2, 2), Group.Type.GROUP_A, GameRooms.userId(player));
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        device.tap("back_to_room");
        assertFalse(device.screen().contains("候场队伍"));

        GameRooms.tap(device, "title", "添加队伍");
        assertTrue(device.screen().contains("候场队伍\n[average_score] 0\n战斗力\n[fighting_capacity] 0\n[btn_change] 换上场\n"));
        device.tap("btn_change");
        device.tap("btn_change_a");
        String room = device.screen();
        assertTrue(room.contains("[title] (空位)\n[title] (空位)\n[title] (空位)\n[title] (空位)\n[title] 邀请进A队"));
        assertTrue(room.contains("候场队伍\n[average_score] 0\n战斗力\n[fighting_capacity] 0\n[title] tan\n"));
    }

    @Test
    public void adminMovesTheBenchIntoTheTeamsStartsCancelsAndFinishesTheMatchThenDisbandsTheRoom() throws Exception {
        Peer first = Peer.signIn("13900002006", "xia");
        Peer bench = Peer.signIn("13900002008", "zou");
        Accounts.signIn("13900002009", "secret1", "an");
        String roomId = GameRooms.create(Peer.device(), 1, 2);
        first.call("/room/join", new JoinRequest(roomId), RoomOpResponse.ADAPTER);
        bench.call("/room/join", new JoinRequest(roomId), RoomOpResponse.ADAPTER);
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        device.tap("back_to_room");
        GameRooms.tap(device, "title", "邀请进A队");
        assertTrue(device.screen().contains("[content] 最近的队友\n[nickname] zou\n[is_in_room] 已在群中\n[nickname] xia\n"));
        device.tap("nickname", 1);
        device.tap("btn_add");
        GameRooms.tap(device, "title", "邀请进B队");
        device.type("search_input", "an");
        device.tap("btn_search");
        device.tap("nickname", 0);
        device.tap("btn_add");
        assertTrue(device.screen().contains("[title] 替补\n[title] zou\n"));
        GameRooms.tap(device, "title", "开始比赛");
        assertTrue(device.screen().contains("[title] A队胜\n[title] B队胜\n[title] 取消比赛\n"));
        assertFalse(device.screen().contains("添加队伍"));
        // the teams play on: only the bench can be removed
        GameRooms.tap(device, "title", "删除成员");
        assertTrue(device.screen().endsWith("[action_delete] 删除\n[nickname] zou\n"));
        device.back();

        GameRooms.tap(device, "title", "取消比赛");
        device.tap("btn_sure");
        GameRooms.tap(device, "title", "开始比赛");
        GameRooms.tap(device, "title", "A队胜");
        assertTrue(device.screen().contains("-- over it --\n确认比赛结果\n[result_content] A队获胜\n"));
        device.tap("btn_sure");
        String room = device.screen();
        assertTrue(room.contains("A队\n[group_result] 胜\n"));
        assertTrue(room.contains("[title] xia\n[origin_score] 0\n[score_offset] +16\n[label_score] 16\n[label_down] 胜\n"
                + "[title] an\n[origin_score] 0\n[score_offset] -16\n[label_score] -16\n[info_text] 比赛已结束\n"));

        device.tap("action_room_info");
        device.tap("close_room");
        assertTrue(device.screen().contains("-- over it --\n[title] 解散房间\n"));
        device.tap("btn_sure");
        assertEquals(MainActivity.class, device.activity().getClass());
        assertFalse(device.screen().contains("[back_to_room]"));
        assertEquals(Arrays.asList(), device.toasts());
    }
}
