/*
 * Shows one chat room: it reads the room model and an "id" query pair from the arguments, opens a
 * WebSocket to the room's push endpoint, fetches fresh room details, and pages chat history
 * through a ModelLoader into chatAdapter. Fresh room data, whether from ChatRoomUpdateEvent or the
 * listener objects built around this fragment, goes through updateRoom, which rebinds the member
 * grid, notice, time, title and ready button. The member grid collapses and expands under the span
 * button. onViewCreated needs the views found in onCreateView. onDestroyView undoes its work: it
 * drops the socket, unregisters from EventBus and cancels the requests tagged with this fragment.
 */
package com.weltevex.basket.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.codebutler.android_websockets.WebSocketClient;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.ChatRoomActivity;
import com.weltevex.basket.activity.ChatRoomInfoActivity;
import com.weltevex.basket.adapter.ChatMessageAdapter;
import com.weltevex.basket.adapter.ModelAdapter;
import com.weltevex.basket.dialog.RoomInfoDialog;
import com.weltevex.basket.event.ChatRoomUpdateEvent;
import com.weltevex.basket.event.ListRefreshEvent;
import com.weltevex.basket.model.ApiRequestFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelLoader;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.business.GetChatRoomRequest;
import com.weltevex.basket.model.proto.ChatRoom;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.GridSpacingDecoration;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.mvp.DataLoadObserver;
import com.weltevex.mvp.adapter.SectionedAdapter;
import com.weltevex.mvp.widget.MvpRecyclerView;
import com.weltevex.network.NameValuePair;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class ChatRoomFragment extends VitalityFragment implements View.OnClickListener,
		Response.ErrorListener, DataLoadObserver<Model> {
	private MvpRecyclerView chatList, memberList;
	// 1 while the member list is collapsed
	private int memberListCollapsed = 1;
	private RoomInfoDialog dialog;

	ChatMessageAdapter chatAdapter;
	private ModelAdapter memberAdapter;
	ModelLoader<?> dataLoader;

	TextView readyButton;
	EditText messageInput;
	private TextView roomNoticeText, appointTimeText, spanButton;
	private View sendButton, noticeArea;
	boolean ready;
	private String chatRoomId;
	/**
	 * Room model currently shown; null until arguments or a later update provide one, and every
	 * handler that reads it checks for null first.
	 */
	Model room;
	/**
	 * Wraps socketClient through a weak reference; it is created together with the client and
	 * cleared before disconnect.
	 */
	SocketHandler socketHandler;
	WebSocketClient socketClient;
	private SectionedAdapter.Item loadingController;

	/**
	 * Each listener gets this fragment, so callbacks reach its package-private fields such as
	 * room, ready and readyButton.
	 */
	Response.Listener<ChatRoomOpResponse> chatRoomOpListener = new ChatRoomOpListener(this);
	/**
	 * Success listener for the GET_CHAT_ROOM request that requestChatRoom sends.
	 */
	Response.Listener<ChatRoomOpResponse> getChatRoomListener = new ChatRoomDataListener(this);

	private WebSocketClient.Listener socketListener = new ChatRoomSocketListener(this);

	public static ChatRoomFragment newInstance(Bundle bundle) {
		ChatRoomFragment fragment = new ChatRoomFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_chat_room_setting, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean state = true;
		switch (item.getItemId()) {
		case R.id.action_room_info:
			Bundle bundle = new Bundle();
			bundle.putParcelable("extramodel", room);
			ActivityUtils.startActivity(getActivity(),
					ChatRoomInfoActivity.class, bundle);
			break;
		default:
			state = super.onOptionsItemSelected(item);
			break;
		}
		return state;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_chat_room,
				container, false);

		chatList = (MvpRecyclerView) rootView.findViewById(R.id.recycler);
		messageInput = (EditText) rootView.findViewById(R.id.edit_message);
		sendButton = rootView.findViewById(R.id.btn_send);
		spanButton = (TextView) rootView.findViewById(R.id.btn_click_to_span);
		readyButton = (TextView) rootView.findViewById(R.id.btn_ready);
		memberList = (MvpRecyclerView) rootView.findViewById(R.id.member_list);
		roomNoticeText = (TextView) rootView.findViewById(R.id.room_notice);
		noticeArea = rootView.findViewById(R.id.notice_area);
		appointTimeText = (TextView) rootView.findViewById(R.id.appoint_time);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, final Bundle savedInstanceState) {
		dialog = new RoomInfoDialog(getActivity());
		chatAdapter = new ChatMessageAdapter(chatList);
		// The room may be missing; then the title, initial message time and ready flag wait for
		// the first updateRoom.
		room = getArguments().getParcelable("extramodel");
		if (room != null) {
			((ChatRoomActivity) getActivity()).updateTitle(room.getName());
			// Seeds the adapter with the room's last message time before any history arrives.
			chatAdapter.setInitialTime(room.getChatRoom().last_message_time);
			ready = isCurrentUserReady(room);
		}

		// Turning off item animators applies data changes to both lists without change animations.
		chatList.setItemAnimator(null);
		memberList.setItemAnimator(null);

		ArrayList<NameValuePair> query = (ArrayList<NameValuePair>) getArguments()
				.getSerializable("api_query");
		// A missing query gives an empty array, so chatRoomId stays null and setupChatList still
		// runs with no arguments.
		NameValuePair[] args = query == null ? new NameValuePair[] {} : query
                .toArray(new NameValuePair[query.size()]);
		// If "id" appears more than once, the last value wins.
		for (NameValuePair pair : args) {
			if ("id".equals(pair.getName())) {
				chatRoomId = pair.getValue();
			}
		}

        // Without a room id, no socket is opened and no room fetch is sent, so socketClient stays
        // null; onDestroyView checks for that.
        if (chatRoomId != null) {
            Map<String, String> heads = new HashMap<>();
            // The WebSocket handshake carries the current session id in an SSID header.
            heads.put("SSID", VitalityApplication.getInstance().getSessionManager().getSessionId());
            // The room id fills the %1$s slot of the push endpoint path.
            socketClient = new WebSocketClient(URI.create(CommonUtil.format(
                    "wss://api.chat.example/chat/push/%1$s", new Object[]{chatRoomId})), socketListener, heads);
            socketHandler = new SocketHandler(socketClient);
            socketClient.connect();
            // The room details arrive later at getChatRoomListener; until then the member grid and
            // notice stay empty.
            requestChatRoom();
        }

		sendButton.setOnClickListener(new ChatRoomSendClickListener(this));
        memberAdapter = new ModelAdapter();
        // Five columns, with the spacing decoration built for the same count of 5.
        memberList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        memberList.addItemDecoration(new GridSpacingDecoration(5));
        memberList.setAdapter(memberAdapter);
		spanButton.setOnClickListener(new ChatRoomActionClickListener(this));
		readyButton.setOnClickListener(new ChatRoomReadyClickListener(this));

		setupChatList(ApiType.CHAT_HISTORY, args);
		noticeArea.setOnClickListener(this);

		// Registered last, after adapters and views exist, so early events find everything bound;
		// unregistered in onDestroyView.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroyView() {
        if (socketClient != null) {
            // Clearing the weak reference first makes the handler drop any queued or later
            // reconnect message, so a closed socket is not reopened.
            socketHandler.clearReference();
            socketClient.disconnect();
        }
		EventBus.getDefault().unregister(this);
		// Cancels pending requests tagged with this fragment, as requestChatRoom tags them, so no
		// callback touches a destroyed view.
		VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
		super.onDestroyView();
	}

	boolean isCurrentUser(User user) {
		return VitalityApplication.getInstance().getSessionManager()
				.isCurrentUserId(user.user_id);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toaster.showToast(R.string.error);
		// updateReadyButton also enables the button; here it is enabled again after a failed
		// request, so the user can try once more.
		readyButton.setEnabled(true);
	}

	void updateRoom(Model room) {
		// A null or CLOSED room ends the host activity and skips all binding.
		if (room == null
				|| ChatRoom.State.CLOSED == room.getChatRoom().state) {
            getActivity().finish();
            return;
        }
        this.room = room;
        ready = isCurrentUserReady(room);
        memberAdapter.setItems(room.getNestedModels());
        String appointTime = CommonUtil.formatTime(room.getCount().start_time, 4);

        appointTimeText.setText(appointTime);
        // An empty announcement shows the hint text in light gray, and a set one shows the
        // announcement in blue.
        roomNoticeText.setText(TextUtils.isEmpty(room.getAnnouncement()) ? getString(R.string.room_announce_hint) : room.getAnnouncement());
        roomNoticeText.setTextColor(TextUtils.isEmpty(room.getAnnouncement()) ? getResources().getColor(R.color.light_gray_frame)
                : getResources().getColor(R.color.blue));
        // When expanded, the button shows the hide label that toggleMemberList set. Collapsed, it
        // shows counts: with 3 ready of 8 members, span_text is formatted with 3 and 8.
        if (memberListCollapsed == 1) {
            spanButton.setText(String.format(VitalityApplication.getInstance().getString(R.string.span_text), this.room.getChatRoom().ready_count, this.room.getNestedModels().size()));
        }

		((ChatRoomActivity) getActivity()).updateTitle(room.getName());
		updateReadyButton();

        // The notice dialog opened by onClick shows whatever room was bound last.
        dialog.bind(room);

	}

	/**
	 * True only when the current user's member entry has is_ready set; a room with no members
	 * gives false.
	 */
	private boolean isCurrentUserReady(Model room) {
		for (Model member : room.getNestedModels()) {
			if (isCurrentUser(member.getUser()) && member.getFlag().is_ready) {
				return true;
			}
		}
		return false;
	}

	void requestChatRoom() {
        GetChatRoomRequest request = new GetChatRoomRequest.Builder().chat_room_id(chatRoomId).build();
        // The request body is the Wire-encoded GetChatRoomRequest. The response is parsed as
        // ChatRoomOpResponse for getChatRoomListener, and errors go to onErrorResponse.
        ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.GET_CHAT_ROOM, ByteString.of(GetChatRoomRequest.ADAPTER.encode(request)), ChatRoomOpResponse.class, getChatRoomListener, this);
        // Caching is turned off so each call returns the room's current state, not a stored copy.
        protoRequest.setShouldCache(false);
		protoRequest.setTag(this);
		protoRequest.send();
	}

	/**
	 * Maps the ready flag to the "already" label with the ready background, or the "ready" label
	 * with the unready background, and always leaves the button enabled.
	 */
	final void updateReadyButton() {
		if (ready) {
            readyButton.setText(VitalityApplication.getInstance().getString(R.string.already));
			readyButton.setBackgroundResource(R.drawable.bg_ready);
		} else {
            readyButton.setText(VitalityApplication.getInstance().getString(R.string.ready));
			readyButton.setBackgroundResource(R.drawable.bg_unready);
		}
		readyButton.setEnabled(true);
	}

	/**
	 * Expanding shows the grid, the hide label and an up arrow. Collapsing hides the grid and
	 * rebuilds the ready-count label from the current room, so room must be set before a collapse.
	 */
	final void toggleMemberList() {
		if (memberListCollapsed == 1) {
			spanButton.setTextColor(getActivity().getResources().getColor(
					R.color.rank_tab_not_select));
			spanButton.setText(getString(R.string.click_to_hide_ready));
			setSpanArrow(R.drawable.room_info_arrow_up);
			memberList.setVisibility(View.VISIBLE);
			memberListCollapsed = 0;
		} else {
			spanButton.setTextColor(getActivity().getResources().getColor(
					R.color.rank_3));
            spanButton.setText(String.format(VitalityApplication.getInstance().getString(R.string.span_text), room.getChatRoom().ready_count, room.getNestedModels().size()));
			setSpanArrow(R.drawable.room_info_arrow_down);
			memberList.setVisibility(View.GONE);
			memberListCollapsed = 1;
		}
	}

	/**
	 * Called by EventBus on the main thread. It ignores updates for other rooms, and updates that
	 * arrive before any room is known.
	 */
	public void onEventMainThread(ChatRoomUpdateEvent event) {
		Model room = event.getModel();
		if (this.room == null || room == null
				|| !this.room.getModelId().equals(event.getModel().getModelId())) {
			return;
		}
		updateRoom(room);
	}

    /**
     * A list refresh for this room's id closes the screen. Events for other rooms are ignored.
     */
    public void onEventMainThread(ListRefreshEvent event) {
        if (room == null || !room.getModelId().equals(event.getChatRoomId())) {
            return;
        }
        getActivity().finish();
    }

	/**
	 * Both the adapter and this fragment observe the loader: the adapter receives the data, and
	 * this fragment switches the loading header.
	 */
	public void setupChatList(ApiType api, NameValuePair... args) {
		dataLoader = new ModelLoader<>(ApiRequestFactory.create(api,
				null, args));
		dataLoader.addObserver(chatAdapter);
		dataLoader.addObserver(this);
		loadingController = new ChatRoomFooterAdapter(this);
		// The header starts selected, showing progress, until the first load reports back.
		loadingController.setSelected(true);
		chatAdapter.addHeader(loadingController);
		chatList.setAdapter(chatAdapter);
		chatAdapter.setLoader(dataLoader);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the view anchored at the bottom, where the latest messages
        // sit.
        layoutManager.setStackFromEnd(true);
		chatList.setLayoutManager(layoutManager);
	}

	@Override
	public void onStart(DataLoadObserver.Op op) {
		setLoading(true);
	}

	@Override
	public void onSuccess(DataLoadObserver.Op op, DataLoadObserver.Change<Model> change) {
		setLoading(false);
	}

	@Override
	public void onFailure(DataLoadObserver.Op op, Exception e) {
		setLoading(false);
	}

	/**
	 * Does nothing until setupChatList has set adapter, loader and header.
	 */
	private void setLoading(boolean isLoading) {
		if (chatAdapter == null || chatAdapter.getLoader() == null
				|| loadingController == null) {
			return;
		}
		// A true request shows progress only if the loader really is loading, while false always
		// hides it. So onStart with an idle loader leaves the header as is.
		if (chatAdapter.getLoader().isLoading() || !isLoading) {
			loadingController.setSelected(isLoading);
		}
	}

    /**
     * Drives reconnects without keeping the client alive: it holds the client only weakly, and
     * clearReference cuts the link.
     */
    static class SocketHandler extends Handler {
        private WeakReference<WebSocketClient> socketClientRef;

        public SocketHandler(WebSocketClient socketClient) {
            super();
            socketClientRef = new WeakReference<>(socketClient);
        }

        public void clearReference() {
            socketClientRef.clear();
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Every send and post path of Handler goes through this method. Once the reference is
            // cleared, messages are refused and false is returned.
            if (socketClientRef.get() == null) {
                return false;
            }
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void handleMessage(Message msg) {
            WebSocketClient socket = socketClientRef.get();
            if (socket == null) {
                return;
            }
            switch (msg.what) {
                // Message code 0 reconnects the same client; any other code is ignored.
                case 0: // reconnect
                    socket.connect();
                    break;
                default:
                    break;
            }
        }
    }

    private void setSpanArrow(int resourceId) {
		Drawable drawable = spanButton.getResources().getDrawable(resourceId);
		if (drawable != null) {
			int height = drawable.getIntrinsicHeight();
			// setCompoundDrawables draws only drawables whose bounds are set, so bounds are set to
			// the intrinsic size first; the arrow goes on the right.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
			spanButton.setCompoundDrawables(null, null, drawable, null);
		}
	}

    /**
     * Only the notice area is handled here; the other buttons have their own listener objects.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_area:
                dialog.show();
                break;
        }
    }
}
