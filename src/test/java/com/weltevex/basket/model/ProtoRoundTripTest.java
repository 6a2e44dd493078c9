package com.weltevex.basket.model;

import static org.junit.Assert.assertEquals;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.RPCResponse;
import com.weltevex.basket.model.proto.User;

import org.junit.Test;

import okio.ByteString;

public class ProtoRoundTripTest {

    @Test
    public void responseInsideRpcResponseDecodesByItsClass() throws Exception {
        SmsLoginResponse login = new SmsLoginResponse.Builder()
                .success(true)
                .user(new User.Builder().user_id("7").display_name("lin").gender(User.Gender.FEMALE).build())
                .account(new Account(new Mobile("13800000000")))
                .build();
        byte[] wire = RPCResponse.ADAPTER.encode(new RPCResponse.Builder()
                .success(true).content(ByteString.of(SmsLoginResponse.ADAPTER.encode(login))).build());

        RPCResponse rpcResponse = RPCResponse.ADAPTER.decode(wire);
        Object decoded = ProtoAdapter.get(SmsLoginResponse.class)
                .decode(Wire.get(rpcResponse.content, ByteString.EMPTY));

        assertEquals(login, decoded);
    }
}
