package com.weltevex.basket.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.weltevex.basket.model.proto.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    @Test
    public void everyTemplateSurvivesTheParcel() {
        User user = new User.Builder().user_id("7").display_name("lin").build();
        for (Model.Template template : Model.Template.values()) {
            Model model = ModelFactory.fromUser(user, template);
            Parcel parcel = Parcel.obtain();
            model.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Model back = Model.CREATOR.createFromParcel(parcel);
            parcel.recycle();

            assertEquals(template, back.getTemplate());
            assertEquals("lin", back.getName());
        }
    }
}
