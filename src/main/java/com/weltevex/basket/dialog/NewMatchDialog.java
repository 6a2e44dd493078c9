/*
 * Builds a new-match request from the days picked in an eight-day grid plus a style and regions
 * supplied by the caller. Day taps arrive as SelectDayEvents over EventBus, which the dialog
 * receives only between show and dismiss. Each event swaps the adapter item for a copy flagged
 * with the new selection. On submit, the selected days' times are sent as NEW_MATCH, and a
 * non-empty region list is saved as the last action. A reply refreshes the current user and closes
 * the dialog, and an error shows a toast and closes it.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.event.SelectDayEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.NewMatchRequest;
import com.weltevex.basket.model.business.NullMessage;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.PreferenceStore;
import com.weltevex.basket.utils.Toaster;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class NewMatchDialog extends Dialog
    implements View.OnClickListener, Response.ErrorListener, Response.Listener<NullMessage>
{
    private TemplateAdapter adapter;

    /**
     * Three day cards per row, so the eight days fill rows of 3, 3 and 2.
     */
    private final int spanCount = 3;

    private TextView dateText, styleLabel, positionText;

    private SimpleDraweeView styleIcon;

    private String playStyleId;

    /**
     * getRegionIds returns this same list, so callers add region ids to it directly and
     * submitMatch reads the result.
     */
    private List<String> regionIds = new ArrayList<>();

    public NewMatchDialog(Context context)
    {
        super(context, R.style.AppTheme_DialogNoTitle);
        setContentView(R.layout.dialog_match);

        RecyclerView dateList = (RecyclerView) findViewById(R.id.day_list);
        dateList.setLayoutManager(new GridLayoutManager(context, spanCount));
        dateList.setNestedScrollingEnabled(false);
        adapter = new TemplateAdapter();
        dateList.setAdapter(adapter);

        dateText = (TextView) findViewById(R.id.date);

        styleLabel = (TextView) findViewById(R.id.style_label);
        styleIcon = (SimpleDraweeView) findViewById(R.id.style_icon);

        positionText = (TextView) findViewById(R.id.position);

        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_start).setOnClickListener(this);

        // Must follow the lookups above, because populateDates writes to dateText and the adapter.
        populateDates();
    }

    /**
     * One Calendar is advanced a day per pass. Each card stores that moment's millis, a weekday
     * label and a day label, and the first card is labelled as today.
     */
    private void populateDates()
    {
        VitalityApplication vitality = VitalityApplication.getInstance();
        // All three formats take their patterns from string resources and format with the Chinese
        // locale.
        SimpleDateFormat titleFormat = new SimpleDateFormat(vitality.getString(R.string.date_title), Locale.CHINESE);
        Calendar today = Calendar.getInstance();
        dateText.setText(titleFormat.format(today.getTime()));

        SimpleDateFormat dayFormat = new SimpleDateFormat(vitality.getString(R.string.date_day), Locale.CHINESE);
        SimpleDateFormat weekFormat = new SimpleDateFormat(vitality.getString(R.string.date_week), Locale.CHINESE);

        List<Model> days = new ArrayList<>();
        // Produces eight cards: today (i = 0) through seven days ahead (i = 7).
        for (int i = 0; i < 8; i++)
        {
            String week = weekFormat.format(today.getTime());
            if (i == 0)
            {
                week = vitality.getString(R.string.today);
            }
            days.add(
                ModelFactory.fromDay(today.getTimeInMillis(), week, dayFormat.format(today.getTime()),
                    Model.Template.DATE_CARD));
            // Calendar.add rolls the month and year over, so 31 January plus one day gives 1
            // February.
            today.add(Calendar.DATE, 1);
        }

        adapter.setItems(days);
    }

    /**
     * EventBus delivers this on the main thread while the dialog is registered. The new Flag
     * carries only is_selected, taken from the event.
     */
    public void onEventMainThread(SelectDayEvent event)
    {
        int pos = event.getPosition();

        adapter.setItem(pos, new Model.Builder(event.getModel()).setFlag(
            new Flag.Builder().is_selected(event.isSelected()).build()).build());
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_close:
                dismiss();
                break;

            case R.id.btn_start:
                submitMatch();
                break;
            default:
                break;
        }
    }

    @Override
    public void show()
    {
        super.show();
        // Registering after show, and unregistering in dismiss, limits event delivery to the time
        // the dialog is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    public void bindStyle(Model style)
    {
        // playStyleId stays null until this is called, and submitMatch sends whatever value it
        // holds.
        this.playStyleId = style.getModelId();
        styleLabel.setText(style.getName());
        styleIcon.setImageURI(Uri.parse(style.getPictureUri()));
    }

    public void setPositionText(String text)
    {
        positionText.setText(text);
    }

    public List<String> getRegionIds()
    {
        return regionIds;
    }

    private void submitMatch()
    {
        List<Long> times = new ArrayList<>();
        for (Model day : adapter.getItems())
        {
            if (day.getFlag().is_selected)
            {
                // The count's time is the millis stored for that day in populateDates.
                times.add(day.getCount().time);
            }
        }

        // With no day selected, no request is sent and the dialog stays open.
        if (times.size() == 0)
        {
            Toaster.showToast(R.string.date_unselected);
        }
        else
        {
            NewMatchRequest match = new NewMatchRequest.Builder().time(times)
                .region_id(regionIds)
                .play_style_id(playStyleId)
                .build();

            ProtoRequest rawRequest = VitalityApplication.getInstance()
                .getNetworkClient()
                .newPayloadRequest(ApiType.NEW_MATCH, ByteString.of(NewMatchRequest.ADAPTER.encode(match)), NullMessage.class, this,
                    this);

            rawRequest.send();

            // Regions are saved right after sending, before any reply, so they are kept even if
            // the request later fails.
            if (!CollectionUtils.isEmpty(regionIds))
            {
                StringBuilder sb = new StringBuilder();
                for (String id : regionIds)
                {
                    sb.append(id).append(",");
                }
                // Removes the trailing comma: ids "a" and "b" give "a,b," and then "a,b".
                sb.deleteCharAt(sb.length() - 1);
                PreferenceStore.putPreference("last_action", "last_regions_id", sb.toString());
                // The shown position text is saved under the same key group as the ids.
                PreferenceStore.putPreference("last_action", "last_region_text", positionText.getText().toString());
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Toaster.showToast(R.string.error);
        dismiss();
    }

    @Override
    public void onResponse(NullMessage response)
    {
        // Refreshes the current user on success; dismiss also unregisters from EventBus.
        VitalityApplication.getInstance().getSessionManager().fetchCurrentUser();
        dismiss();
    }
}
