/*
 * Dialog for picking a room's type and group count before creation. Two TextSwitchers show the
 * current values, and the previous and next buttons step each value within fixed bounds while
 * sliding the text in the matching direction. The sure button posts a CreateRoomEvent with both
 * values and dismisses. The choices live only in two int fields, which start at type 4 and two
 * groups.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import com.weltevex.basket.R;
import com.weltevex.basket.event.CreateRoomEvent;
import com.weltevex.basket.utils.CommonUtil;

import de.greenrobot.event.EventBus;

public class CreateRoomDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept within 1..5 by the bounds checks in onClick.
     */
    private int type = 4;
    /**
     * Kept within 2..4 by the bounds checks in onClick.
     */
    private int groupCount = 2;
    private TextSwitcher typeSwitcher;
    private TextSwitcher groupCountSwitcher;
    /**
     * Shared by both switchers. The previous pair slides the text to the right, and the next pair
     * slides it to the left.
     */
    private Animation previousInAnimation, previousOutAnimation, nextInAnimation, nextOutAnimation;

    public CreateRoomDialog(Context context) {
        super(context, R.style.AppTheme_DialogNoTitle);
        setContentView(R.layout.dialog_create_room);
        // Previous-in starts one own width to the left and ends at 0. Previous-out moves from 0 to
        // one own width to the right. Together, the old text leaves to the right while the new
        // text enters from the left. The next pair mirrors this, and every animation runs for 200
        // ms.
        previousInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1
                , Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0
                , Animation.ABSOLUTE, 0);
        previousInAnimation.setDuration(200);
        previousOutAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0
                , Animation.RELATIVE_TO_SELF, 1, Animation.ABSOLUTE, 0
                , Animation.ABSOLUTE, 0);
        previousOutAnimation.setDuration(200);
        nextInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1
                , Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0
                , Animation.ABSOLUTE, 0);
        nextInAnimation.setDuration(200);
        nextOutAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0
                , Animation.RELATIVE_TO_SELF, -1, Animation.ABSOLUTE, 0
                , Animation.ABSOLUTE, 0);
        nextOutAnimation.setDuration(200);

        // One factory serves both switchers, and it inflates a fresh view on every makeView call.
        TextSwitcherFactory factory = new TextSwitcherFactory(this);
        typeSwitcher = (TextSwitcher) findViewById(R.id.switcher_type);
        typeSwitcher.setFactory(factory);
        // setCurrentText shows the starting value without running any animation.
        typeSwitcher.setCurrentText(typeText(type));
        groupCountSwitcher = (TextSwitcher) findViewById(R.id.switcher_group_count);
        groupCountSwitcher.setFactory(factory);
        groupCountSwitcher.setCurrentText(groupCountText(groupCount));
        findViewById(R.id.previous_type).setOnClickListener(this);
        findViewById(R.id.next_type).setOnClickListener(this);
        findViewById(R.id.previous_group_count).setOnClickListener(this);
        findViewById(R.id.next_group_count).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0;
        getWindow().setAttributes(layoutParams);
    }

    private String typeText(int type) {
        return CommonUtil.format(R.string.type_template, type);
    }

    private String groupCountText(int groupCount) {
        return CommonUtil.format(R.string.group_count_template, groupCount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previous_type:
                // At the lower bound the click is ignored: type 1 stays 1 and no animation runs.
                if (type > 1) {
                    type--;
                    // The animations are set before setText, because setText swaps the switcher's
                    // views and plays whatever animations are set at that moment.
                    typeSwitcher.setOutAnimation(previousOutAnimation);
                    typeSwitcher.setInAnimation(previousInAnimation);
                    typeSwitcher.setText(typeText(type));
                }
                break;
            case R.id.next_type:
                // 5 is the top value: from 4, one click gives 5, and any further click does
                // nothing.
                if (type < 5) {
                    type++;
                    typeSwitcher.setOutAnimation(nextOutAnimation);
                    typeSwitcher.setInAnimation(nextInAnimation);
                    typeSwitcher.setText(typeText(type));
                }
                break;
            case R.id.previous_group_count:
                // The group count cannot drop below 2; from 3 one click gives 2, and further
                // clicks are ignored.
                if (groupCount > 2) {
                    groupCount--;
                    groupCountSwitcher.setOutAnimation(previousOutAnimation);
                    groupCountSwitcher.setInAnimation(previousInAnimation);
                    groupCountSwitcher.setText(groupCountText(groupCount));
                }
                break;
            case R.id.next_group_count:
                // Stepping up goes 2, 3, 4, and after that further next clicks are ignored.
                if (groupCount < 4) {
                    groupCount++;
                    groupCountSwitcher.setOutAnimation(nextOutAnimation);
                    groupCountSwitcher.setInAnimation(nextInAnimation);
                    groupCountSwitcher.setText(groupCountText(groupCount));

                }
                break;
            case R.id.sure:
                // Posts the current values; untouched defaults give CreateRoomEvent(4, 2).
                EventBus.getDefault().post(new CreateRoomEvent(type, groupCount));
                dismiss();
                break;
        }
    }
}
