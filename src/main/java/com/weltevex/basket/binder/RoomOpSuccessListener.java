/*
 * Handles a decoded room-operation reply: success posts the updated room as a DATA model on the
 * event bus, and failure with an error number shows a matching toast.
 */
package com.weltevex.basket.binder;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;

import de.greenrobot.event.EventBus;

class RoomOpSuccessListener implements Response.Listener<RoomOpResponse> {
  final RoomActionController controller;

  RoomOpSuccessListener(RoomActionController controller) {
    this.controller = controller;
  }

  @Override public void onResponse(RoomOpResponse response) {
    // A missing success field counts as failure.
    if (Wire.get(response.success, false)) {
      EventBus.getDefault()
          .post(new RoomChangedEvent(ModelFactory.fromRoom(response.room, Model.Template.DATA)));
    } else if (response.errno != null) {
      ResponseErrorToaster.showRoomOpError(response.errno);
    }
  }
}
