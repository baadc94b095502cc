/*
 * Lists the fixed general-membership FAQ questions and opens FAQContentActivity for the tapped
 * one. Each row's position becomes the answer id sent to that screen, so reordering the array
 * changes which id each question sends. The header's right check button closes the list.
 */
package com.obralix.coupon.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.TwoLinesCheckArrowAdapter;
import com.obralix.coupon.commons.TwoLinesCheckArrowItem;

public class GeneralFAQActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_general_faqs;
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        headerControl.setTitle("FAQ");
        headerControl.setImageTitleVisibility(View.GONE);
        headerControl.setTitleVisibility(View.VISIBLE);
        setHeaderControlLeftImageBtnVisible(View.GONE);
        setHeaderControlBackVisible(View.GONE);
        // The header shows a text title and only the right check button.
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this,R.mipmap.check_right_blue));

        // Font asset passed to the adapter together with the rows.
        Typeface font = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");

        ListView listView = (ListView) findViewById(R.id.listView);
        // Seventeen questions at positions 0 to 16. Every item has an empty second line and the
        // same flags, so the rows differ only in question text.
        final TwoLinesCheckArrowItem[] strs=new TwoLinesCheckArrowItem[]{
                new TwoLinesCheckArrowItem("What are Memberships?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("What is Frequent Values?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("Can I show my phone and get the discount?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("How can I redeem offers on my mobile device?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("Once I have redeemed a mobile offer can I redeem it again?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("Can I get two usages of the same offer by printing it and redeeming it on my phone?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("What if I had an issue redeeming the offer on my mobile device?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("How do I save an offer?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("How do I email an offer?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("How do I change or set my location?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("Why do some of my memberships no longer show up within the companion app?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("What if the app is having trouble locating me?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("How do I search for specific offers?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("What are the Rules of Use for Entertainment book offers?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("How do I change My Account and Login information?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("Who do I contact if I'm having trouble with my mobile device?","",false,true,false,false,null),
                new TwoLinesCheckArrowItem("What if I have additional questions about Entertainment?","",false,true,false,false,null)
        };

        // The adapter receives the row layout, the font and the question array.
        listView.setAdapter(new TwoLinesCheckArrowAdapter(this,R.layout.ctl_twolines_checkarrow,font,strs));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The answer id is the position plus one, as a string: the first question
                // (position 0) sends faq_id "1", and the last (position 16) sends "17".
                if (position >= 0 && position <= 17) {
                    Intent intent = new Intent(getBaseContext(), FAQContentActivity.class);
                    intent.putExtra("faq_id", Integer.toString(position + 1));
                    startActivity(intent);

                    strs[position].getText1();
                    return;
                }

            }
        });
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        GeneralFAQActivity.this.finish();
    }
    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }
}
