/*
 * Rebuilds Model objects from a Parcel. readModel reads a type ordinal, a template ordinal and
 * encoded proto bytes. It decodes the bytes with the proto adapter for that type and hands the
 * result to the matching ModelFactory method. Any failure is printed and yields null instead of
 * being thrown.
 */
package com.weltevex.basket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.weltevex.basket.model.Model.Template;
import com.weltevex.basket.model.Model.Type;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.ChatRoom;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.Region;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.model.proto.User;

final class ModelCreator implements Parcelable.Creator<Model> {
    @Override
    public Model createFromParcel(final Parcel source) {
        return readModel(source);
    }

    @Override
    public Model[] newArray(final int size) {
        return createModelArray(size);
    }

    // Parcel layout: type ordinal, template ordinal, encoded proto bytes.
    public Model readModel(final Parcel source) {
        // Stays null when decoding throws or when the type has no case below, such as CHAT_MEMBER,
        // so a caller can receive null for a parcel that was read.
        Model model = null;
        try {
            // An ordinal outside the enum throws ArrayIndexOutOfBoundsException, which is caught
            // below. The two ints must be read before the byte array, in this order, or every
            // later read is misaligned.
            final Type type = Type.values()[source.readInt()];
            final Template template = Template.values()[source.readInt()];
            final byte[] array = source.createByteArray();

            switch (type) {
                case CHAT_ROOM:
                    model = ModelFactory.fromChatRoom(ChatRoom.ADAPTER.decode(array), template);
                    break;
                case GROUP:
                    model = ModelFactory.fromGroup(Group.ADAPTER.decode(array), template);
                    break;
                case MATCH:
                    model = ModelFactory.fromMatch(Match.ADAPTER.decode(array), template);
                    break;
                case MEMBER:
                    model = ModelFactory.fromMember(Member.ADAPTER.decode(array), template);
                    break;
                case REGION:
                    model = ModelFactory.fromRegion(Region.ADAPTER.decode(array), template);
                    break;
                case ROOM:
                    model = ModelFactory.fromRoom(Room.ADAPTER.decode(array), template);
                    break;
                case USER:
                    model = ModelFactory.fromUser(User.ADAPTER.decode(array), template);
                    break;
                case ACCOUNT:
                    // ACCOUNT is the only type with two arrays: the user bytes read above, then
                    // the account bytes read here.
                    model = ModelFactory.fromUserAccount(User.ADAPTER.decode(array),
                            Account.ADAPTER.decode(source.createByteArray()), template);
                    break;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return model;
    }

    public Model[] createModelArray(final int size) {
        return new Model[size];
    }
}
