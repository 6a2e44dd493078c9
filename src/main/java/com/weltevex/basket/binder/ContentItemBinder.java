package com.weltevex.basket.binder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.Count;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.utils.CommonUtil;

public class ContentItemBinder extends ModelBinder {

    @Override
    public void bind(Model model) {
        Count count = Wire.get(model.getCount(), new Count.Builder().build());
        Flag flag = Wire.get(model.getFlag(), new Flag.Builder().build());
        int id = getViewId();
        if (id == R.id.avatar || id == R.id.cover || id == R.id.style_icon) {
            setImage(model.getPictureUri());
        } else if (id == R.id.img_style) {
            setImage(model.getUser() == null || model.getUser().play_style == null ? null
                    : CommonUtil.getLargeImageUrl(model.getUser().play_style.icon));
        } else if (id == R.id.title || id == R.id.nickname || id == R.id.user_name || id == R.id.style_label
                || id == R.id.region || id == R.id.day || id == R.id.stature) {
            setText(model.getName());
        } else if (id == R.id.subtitle || id == R.id.region_name || id == R.id.day_detail
                || id == R.id.match_type || id == R.id.type) {
            setText(model.getDescription());
        } else if (id == R.id.content || id == R.id.info_text) {
            setText(model.getAnnouncement());
        } else if (id == R.id.time) {
            setText(CommonUtil.formatRelativeTime(count.time));
        } else if (id == R.id.date || id == R.id.start_time) {
            setText(CommonUtil.formatTime(count.start_time, 4));
        } else if (id == R.id.duration) {
            long minutes = (Wire.get(count.end_time, 0L) - Wire.get(count.start_time, 0L)) / 60000;
            setText(CommonUtil.format(R.string.duration_minutes, Math.max(0, minutes)));
        } else if (id == R.id.score_num || id == R.id.ladder_score || id == R.id.label_score) {
            setText(String.valueOf(Wire.get(count.score, 0)));
        } else if (id == R.id.ladder_rank) {
            setText(String.valueOf(Wire.get(count.rank, 0)));
        } else if (id == R.id.wins_num) {
            setText(String.valueOf(Wire.get(count.total_win, 0)));
        } else if (id == R.id.match_num) {
            setText(model.getMatch() != null ? model.getModelId() : String.valueOf(Wire.get(count.total_play, 0)));
        } else if (id == R.id.origin_score) {
            setText(String.valueOf(Wire.get(count.origin_score, 0)));
        } else if (id == R.id.average_score || id == R.id.fighting_capacity) {
            setText(String.valueOf(Wire.get(count.average_score, 0)));
        } else if (id == R.id.progress_capacity) {
            ((ProgressBar) getView()).setProgress(Wire.get(count.average_score, 0));
        } else if (id == R.id.is_in_room) {
            getView().setVisibility(Wire.get(flag.in_room, false) ? View.VISIBLE : View.GONE);
        } else if (id == R.id.result || id == R.id.score) {
            Model member = findCurrentMember(model);
            if (member == null) {
                setText("");
            } else if (id == R.id.result) {
                setText(VitalityApplication.getInstance().getString(
                        Wire.get(member.getFlag().is_winner, false) ? R.string.win : R.string.lose));
            } else {
                setText(String.valueOf(Wire.get(member.getCount().score_offset, 0)));
            }
        }
    }

    static Model findCurrentMember(Model match) {
        for (Model group : match.getNestedModels()) {
            for (Model member : group.getNestedModels()) {
                if (VitalityApplication.getInstance().getSessionManager().isCurrentUserId(member.getModelId())) {
                    return member;
                }
            }
        }
        return null;
    }

    private void setText(CharSequence text) {
        ((TextView) getView()).setText(text);
    }

    private void setImage(String uri) {
        if (uri != null) {
            ((ImageView) getView()).setImageURI(Uri.parse(uri));
        }
    }
}
