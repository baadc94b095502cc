/*
 * Shows the signed-in user's memberships as a read-only list and closes when the header's check
 * button is pressed. initViewControls turns each EditionResult in the stored user model into one
 * TwoLinesCheckArrowItem and binds the items to the list view through TwoLinesCheckArrowAdapter,
 * along with an icon font.
 */
package com.obralix.coupon.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.TwoLinesCheckArrowAdapter;
import com.obralix.coupon.commons.TwoLinesCheckArrowItem;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.datacontact.EditionResult;

import java.util.List;

public class MyMembershipsActivity extends BaseActivity {

    @Override
    protected void initViewControls(){
        super.initViewControls();
        this.headerControl.setTitle("My Memberships");
        this.headerControl.setImageTitleVisibility(View.GONE);
        this.headerControl.setTitleVisibility(View.VISIBLE);
        setHeaderControlLeftImageBtnVisible(View.GONE);
        setHeaderControlBackVisible(View.GONE);

        this.txtPageTitle = (TextView) findViewById(R.id.txtPageTitle);
        setFakeBoldText(this.txtPageTitle);
		
		this.headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));

        List<EditionResult> editionList =  SharedPreferencesConfig.getInstance().getUserModel().getEditionResultList(); 
        // The icon font is loaded from the app's assets each time the controls are built and
        // handed to the adapter.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        ListView listView = (ListView) findViewById(R.id.listView);
        // The array has one slot per edition, so item i shows edition i in list order.
        TwoLinesCheckArrowItem[] showItems = new TwoLinesCheckArrowItem[editionList.size()];
        for (int i=0; i<editionList.size(); i++) {
			// "BOOK" editions show their description and all others their programName; calling
			// equals on the constant means a null type picks programName instead of throwing.
			String title = (!"BOOK".equals(editionList.get(i).type))?editionList.get(i).programName:editionList.get(i).description;
            // Each row gets an empty second line and all four flags set to false.
            TwoLinesCheckArrowItem menu = new TwoLinesCheckArrowItem(title, "", false, false,
				false, false, null);
            showItems[i] = menu;
        }
        TwoLinesCheckArrowAdapter adapter = new TwoLinesCheckArrowAdapter(getBaseContext(), R.layout.ctl_twolines_checkarrow, iconFont, showItems);
        listView.setAdapter(adapter);
    }
	
	/**
	 * The check button just finishes this screen, returning to the previous one.
	 */
	@Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        this.finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_memberships;
    }
	
	@Override
	protected boolean isNeedCheckUserMembership() {
        return true;
    }
	
	@Override
    public String getActivityName() {
        return "My Account - My Memberships";
    }
	
	/**
	 * The field is used only to apply the bold effect to the page title.
	 */
	private TextView txtPageTitle;
}
