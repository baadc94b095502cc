/*
 * Shows the user's offer redemptions and counts their total dollar savings up on a TickerView.
 * When the user model already holds a RootRedemptionResult with a positive total, initViewData
 * replays it after timed delays. Otherwise loadData requests the past year's redemptions from
 * OfferRedemptionService. Both paths fill the shared data list through
 * onGetRedemptionItemListCompleted and then call refreshDollarInfo. refreshDollarInfo reads the
 * total from the stored user model, not from the result passed along. The Keep Saving button
 * closes this screen and returns to MainActivity on its first category tab.
 */
package com.obralix.coupon.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.DefaultHandler;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.controls.ListViewForScrollView;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.redemption.RedemptionItem;
import com.obralix.coupon.domain.datacontact.redemption.RedemptionsParameter;
import com.obralix.coupon.domain.datacontact.redemption.RootRedemptionResult;
import com.obralix.coupon.service.OfferRedemptionService;
import com.obralix.coupon.util.AppActivityManager;
import com.obralix.coupon.util.DateUtil;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MySavingsTrackerActivity extends BaseActivity {
    private final List<RedemptionItem> data = new ArrayList<>();
    SharedPreferencesConfig sharedPreferencesConfig;
    Button btnKeepSaving;
    private TickerView tickerViewDollar;
    private RedemptionListViewDataAdapter redemptionItemListViewDataAdapter;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_savings_tracker;
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        headerControl.setTitle("Savings Tracker");
        headerControl.setImageTitleVisibility(View.GONE);
        headerControl.setTitleVisibility(View.VISIBLE);

        setHeaderControlLeftImageBtnVisible(View.VISIBLE);
        setHeaderControlBackVisible(View.GONE);
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));

        tickerViewDollar = (TickerView) findViewById(R.id.tickerViewDollar);

        btnKeepSaving = (Button) findViewById(R.id.btnKeepSaving);
        // Finishes this screen and starts MainActivity. It then looks up an already running
        // MainActivity through AppActivityManager and resets its first category tab if one is
        // found.
        btnKeepSaving.setOnClickListener(v -> {
            finish();

            startActivity(MainActivity.class);

            MainActivity mainActivity = (MainActivity) AppActivityManager.getInstance().findActivity(MainActivity.class);
            if (mainActivity != null)
                mainActivity.resetFirstCategoryTab();
        });

        ListView listView = (ListView) findViewById(R.id.listview);
        redemptionItemListViewDataAdapter = new RedemptionListViewDataAdapter(this);
        listView.setAdapter(redemptionItemListViewDataAdapter);

        // The long press is consumed with no action, so it does not turn into an item click.
        listView.setOnItemLongClickListener((adapterView, view, position, id) -> {

            return true;
        });

    }


    @Override
    protected void initViewData() {
        super.initViewData();
        sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        RootRedemptionResult rootRedemptionResult = sharedPreferencesConfig.getUserModel().getRootRedemptionResult();

        // A missing stored result, or a total that parses to zero or less, triggers a network
        // load. A positive total is replayed locally.
        if (rootRedemptionResult == null || !(Double.parseDouble(rootRedemptionResult.getTotalDollarValue()) > 0)) {
            loadData();
        } else {
            showProgressDialog();
            // After 1000 ms the list is filled. The dialog then stays up for data.size() / 30
            // seconds (integer division) plus 100 ms, so 65 items wait 2100 ms and 29 items wait
            // 100 ms.
            new DefaultHandler().postDelayed(() -> {
                onGetRedemptionItemListCompleted(rootRedemptionResult);
                new DefaultHandler().postDelayed(() -> {
                    hideProgressDialog();
                    refreshDollarInfo();
                }, data.size() / 30 * 1000 + 100);
            }, 1000);

        }
    }

    /**
     * Returns without changing the ticker when there is no stored result or its total is not
     * positive.
     */
    public void refreshDollarInfo() {

        final RootRedemptionResult rootRedemptionResult = SharedPreferencesConfig.getInstance().getUserModel().getRootRedemptionResult();
        if (rootRedemptionResult == null || !(Double.parseDouble(rootRedemptionResult.getTotalDollarValue()) > 0)) {
            return;
        }

        // count the total up in three steps
        for (int i = 0; i < 3; i++) {
            final int step = i;

            // Steps run at 1000, 1800 and 2600 ms and show one, two and three thirds of the total.
            // A total of 45 shows $15.00, then $30.00, then $45.00.
            new DefaultHandler().postDelayed(() -> {
                String s = "$" + String.format(Locale.US, "%.2f", (Double.parseDouble(rootRedemptionResult
                        .getTotalDollarValue()) / 3) * (step + 1));
                tickerViewDollar.setText(s);
            }, i * 800 + 1000);

        }
    }


    /**
     * Builds the request from the user token, a date window and, when a current edition exists,
     * its site id. The progress dialog stays up until the listener fires.
     */
    private void loadData() {
        showProgressDialog();

        RedemptionsParameter redemptionsParameter = new RedemptionsParameter();

        String userToken = sharedPreferencesConfig.getUserModel().getToken();
        redemptionsParameter.setTheToken(userToken);

        Calendar calendar = Calendar.getInstance();
        // The window starts one year before now and ends one day after now, both formatted as
        // yyyy-MM-dd.
        calendar.add(Calendar.YEAR, -1);
        redemptionsParameter.setFrom(DateUtil.format(calendar, "yyyy-MM-dd"));

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        redemptionsParameter.setTo(DateUtil.format(calendar, "yyyy-MM-dd"));

        EditionResult currentEdition = sharedPreferencesConfig.getUserModel().currentEdition();

        if (currentEdition != null) {
            redemptionsParameter.setSiteId(String.valueOf(currentEdition.siteId));
        }

        OfferRedemptionService service = new OfferRedemptionService();

        // The completion listener fills the list, hides the dialog and starts the ticker count, in
        // that order.
        service.setOnGetRedemptionItemsCompleteListener(rootRedemptionResult -> {
            onGetRedemptionItemListCompleted(rootRedemptionResult);
            hideProgressDialog();
            refreshDollarInfo();
        });

        service.getRedemptionItemListAsync(redemptionsParameter);
    }

    /**
     * A failed result shows its info and title in an alert and leaves the current list unchanged.
     * A successful one replaces the list, leaving it empty when there are no redemptions.
     */
    private void onGetRedemptionItemListCompleted(RootRedemptionResult rootRedemptionResult) {

        if (!rootRedemptionResult.getResult()) {
            showMessageUtil.showAlertMessage(rootRedemptionResult.getInfo(), rootRedemptionResult.getTitle());
            return;
        }

        data.clear();

        if (rootRedemptionResult != null && rootRedemptionResult.getRedemptions() != null
                && rootRedemptionResult.getRedemptions().size() != 0) {
            List<RedemptionItem> list = rootRedemptionResult.getRedemptions();
            data.addAll(list);
        }

        redemptionItemListViewDataAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        finish();
    }

    @Override
    public String getActivityName() {
        return "Menu - Savings Tracker";
    }

    private class RedemptionListViewDataAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public RedemptionListViewDataAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        public Object getItem(int i) {
            return data.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public void setFakeBoldText(TextView tv) {
            tv.getPaint().setFakeBoldText(true);
        }

        /**
         * Reuses the incoming view and its tagged holder. When the parent ListViewForScrollView is
         * only measuring, the recycled view is returned as is, without binding the new item.
         */
        public synchronized View getView(int i, View view, ViewGroup viewGroup) {

            RedemptionItem redemptionItem = data.get(i);

            ViewHolder holder;

            if (view == null) {
                view = View.inflate(
                        inflater.getContext(), R.layout.ctl_lv_redemption_item,
                        null);
                holder = new ViewHolder();

                holder.txtvLocationName = (TextView) view.findViewById(R.id.txtvLocationName);
                setFakeBoldText(holder.txtvLocationName);
                holder.txtvSummary = (TextView) view.findViewById(R.id.txtvSummary);
                holder.txtvAmount = (TextView) view.findViewById(R.id.txtvAmount);
                setFakeBoldText(holder.txtvAmount);

                view.setTag(holder);
            } else if (viewGroup instanceof ListViewForScrollView) {
                ListViewForScrollView parentListView = (ListViewForScrollView) viewGroup;
                // skip rebinding while the parent list is only measuring
                if (parentListView.isOnMeasure) {
                    return view;
                }
                holder = (ViewHolder) view.getTag();
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.redemptionItem = redemptionItem;
            holder.txtvLocationName.setText(redemptionItem.getLocationName());
            holder.txtvSummary.setText(redemptionItem.getOfferTextShort());
            // The dollar value string is parsed and shown with two decimals, so "7.5" becomes
            // "$7.50".
            holder.txtvAmount
                    .setText(String.format(Locale.US, "$%.2f", Double.valueOf(redemptionItem.getDollarValue())));

            return view;
        }


    }

    private static class ViewHolder {
        public RedemptionItem redemptionItem;
        public TextView txtvLocationName;
        public TextView txtvSummary;
        public TextView txtvAmount;
        public ImageView imageViewMerchantLogo;
    }

    @Override
    protected boolean hasLeftSlidingMenu() {
        return true;
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }
}
