/*
 * Shows a full-screen list of text choices and reports the tapped one back to a
 * ListviewSelectorActivityManager, which is looked up by a key passed as the first activity
 * parameter. initViewControls finds the manager, and initViewData then reads the title and items
 * from it. The items are copied into a list that the inner adapter reads. Tapping a row records
 * that item's position with the manager, calls onSelectComplete and closes the screen. The
 * header's right button closes the screen without recording a choice.
 */
package com.obralix.coupon.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.controls.ListviewSelectorActivityManager;
import com.obralix.coupon.domain.listviewselector.SelectorItem;

import java.util.ArrayList;
import java.util.List;

public class ListviewSelectorActivity extends BaseActivity {

    ListView selectorListView;
    private final List<SelectorItem> data = new ArrayList<>();
    private ListviewSelectorActivityManager listviewSelectorActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        setHeaderControlLeftImageBtnVisible(View.INVISIBLE);
        setHeaderControlBackVisible(View.GONE);

        // The key is cast to String, so a parameter of any other type throws ClassCastException
        // here.
        String listViewSelectorActivityManagerKey = (String) getParameters().at(0);
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.remove));
        headerControl.setImageTitleVisibility(View.GONE);
        headerControl.setTitleVisibility(View.VISIBLE);

        listviewSelectorActivityManager = ListviewSelectorActivityManager
                .getInstance(listViewSelectorActivityManagerKey, this);
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        setHeaderControlTitle(listviewSelectorActivityManager.getTitle());

        selectorListView = (ListView) findViewById(R.id.listview);
        SelectorListViewDataAdapter adapter = new SelectorListViewDataAdapter(this);
        selectorListView.setAdapter(adapter);

        // The adapter is attached before the list is filled, so notifyDataSetChanged is what makes
        // the ListView draw the copied rows.
        data.addAll(listviewSelectorActivityManager.getData());
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_listview_selector;
    }

    @Override
    protected void trackPage() {
    }

    private class SelectorListViewDataAdapter extends BaseAdapter {

        private final LayoutInflater inflater;

        public SelectorListViewDataAdapter(Context context1) {
            inflater = LayoutInflater.from(context1);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is just its position in data.
            return i;
        }

        @Override
        public synchronized View getView(int i, View view, ViewGroup viewGroup) {

            final SelectorItem itemModel = data.get(i);
            ViewHolder holder;
            if (view == null) {
                // A click listener is attached only when a row view is first inflated. Recycled
                // views keep it, which is why the listener reads the item from the view's tag and
                // not from itemModel.
                view = View.inflate(inflater.getContext(), R.layout.ctl_lv_selector_item, null);
                holder = new ViewHolder();
                holder.txtvText = (TextView) view.findViewById(R.id.txtvText);
                view.setOnClickListener(v -> {
                    ViewHolder footHolder = (ViewHolder) v.getTag();
                    final SelectorItem selectorItem = footHolder.selectorItem;
                    // indexOf returns the first element equal to the tapped item, so if two items
                    // are equal, the earlier one's index is recorded.
                    listviewSelectorActivityManager.setSelectdIndex(data.indexOf(selectorItem));
                    listviewSelectorActivityManager.onSelectComplete();
                    finish();
                });
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.txtvText.setText(itemModel.getText());
            // This is refreshed on every bind so that a recycled row's listener reports the item
            // it currently shows.
            holder.selectorItem = itemModel;
            return view;
        }

    }

    private static class ViewHolder {
        public TextView txtvText;
        public SelectorItem selectorItem;
    }
}
