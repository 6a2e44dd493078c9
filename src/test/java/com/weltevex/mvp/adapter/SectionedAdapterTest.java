package com.weltevex.mvp.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.binder.ViewBinder;
import com.weltevex.mvp.widget.MvpRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SectionedAdapterTest {

    private static BinderViewHolder textHolder(ViewGroup parent, String label) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.addView(new TextView(parent.getContext()));
        return new BinderViewHolder(row).setBinder(new ViewBinder() {
            @Override
            public void onBindData(Object data) {
                ((TextView) ((ViewGroup) getView()).getChildAt(0)).setText(label + (data instanceof String ? data : ""));
            }
        });
    }

    static class Section extends SectionedAdapter.Item {
        final String label;
        final List<String> events = new ArrayList<>();

        Section(String label) {
            this.label = label;
        }

        @Override
        public BinderViewHolder createView(ViewGroup parent) {
            return textHolder(parent, label);
        }

        @Override
        public void onAttached() {
            events.add("attached");
        }

        @Override
        public void onDetached() {
            events.add("detached");
        }
    }

    private String shown(SectionedAdapter adapter, ViewGroup parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) ((ViewGroup) ((MvpRecyclerView.ItemViewHolder) holder).itemView.parent).getChildAt(0))
                .getText().toString();
    }

    private static SectionedAdapter<String> itemAdapter(Section header, Section footer) {
        SectionedAdapter<String> adapter = new SectionedAdapter<String>() {
            @Override
            protected BinderViewHolder createContentHolder(ViewGroup parent, int viewType) {
                return textHolder(parent, "item ");
            }

            @Override
            public int getContentViewType(int position) {
                return 7;
            }
        };
        header.setSelected(true);
        footer.setSelected(true);
        adapter.addHeader(header);
        adapter.addFooter(footer);
        adapter.setItems(Arrays.asList("x", "y", "z"));
        return adapter;
    }

    @Test
    public void headersAndFootersSurroundTheContent() {
        Section header = new Section("header");
        Section footer = new Section("footer");
        SectionedAdapter<String> adapter = itemAdapter(header, footer);
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });

        assertEquals(5, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals("header", shown(adapter, parent, 0));
        assertEquals("item y", shown(adapter, parent, 2));
        assertEquals("footer", shown(adapter, parent, 4));

        adapter.addItem("w");
        assertEquals(Integer.valueOf(4), inserted.get(inserted.size() - 1));
        assertEquals("item w", shown(adapter, parent, 4));

        footer.setSelected(false);
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void headerAndFooterRowsAreToldWhenTheyComeIntoViewAndLeaveIt() {
        Section header = new Section("header");
        Section footer = new Section("footer");
        SectionedAdapter<String> adapter = itemAdapter(header, footer);

        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 400, 2000);
        assertEquals(Arrays.asList("attached"), header.events);
        assertEquals(Arrays.asList("attached"), footer.events);

        recycler.setAdapter(null);
        assertEquals(Arrays.asList("attached", "detached"), header.events);
        assertEquals(Arrays.asList("attached", "detached"), footer.events);
    }
}
