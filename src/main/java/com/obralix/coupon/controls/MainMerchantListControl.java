/*
 * Shows a paged list of merchants for one top-level category inside a swipe-refresh container,
 * with a sub-category filter and, when the recommender feature is on, a horizontal carousel of
 * recommended offers in place of the fourth row. init wires the views and may start the first
 * request. refresh, resetSearchKeyword, the sub-category selector and the load-more callback each
 * reset or advance currentPage and then call loadData. loadData builds one or two
 * MerchantsOffersParameter queries for MerchantService, whose callback feeds
 * onMerchantResultsListCompleted; that method merges de-duplicated rows into the shared data list,
 * collects sub-categories and schedules logo preloading. The inner adapter renders data, reads and
 * fills the shared logo cache, and opens detail screens or websites when a row is tapped.
 */
package com.obralix.coupon.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bestvike.linq.Linq;
import com.obralix.coupon.BuildConfig;
import com.obralix.coupon.R;
import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.MerchantDetailActivity;
import com.obralix.coupon.adapters.RecommendationsRecyclerViewAdapter;
import com.obralix.coupon.broadcast.receiver.ConnectivityReceiver;
import com.obralix.coupon.commons.Const;
import com.obralix.coupon.commons.DefaultHandler;
import com.obralix.coupon.commons.EndecaKey;
import com.obralix.coupon.commons.Recommendation;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.category.ConstFirstCategoryItem;
import com.obralix.coupon.domain.category.FirstCategoryItem;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.merchantparamter.Category;
import com.obralix.coupon.domain.datacontact.merchantparamter.MerchantsOffersParameter;
import com.obralix.coupon.domain.datacontact.merchantparamter.Searchlocation;
import com.obralix.coupon.domain.datacontact.merchantresult.Categoryresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Geopoint;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantaddress;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.domain.datacontact.merchantresult.RootMerchantResult;
import com.obralix.coupon.domain.listviewselector.SelectorItem;
import com.obralix.coupon.interfaces.IRefreshRedeemable;
import com.obralix.coupon.listener.OnMerchantResultsListCompleteListener;
import com.obralix.coupon.listener.SnapOnScrollListener;
import com.obralix.coupon.service.MerchantService;
import com.obralix.coupon.service.OnRecommendationsCompleteListener;
import com.obralix.coupon.service.RecommendationsService;
import com.obralix.coupon.util.AppUtil;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.FirebaseAnalyticsConst;
import com.obralix.coupon.util.FirebaseAnalyticsUtil;
import com.obralix.coupon.util.ImageLoaderUtil;
import com.obralix.coupon.util.ImageUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.LocationUtil;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.L;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainMerchantListControl extends LinearLayout implements IRefreshRedeemable
{
	/**
	 * Per-row holder stored as the row view's tag, so the click listener can read back the
	 * merchant bound to that row.
	 */
	private static class ListViewHolder
	{
		public TextView txtSummary;
		public TextView txtMerchantName;
		public TextView txtOfferCount;
		public ImageView imageViewMerchantLogo;
		public Merchantresults merchantresults;
	}

	/**
	 * Rows shown by the adapter, in display order. Cleared only when a response for start index 0
	 * arrives; later pages are appended after de-duplication by merchant id.
	 */
	private final List<Merchantresults> data = new ArrayList<>();

	private MerchantResultListViewDataAdapter merchantresultListViewDataAdapter;
	private ListviewSelectorActivityManager listviewSelectorActivityManager;

	private RefreshLayout swipeRefreshLayoutContainer;

	private FirstCategoryItem firstCategory;

	/**
	 * Logo cache keyed by the trimmed, fixed-up logo URL. It is filled by getView and
	 * preLoadMerchantLogo (failed loads map to the default logo) and cleared together with data on
	 * a first-page response.
	 */
	private final HashMap<String, Bitmap> merchantLogoHashMap = new HashMap<>();
	private final Bitmap defaultMerchantLogoBitmap;

	/**
	 * Options for the sub-category selector. Index 0 is always the "All" entry with id -1, so the
	 * selector's chosen index maps straight into this list.
	 */
	private List<Categoryresults> categoryList;

	private TextView txtvSubCategoryName;
	/**
	 * Category currently being queried: either the top-level category itself or a chosen
	 * sub-category. Its id is compared with firstCategory.ID to decide whether new sub-categories
	 * are collected.
	 */
	private Categoryresults currentCategoryResults;
	private OnMerchantResultsListCompleteListener onMerchantresultsListCompleteListener;
	private final BaseActivity baseActivity;

	/**
	 * Set when a response has no merchant rows; it suppresses the "more merchants loaded" event
	 * and is cleared whenever paging restarts at page 1.
	 */
	private boolean noMoreData = false;
	// ================start of recommender view properties------//
	private RecyclerView recommendationsRecyclerView;
	/**
	 * Replaced wholesale by the background fetch. An empty array means no carousel is inserted.
	 */
	private Recommendation[] recommendations = new Recommendation[] {};
	private ImageButton mPreviousRecommendation;
	private ImageButton mNextRecommendation;
	/**
	 * Carousel position, kept within 0..recommendations.length-1 by adjustIndexForDirection.
	 * mPreviousIndex holds the position before the last move, for analytics.
	 */
	private int currentIndex = 0;
	private int mPreviousIndex;
	/**
	 * Reset by every loadData call, so the timing event is sent at most once per request.
	 */
	private boolean isMerchantAPIEventLogged = false;

	// ================end of recommender properties------------------//

	private boolean isSelected = false;
	/**
	 * Page size. A 1-based page p starts at record (p - 1) * 20, so page 3 starts at record 40.
	 */
	public final static int limitPerPage = 20;

	private int currentPage = 1;

	/**
	 * Timing values for the current request, kept as strings: start and end times, call duration,
	 * network type and speed, later the UI render time.
	 */
	private Map<String, String> apiLogEvent;

	private ImageLoader imageLoader = null;
	private DisplayImageOptions merchantLogoOptions = null;

	/**
	 * Parameter of the latest location-based query. It is handed to MerchantDetailActivity when a
	 * row is tapped.
	 */
	MerchantsOffersParameter merchantsOffersParameter = null;

	SharedPreferencesConfig sharedPreferencesConfig;

	/**
	 * The hosting context must be a BaseActivity; the cast throws ClassCastException for any other
	 * context. The default logo is decoded once here and reused for every failed logo load.
	 */
	public MainMerchantListControl(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		baseActivity = (BaseActivity) context;
		defaultMerchantLogoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.merchant_default_logo);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.ctl_main_merchant_list, this);
	}

	/**
	 * Must be called once before use. Order matters: firstCategory is needed by initViews, and
	 * initViews creates the refresh container and adapter that loadData in initViewData uses. The
	 * recommendation fetch runs on its own thread, so the carousel appears only on renders after
	 * it succeeds.
	 */
	public void init(FirstCategoryItem firstCategory)
	{
		this.firstCategory = firstCategory;
		currentCategoryResults = new Categoryresults();
		currentCategoryResults.setId(firstCategory.ID);
		currentCategoryResults.setName(firstCategory.Name);
		if (BuildConfig.Features.Recommender)
		{
			fetchOfferRecommendations();
		}
		initViews();
		initViewData();
	}

	@Override
	public void setSelected(boolean selected)
	{
		isSelected = selected;
	}

	public boolean getSelected()
	{
		return isSelected;
	}

	/**
	 * Restarts paging for a new keyword. Only the start index is set, so the category id and name
	 * stay at their defaults (0 and null); the keyword is stored on firstCategory, where
	 * buildMerchantsOffersParameter reads it for the "Search" tab.
	 */
	public void resetSearchKeyword(String searchKeyword)
	{
		currentPage = 1;
		noMoreData = false;
		LoadDataParameter loadDataParameter = new LoadDataParameter();
		loadDataParameter.setStartRecIndex((currentPage - 1) * limitPerPage);
		firstCategory.Keywordsearch = searchKeyword;

		loadData(loadDataParameter);
	}

	public void setOnMerchantResultsListCompleteListener(OnMerchantResultsListCompleteListener merchantresultsListCompleteListener)
	{
		this.onMerchantresultsListCompleteListener = merchantresultsListCompleteListener;
	}

	/**
	 * Builds the carousel row inflated in place of list position 3. It requires a non-empty
	 * recommendations array, because the impression event reads recommendations[0]; the adapter
	 * calls it only when length > 0. Swipes and the two arrow buttons all go through
	 * adjustIndexForDirection, then button visibility, then the navigation event, so currentIndex
	 * is already updated when the event reads it.
	 */
	private View setUpRecommendationsView()
	{
		RecommendationsRecyclerViewAdapter recommendationsRecyclerViewAdapter = new RecommendationsRecyclerViewAdapter(recommendations,
				baseActivity);
		View recyclerViewItem = View.inflate(getContext(), R.layout.ctl_rv_recommended_offers_item, null);
		recommendationsRecyclerView = recyclerViewItem.findViewById(R.id.recommendationsRecyclerView);
		mPreviousRecommendation = recyclerViewItem.findViewById(R.id.recommendationsPrevious);
		mNextRecommendation = recyclerViewItem.findViewById(R.id.recommendationsNext);

		Analytics.trackEvent("RecommendationView");
		Leanplum.track("RecommendationView", LeanplumParams.of("ImpressionId", recommendations[0].getRecommendationId(), "RecPosition", 1,"Screen", baseActivity.getActivityName()));

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
		recommendationsRecyclerView.setLayoutManager(linearLayoutManager);
		recommendationsRecyclerView.setAdapter(recommendationsRecyclerViewAdapter);
		PagerSnapHelper snapHelper = new PagerSnapHelper();
		// On each snap the position before the move is saved first; if the index is already at an
		// end and cannot move, the previous and current impression ids in the event are the same.
		SnapOnScrollListener snapOnScrollListener = new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, (position, direction) -> {
			mPreviousIndex = currentIndex;
			adjustIndexForDirection(direction);
			handleLeftAndRightButtonsVisibility(direction);
			handleRecommenderNavigationEvent(direction);
		});
		recommendationsRecyclerView.addOnScrollListener(snapOnScrollListener);
		snapHelper.attachToRecyclerView(recommendationsRecyclerView);

		// The buttons scroll to the new index themselves; here mPreviousIndex changes only when
		// adjustIndexForDirection actually moves the index.
		mPreviousRecommendation.setOnClickListener((view) -> {

			adjustIndexForDirection("left");
			recommendationsRecyclerView.scrollToPosition(currentIndex);
			handleLeftAndRightButtonsVisibility("left");
			handleRecommenderNavigationEvent("left");
		});
		// Hidden at start because the carousel opens at index 0, where there is nothing to the
		// left.
		mPreviousRecommendation.setVisibility(INVISIBLE);

		mNextRecommendation.setOnClickListener((view) -> {
			adjustIndexForDirection("right");
			recommendationsRecyclerView.scrollToPosition(currentIndex);
			handleLeftAndRightButtonsVisibility("right");
            handleRecommenderNavigationEvent("right");
		});
		
		recommendationsRecyclerView.addItemDecoration(new LinePagerIndicatorDecoration(recommendations.length));


		return recyclerViewItem;
	}

	/**
	 * Shows or hides the arrows after a move. Example with 3 items: moving right to index 2 hides
	 * "next" and keeps "previous"; moving left to index 0 hides "previous". Any direction other
	 * than "left" is handled as "right".
	 */
	private void handleLeftAndRightButtonsVisibility(String direction)
	{
		if (direction.equals("left"))
		{
			//jump to the first item
			if (currentIndex == 0)
			{
				mPreviousRecommendation.setVisibility(INVISIBLE);
				mNextRecommendation.setVisibility(VISIBLE);
				return;
			}
			//enabling left and right button
			if (currentIndex > 0)
			{
				mPreviousRecommendation.setVisibility(VISIBLE);
				mNextRecommendation.setVisibility(VISIBLE);
			}
		} else
		{
			//jump to the last item
			if (currentIndex == recommendations.length - 1)
			{
				mPreviousRecommendation.setVisibility(VISIBLE);
				mNextRecommendation.setVisibility(INVISIBLE);
				return;
			}
			//enabling left and right button
			if (currentIndex < recommendations.length - 1)
			{
				mPreviousRecommendation.setVisibility(VISIBLE);
				mNextRecommendation.setVisibility(VISIBLE);
			}


		}

	}
	/**
	 * Sends the navigation event with a 1-based position, so index 0 is reported as RecPosition 1.
	 * Both array reads assume currentIndex and mPreviousIndex are inside the current
	 * recommendations array.
	 */
	private void handleRecommenderNavigationEvent(String direction){
		Analytics.trackEvent("RecommenderNav");
		Leanplum.track("RecommenderNav",LeanplumParams.of("Direction",direction,"Screen", baseActivity.getActivityName(),"RecPosition",(currentIndex + 1),"ImpressionId",recommendations[currentIndex].getRecommendationId(),"PreviousImpressionId",recommendations[mPreviousIndex].getRecommendationId()));
	}

	/**
	 * Moves the carousel index by one, clamped to the array bounds. Example with 4 items: "right"
	 * at index 3 and "left" at index 0 leave the index unchanged. Any other direction string
	 * changes nothing.
	 */
	private void adjustIndexForDirection(String direction)
	{
		if (direction.equals("left"))
		{
			if (currentIndex > 0)
			{
				mPreviousIndex = currentIndex;
				currentIndex--;
			}
		}

		if (direction.equals("right"))
		{
			if (currentIndex < recommendations.length - 1)
			{
				mPreviousIndex = currentIndex;
				currentIndex++;
			}
		}
		System.out.print("current index is" + currentIndex);

	}

	//====================end of recommendations========================//

	private void fetchOfferRecommendations()
	{
		UserModel userModel = SharedPreferencesConfig.getInstance().getUserModel();
		final String token = userModel.getToken();
		final int radius = userModel.getRadius();
		final double latitude = userModel.getLocationInfo().getLatitude();
		final double longitude = userModel.getLocationInfo().getLongitude();

		new Thread(() -> {
			final RecommendationsService recommendationsService = new RecommendationsService(ConfigUtil.getConfigInfo().getMobileGatewayApiBaseAddress().concat(Const.getAppRecommendationsCollection));
			recommendationsService.getAppRecommendationsCollection(new OnRecommendationsCompleteListener()
			{
				@Override
				public void onSuccess()
				{
					recommendations = recommendationsService.getRecommendations();
				}

				@Override
				public void onFailure()
				{
					recommendations = new Recommendation[] {};
				}
			}, token, latitude, longitude, radius);

		}).start();

	}

	/**
	 * Builds the sub-category panel, the selector, the list adapter and the refresh container. It
	 * must run before any loadData call, which uses swipeRefreshLayoutContainer and the adapter.
	 */
	private void initViews()
	{
		listviewSelectorActivityManager = ListviewSelectorActivityManager.getInstance(firstCategory.Name, baseActivity);
		LinearLayout linearLayoutSubCategoryPanel = (LinearLayout) findViewById(R.id.linearLayoutSubCategoryPanel);
		txtvSubCategoryName = (TextView) findViewById(R.id.txtvSubCategoryName);
		// "Search" and "Travel" have no sub-category filter, so the panel is hidden and the label
		// shows only the category name. The name check is case-sensitive.
		if (firstCategory.Name.equals("Search") || firstCategory.Name.equals("Travel"))
		{
			linearLayoutSubCategoryPanel.setVisibility(GONE);
			txtvSubCategoryName.setText(firstCategory.Name);
		} else
		{
			txtvSubCategoryName.setText(String.format("%s: All", firstCategory.Name));
		}
		// Opening the selector turns categoryList into selector items, using each category id as a
		// string as the item id; none starts selected.
		linearLayoutSubCategoryPanel.setOnClickListener(view -> {
			ArrayList<SelectorItem> items = new ArrayList<>();
			for (Categoryresults item : categoryList)
			{
				SelectorItem selectorItem = new SelectorItem();
				selectorItem.setText(item.getName());
				selectorItem.setId(String.valueOf(item.getId()));
				selectorItem.setSelected(false);
				items.add(selectorItem);
			}
			baseActivity.showProgressDialog();
			listviewSelectorActivityManager.setData(items);
			listviewSelectorActivityManager.setTitle(firstCategory.Name);
			listviewSelectorActivityManager.showMessageDialog();
		});

		// After a choice, the selected index picks from categoryList. The "All" entry (id -1) maps
		// back to the top-level category, so its id and name are sent instead of -1. Paging
		// restarts at page 1 either way.
		listviewSelectorActivityManager.setOnListviewSelectorCompleteListener(() -> {
			Categoryresults selectedItem = categoryList.get(listviewSelectorActivityManager.getSelectdIndex());
			currentCategoryResults.setId(selectedItem.getId());
			currentCategoryResults.setName(selectedItem.getName());
			if (currentCategoryResults.getId() == -1)
			{
				currentCategoryResults.setId(firstCategory.ID);
				currentCategoryResults.setName(firstCategory.Name);
				txtvSubCategoryName.setText(String.format("%s: All", firstCategory.Name));
			} else
			{
				txtvSubCategoryName.setText(String.format("%s: %s", firstCategory.Name, currentCategoryResults.getName()));
				FirebaseAnalyticsUtil.trackEvent(StringFormatUtil.joinStringForTrackEvent(FirebaseAnalyticsConst.MainActivity.CTAEventTrigger.Home_Quick_Filter_CTA, currentCategoryResults.getName()));
			}
			currentPage = 1;
			noMoreData = false;
			LoadDataParameter loadDataParameter = new LoadDataParameter();
			loadDataParameter.setStartRecIndex((currentPage - 1) * limitPerPage);
			loadDataParameter.setCategoryID(currentCategoryResults.getId());
			loadDataParameter.setCategoryName(currentCategoryResults.getName());
			loadData(loadDataParameter);
		});

		// Seeds the list with "All" at index 0; more entries are added from responses in
		// onMerchantResultsListCompleted.
		categoryList = new ArrayList<>();
		Categoryresults categoryresults = new Categoryresults();
		categoryresults.setName("All");
		categoryresults.setId(-1);
		categoryList.add(categoryresults);

		ListView listView = findViewById(R.id.listview);
		merchantresultListViewDataAdapter = new MerchantResultListViewDataAdapter(getContext());
		listView.setAdapter(merchantresultListViewDataAdapter);

		swipeRefreshLayoutContainer = findViewById(R.id.swipeRefreshLayoutContainer);
		swipeRefreshLayoutContainer.setProgressBackgroundColorSchemeResource(android.R.color.white);
		swipeRefreshLayoutContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);

		// A pull-to-refresh only stops the spinner; it does not request data.
		swipeRefreshLayoutContainer.setOnRefreshListener(() -> swipeRefreshLayoutContainer.setRefreshing(false));

		// Load-more waits 300 ms, then asks for the next page. It does nothing while the list is
		// empty. Example: from page 2 it moves to page 3 and requests records from index 40.
		swipeRefreshLayoutContainer.setOnLoadListener(() -> swipeRefreshLayoutContainer.postDelayed(() -> {
			if (data.size() == 0)
			{
				return;
			}
			currentPage++;
			LoadDataParameter loadDataParameter = new LoadDataParameter();
			loadDataParameter.setStartRecIndex((currentPage - 1) * limitPerPage);
			loadDataParameter.setCategoryID(currentCategoryResults.getId());
			loadDataParameter.setCategoryName(currentCategoryResults.getName());
			loadData(loadDataParameter);
		}, 300));
		L.writeLogs(false);
	}

	/**
	 * Returns the label and query category to the top-level category for every tab except
	 * "Search". Nothing is reloaded here; the next refresh or page load uses the reset category.
	 */
	public void resetSubCategory()
	{
		if (!firstCategory.Name.equals("Search"))
		{
			currentCategoryResults.setId(firstCategory.ID);
			currentCategoryResults.setName(firstCategory.Name);
			txtvSubCategoryName.setText(String.format("%s: All", firstCategory.Name));
		}
	}

	/**
	 * The preferences and image loader are set up first because buildMerchantsOffersParameter and
	 * getView depend on them. The first page loads here only when setSelected(true) was called
	 * before init, the tab is not "Search" and AppUtil reports the location as valid.
	 */
	private void initViewData()
	{
		sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
		initImageLoader();
		if (!firstCategory.Name.equals("Search") && getSelected())
		{
			if (!AppUtil.checkLocationInfoValid())
			{
				return;
			}
			LoadDataParameter loadDataParameter = new LoadDataParameter();
			loadDataParameter.setStartRecIndex(0);
			loadDataParameter.setCategoryID(firstCategory.ID);
			loadDataParameter.setCategoryName(firstCategory.Name);
			loadData(loadDataParameter);
		}
	}

	private void initImageLoader()
	{
		imageLoader = ImageLoaderUtil.getImageLoader();
		merchantLogoOptions = ImageLoaderUtil.getMerchantListLogoDisplayImageOptions();
	}

	/**
	 * Reloads page 1 of the current category, or sub-category, only while this control is marked
	 * selected.
	 */
	public void refresh()
	{
		if (!getSelected())
		{
			return;
		}
		currentPage = 1;
		noMoreData = false;
		LoadDataParameter loadDataParameter = new LoadDataParameter();
		loadDataParameter.setStartRecIndex((currentPage - 1) * limitPerPage);
		loadDataParameter.setCategoryID(currentCategoryResults.getId());
		loadDataParameter.setCategoryName(currentCategoryResults.getName());
		loadData(loadDataParameter);
	}

	/**
	 * Starts an asynchronous merchant request. The start index is always recomputed from
	 * currentPage here, so any value a caller put in the parameter is overwritten. The start time
	 * is recorded so the callback can work out the call duration.
	 */
	private void loadData(final LoadDataParameter parameter)
	{
		baseActivity.showProgressDialog();

		parameter.setStartRecIndex((currentPage - 1) * limitPerPage);
		swipeRefreshLayoutContainer.setRefreshing(true);
		isMerchantAPIEventLogged = false;
		apiLogEvent = new HashMap<>();
		apiLogEvent.put("api_start_time", String.valueOf(new Date().getTime()));

		final MerchantService service = new MerchantService();
		// The response callback finishes the timing data and applies the result before notifying
		// the outside listener, so that listener sees data already merged. The progress dialog is
		// hidden after both.
		service.setOnMerchantResultsListCompleteListener(result -> {
			long api_end_time = new Date().getTime();
			apiLogEvent.put("api_end_time", String.valueOf(api_end_time));
			long duration = api_end_time - Long.parseLong(apiLogEvent.get("api_start_time").toString());
			apiLogEvent.put("api_call_duration", String.valueOf(duration));
			String network_access_type = ConnectivityReceiver.ConnectivityState.isWifiConnected() ? "WiFi" : "Mobile";
			apiLogEvent.put("network_access_type", network_access_type);
			apiLogEvent.put("network_speed", result.getDownstreamBandwidth());

			onMerchantResultsListCompleted(result, parameter);
			if (onMerchantresultsListCompleteListener != null)
			{
				onMerchantresultsListCompleteListener.onCompleted(result);
			}
			baseActivity.hideProgressDialog();

		});

		// Travel, online and search tabs also query click-through merchants. For "online" only the
		// click-through query is sent, and it asks for featured offers. Other click-through tabs
		// send both queries, and only the location-based one asks for featured offers.
		if (isNeedClickThrough())
		{
			// Click through first then all offers
			final MerchantsOffersParameter clickThroughParameter = buildMerchantsOffersParameter(parameter, true);
			merchantsOffersParameter = buildMerchantsOffersParameter(parameter, false);

			if (firstCategory.Name.equalsIgnoreCase("online"))
			{
				clickThroughParameter.setIsNeedFeatureOffer(true);
				service.getMerchantResultsListAsync(clickThroughParameter, null);
			} else
			{
				clickThroughParameter.setIsNeedFeatureOffer(false);
				merchantsOffersParameter.setIsNeedFeatureOffer(true);
				service.getMerchantResultsListAsync(clickThroughParameter, merchantsOffersParameter);
			}
		} else
		{
			merchantsOffersParameter = buildMerchantsOffersParameter(parameter, false);
			// Featured offers are requested on page 1 or when nothing is loaded yet. On page 2
			// they are requested only if exactly 4 rows loaded so far are advertisements; for
			// example, 20 rows with 3 ads on page 2 gets no featured request.
			if (currentPage == 1 || data.size() == 0)
			{
				merchantsOffersParameter.setIsNeedFeatureOffer(true);
			} else
			{
				int advertisementCount = Linq.of(data).count(Merchantresults::getIsAdvertise);
				if (currentPage == 2 && advertisementCount == 4)
				{
					merchantsOffersParameter.setIsNeedFeatureOffer(true);
				}
			}
			service.getMerchantResultsListAsync(merchantsOffersParameter);
		}

		swipeRefreshLayoutContainer.setRefreshing(false);
	}

	/**
	 * Name comparison ignores case, unlike the exact "Search" checks elsewhere.
	 */
	public boolean isNeedClickThrough()
	{
		return firstCategory.Name.equalsIgnoreCase("travel") || firstCategory.Name.equalsIgnoreCase("online") || firstCategory.Name.equalsIgnoreCase("search");
	}

	/**
	 * Builds a page-1 query for the current category without featured offers. As a side effect it
	 * resets currentPage to 1 and clears noMoreData.
	 */
	public MerchantsOffersParameter getBuildMerchantsOffersParameter()
	{
		currentPage = 1;
		noMoreData = false;
		LoadDataParameter loadDataParameter = new LoadDataParameter();
		loadDataParameter.setStartRecIndex((currentPage - 1) * limitPerPage);
		loadDataParameter.setCategoryID(currentCategoryResults.getId());
		loadDataParameter.setCategoryName(currentCategoryResults.getName());
		MerchantsOffersParameter merchantsOffersParameter = buildMerchantsOffersParameter(loadDataParameter, false);
		merchantsOffersParameter.setIsNeedFeatureOffer(false);
		return merchantsOffersParameter;
	}

	/**
	 * Maps a load request to the service parameter. A click-through query includes click merchants
	 * and carries no sort, radius or location; any other query sorts by distance around the stored
	 * location within the user's radius. The category is omitted and the keyword added only for
	 * the exact name "Search".
	 */
	public MerchantsOffersParameter buildMerchantsOffersParameter(final LoadDataParameter parameter, boolean clickThrough)
	{
		UserModel userModel = sharedPreferencesConfig.getUserModel();
		LocationInfo locationInfo = userModel.getLocationInfo();
		MerchantsOffersParameter postData = new MerchantsOffersParameter();
		postData.setTheToken(userModel.getToken());

		if (clickThrough && isNeedClickThrough())
		{
			postData.setIncludeClickMerchants(true);
		} else
		{
			postData.setSortby("DISTANCE");
			postData.setIncludeClickMerchants(false);
			postData.setSearchradius(SharedPreferencesConfig.getInstance().getUserModel().getRadius());
			Searchlocation loc = new Searchlocation();
			loc.setLatitude(locationInfo.getLatitude());
			loc.setLongitude(locationInfo.getLongitude());
			postData.setSearchlocation(loc);
		}

		postData.setLimitperpage(limitPerPage);

		String mobileOffersOnly = userModel.getMobileOffersOnly();
		postData.setAggregateBy("REDEMPTION_LOCATION");
		ArrayList<String> redemptiontypes = new ArrayList<String>();
		// "online" queries ask only for the CLICK redemption type; other tabs first add the user's
		// mobile-offers-only value and then CLICK.
		if (!firstCategory.Name.equalsIgnoreCase("online"))
		{
			redemptiontypes.add(mobileOffersOnly);
		}
		redemptiontypes.add("CLICK");
		postData.setRedemptiontypes(redemptiontypes);
		postData.setStartrecindex(parameter.getStartRecIndex());
		postData.setCurrentPage(currentPage);
		Category category = new Category();
		category.setGroupname("Category");
		category.setId(parameter.getCategoryID());
		category.setName(parameter.getCategoryName());
		category.setOffercount(0);

		if (!firstCategory.Name.equals("Search"))
		{
			postData.setCategory(category);
		}

		postData.setIncludecategories(true);
		postData.setFirstofferonly(false);
		if (firstCategory.Name.equals("Search"))
		{
			postData.setKeywordsearch(firstCategory.Keywordsearch);
		}

		postData.setMerchantdbaname("");

		ArrayList<String> strList = new ArrayList<>();
		strList.add(userModel.getEditionID());
		postData.setEditionids(strList);
		return postData;
	}

	/**
	 * Applies one response. A response with start index 0 replaces all rows and the logo cache;
	 * any other response appends. Rows, the closest-distance figure, analytics and the "no data"
	 * states all depend on currentPage at the moment the response arrives.
	 */
	private void onMerchantResultsListCompleted(RootMerchantResult result, LoadDataParameter parameter)
	{
		swipeRefreshLayoutContainer.setLoading(false);
		swipeRefreshLayoutContainer.setRefreshing(false);
		// On a failed result, the message is shown and the existing rows and noMoreData are left
		// as they were. A failed later page steps the page back so it is requested again.
		if (!result.getResult())
		{
			// Example: a failed page 3 had start index 40, so currentPage becomes 40 / 20 = 2, and
			// the next load-more asks for page 3 again.
			if (parameter.getStartRecIndex() > 0)
			{
				currentPage = parameter.getStartRecIndex() / limitPerPage;
			}
			((BaseActivity) getContext()).showMessageUtil.showAlertMessage(result.getInfo(), result.getTitle());
			return;
		}
		if (parameter.getStartRecIndex() == 0)
		{
			data.clear();
			merchantLogoHashMap.clear();
			// For the events category, a fixed read-only merchant is put at the front of the
			// response list, so it passes through the same de-duplication and becomes the first
			// row.
			if (firstCategory.ID == ConstFirstCategoryItem.getFirstCategoryItemEvents().ID)
			{
				insertFirstReadOnlyMerchant(result);
			}
		}

		// The count reports how many extra pages have loaded; for page 3 it is 2.
		if (currentPage > 1 && !noMoreData)
		{
			Analytics.trackEvent("MoreMerchantsLoaded");
			Leanplum.track("MoreMerchantsLoaded", LeanplumParams.of("Count", currentPage - 1));
		}

		LocationInfo lastLocationInfo = sharedPreferencesConfig.getUserModel().getLocationInfo();
		String closestMerchantDistanceStr = null;
		Double customerDistance = null;

		if (result.getMerchantresults() != null && result.getMerchantresults().size() != 0)
		{
			final List<Merchantresults> merchantResultsList = result.getMerchantresults();
			for (int i = 0; i < merchantResultsList.size(); i++)
			{
				Merchantresults merchantresults = merchantResultsList.get(i);

				// Skips a merchant whose id is already in data. Rows with a null id are never
				// treated as duplicates.
				if (Linq.of(data).any(entry -> entry.getMerchantid() != null && merchantresults.getMerchantid() != null && entry.getMerchantid().equals(merchantresults.getMerchantid())))
				{
					continue;
				}

				data.add(merchantresults);

				Geopoint geopoint = merchantresults.getGeopoint();

				// The closest-merchant distance is tracked only on page 1. The first row with a
				// geopoint is compared against 25000.0; each later one keeps the smaller distance.
				// With no geopoints it stays null and the event reports null.
				if (currentPage == 1 && geopoint != null)
				{
					customerDistance = Math.min(LocationUtil.getDistanceInMiles(lastLocationInfo, geopoint), customerDistance == null ? 25000.0 : customerDistance);
				}
			}

			if (currentPage == 1)
			{
				Analytics.trackEvent("MerchantListingLoaded");
				Leanplum.track("MerchantListingLoaded", LeanplumParams.of("Filter", txtvSubCategoryName.getText(), "Latitude", lastLocationInfo.getLatitudeFormatted(), "Longitude",
						lastLocationInfo.getLongitudeFormatted(), "ClosestMerchantDistance", customerDistance != null ? new DecimalFormat("0.######").format(customerDistance) : closestMerchantDistanceStr, "SearchTerm",
						firstCategory.Keywordsearch));
			}
		} else
		{
			noMoreData = true;
			if (currentPage == 1)
			{
				swipeRefreshLayoutContainer.setShowNoData();
				FirebaseAnalyticsUtil.trackEvent(FirebaseAnalyticsConst.MainActivity.CTAEventTrigger.No_Search_Results);
				Analytics.trackEvent("NoContentFound");
				Leanplum.track("NoContentFound", LeanplumParams.of("Latitude", lastLocationInfo.getLatitudeFormatted(), "Longitude", lastLocationInfo.getLongitudeFormatted(), "SearchTerm",
						firstCategory.Keywordsearch, "Filter", txtvSubCategoryName.getText()));
			} else
			{
				swipeRefreshLayoutContainer.setShowNoMoreData();
			}
		}
		merchantresultListViewDataAdapter.notifyDataSetChanged();
		baseActivity.hideProgressDialog();

		swipeRefreshLayoutContainer.setRefreshing(false);

		// Logos are fetched 3 seconds after the list is shown, outside the first rendering pass.
		new DefaultHandler().postDelayed(() -> preLoadMerchantLogo(result), 3000);

		// Sub-categories are collected only while the top-level category itself is queried, so
		// filtering to a sub-category does not change the selector. Entries with an id already in
		// the list or failing isValidCategory are skipped.
		if (firstCategory.ID == currentCategoryResults.getId())
		{
			if (result.getCategoryresults() != null)
			{
				for (Categoryresults categoryresults : result.getCategoryresults())
				{
					if (!Linq.of(categoryList).any(entry -> entry.getId() == categoryresults.getId()))
					{
						if (isValidCategory(categoryresults))
						{
							categoryList.add(categoryresults);
						}
					}
				}
			}
		}
	}

	/**
	 * Accepts categories in the "masterCategory" or "SubCategory" groups, plus "CuisineType" only
	 * when the top-level category id is 25. On the "online" tab the four names in the map are
	 * rejected. The map is used only as a set of names.
	 */
	private boolean isValidCategory(Categoryresults categoryresults)
	{
		HashMap<String, String> invalidCategory = new HashMap<>();
		invalidCategory.put("Hotel", "Hotel");
		invalidCategory.put("Airlines", "Airlines");
		invalidCategory.put("Car Rental", "Car Rental");
		invalidCategory.put("Cruise Lines", "Cruise Lines");

		if (categoryresults.getGroupname().equals("masterCategory") || categoryresults.getGroupname().equals("SubCategory") || (categoryresults.getGroupname().equals("CuisineType") && firstCategory.ID == 25))
		{
			if (firstCategory.Name.equalsIgnoreCase("online"))
			{
				return !invalidCategory.containsKey(categoryresults.getName());
			}
			return true;
		}
		return false;
	}

	/**
	 * Warms the logo cache for one response. On page 1 the first four rows are skipped and the
	 * rest load only if not cached; on later pages every logo is requested, even if cached.
	 * Failures cache the default logo, and successes cache the result of ImageUtil.ratio at 100 by
	 * 100, under the URL the loader reports.
	 */
	private void preLoadMerchantLogo(RootMerchantResult result)
	{
		if (result == null || result.getMerchantresults() == null || result.getMerchantresults().size() == 0)
		{
			return;
		}
		final List<Merchantresults> merchantResultsList = result.getMerchantresults();
		for (int i = 0; i < merchantResultsList.size(); i++)
		{
			String merchantLogoUrl = StringFormatUtil.fixUrl(merchantResultsList.get(i).getLogopath()).trim();
			boolean needLoadImage = false;
			if (currentPage == 1)
			{
				if (i >= 4)
				{
					needLoadImage = !merchantLogoHashMap.containsKey(merchantLogoUrl);
				}
			} else
			{
				needLoadImage = true;
			}

			if (needLoadImage)
			{
				imageLoader.loadImage(merchantLogoUrl, new ImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String s, View view)
					{

					}

					@Override
					public void onLoadingFailed(String s, View view, FailReason failReason)
					{
						merchantLogoHashMap.put(s, defaultMerchantLogoBitmap);
					}

					@Override
					public void onLoadingComplete(String url, View view, Bitmap bitmap)
					{
						int imageWidth = 100;
						int imageHeight = 100;
						Bitmap resizeBitmap = ImageUtil.ratio(bitmap, imageWidth, imageHeight);
						merchantLogoHashMap.put(url, resizeBitmap);
					}

					@Override
					public void onLoadingCancelled(String s, View view)
					{
					}
				});
			}
		}
	}

	/**
	 * Sends the timing event once a response has set api_end_time. The render duration is measured
	 * from that time to this call. The flag stops further sends until the next loadData.
	 */
	private void logMerchantAPIEvent()
	{
		if (!apiLogEvent.containsKey("api_end_time"))
		{
			return;
		}
		long ui_render_time = new Date().getTime();
		apiLogEvent.put("ui_render_time", String.valueOf(ui_render_time));
		long ui_render_duration = ui_render_time - Long.parseLong(apiLogEvent.get("api_end_time").toString());
		apiLogEvent.put("ui_render_duration", String.valueOf(ui_render_duration));
		Analytics.trackEvent("merchant_offer_detail_event", apiLogEvent);
		isMerchantAPIEventLogged = true;
	}

	/**
	 * Mutates the response itself, creating an empty list when the service returned none, so the
	 * read-only item is always at index 0.
	 */
	private void insertFirstReadOnlyMerchant(RootMerchantResult result)
	{
		if (result.getMerchantresults() == null)
		{
			result.setMerchantresults(new ArrayList<Merchantresults>());
		}
		result.getMerchantresults().add(0, Const.getThingsToDoFirstReadyOnlyMerchantItem());
	}

	@Override
	public void setOnClickListener(OnClickListener l)
	{
		super.setOnClickListener(l);
	}

	/*
	 * Merchant Result List View Data Adapter start
	 */
	private class MerchantResultListViewDataAdapter extends BaseAdapter
	{
		private final Context ctx;

		public MerchantResultListViewDataAdapter(Context ctx)
		{
			this.ctx = ctx;
		}

		@Override
		public int getCount()
		{
			return data.size();
		}

		@Override
		public Object getItem(int i)
		{
			return data.get(i);
		}

		@Override
		public long getItemId(int i)
		{
			return i;
		}

		public void setFakeBoldText(TextView tv)
		{
			tv.getPaint().setFakeBoldText(true);
		}

		/**
		 * Inflates a new row on every call, with the layout chosen by row kind: the read-only
		 * promo item (matched by merchant id), an advertisement, or a normal merchant. The holder
		 * keeps the merchant for the click handler.
		 */
		@Override
		public synchronized View getView(final int i, View convertView, ViewGroup viewGroup)
		{
			final Merchantresults merchantresults = data.get(i);

			View view;
			if (Const.getThingsToDoFirstReadyOnlyMerchantItem().getMerchantid().equals(merchantresults.getMerchantid()))
			{
				view = View.inflate(ctx, R.layout.ctl_lv_movies_promo_merchant_item, null);
			} else if (merchantresults.getIsAdvertise())
			{
				view = View.inflate(ctx, R.layout.ctl_lv_featured_merchant_item, null);
			} else
			{
				view = View.inflate(ctx, R.layout.ctl_lv_merchant_item, null);
			}
			ListViewHolder h = new ListViewHolder();
			view.setTag(h);
			h.txtMerchantName = view.findViewById(R.id.txtMerchantName);
			setFakeBoldText(h.txtMerchantName);
			h.txtSummary = view.findViewById(R.id.txtSummary);
			h.txtOfferCount = view.findViewById(R.id.txtOfferCount);
			setFakeBoldText(h.txtOfferCount);
			h.imageViewMerchantLogo = view.findViewById(R.id.imageViewMerchantLogo);
			h.merchantresults = merchantresults;

			h.txtMerchantName.setText(merchantresults.getMerchantname());

			// Tap handling by row kind. The promo item opens its website unless
			// openMembershipRequiredDialog returns true. An advertisement is tracked with its
			// position and opens the website when it has no name, otherwise the detail screen if
			// it has offers. A normal merchant opens the detail screen only when it has at least
			// one offer.
			view.setOnClickListener(view1 -> {
				Merchantresults merchantresults1 = ((ListViewHolder) view1.getTag()).merchantresults;
				if (Const.getThingsToDoFirstReadyOnlyMerchantItem().getMerchantid().equals(merchantresults1.getMerchantid()))
				{
					if (!baseActivity.openMembershipRequiredDialog("FeaturedOffer"))
					{
						BrowserUtil.openUrl(baseActivity, merchantresults1.getSetWebSite());
					}
				} else if (merchantresults1.getIsAdvertise())
				{
					EndecaKey endecaKey = new EndecaKey(merchantresults1.getMerchantid());
					Analytics.trackEvent("FeaturedOfferTapped");
					Leanplum.track("FeaturedOfferTapped",
								LeanplumParams.of(LeanplumParams.pair("PreviousScreen", baseActivity.getPreviousScreenName()), LeanplumParams.pair("EndecaKey", merchantresults1.getMerchantid()), LeanplumParams.pair("LocationId", endecaKey.getLocationId()), LeanplumParams.pair("OfferId", endecaKey.getLocationId()), LeanplumParams.pair("MerchantIndex", i)));

					if (StringFormatUtil.isBlank(merchantresults1.getMerchantname()))
					{
						BrowserUtil.openUrl(baseActivity, merchantresults1.getSetWebSite());
					} else if (merchantresults1.getOffers() != null && merchantresults1.getOffers().size() != 0)
					{
						BaseActivity baseActivity = (BaseActivity) getContext();
						baseActivity.startActivity(MerchantDetailActivity.class, new ActivityParameters(merchantresults1, merchantsOffersParameter, baseActivity.getPreviousScreenName(),
								i));
					}
				} else if (merchantresults1.getOffers() != null && merchantresults1.getOffers().size() != 0)
				{
					BaseActivity baseActivity = (BaseActivity) getContext();
					baseActivity.startActivity(MerchantDetailActivity.class, new ActivityParameters(merchantresults1, merchantsOffersParameter, baseActivity.getPreviousScreenName(),
							i));
				}
			});

			// A cached bitmap is shown directly. Otherwise the view is cleared first and the
			// loader fills it, storing the bitmap, or the default logo on failure, under the
			// trimmed URL.
			String merchantLogoUrl = StringFormatUtil.fixUrl(merchantresults.getLogopath()).trim();
			if (merchantLogoHashMap.containsKey(merchantLogoUrl))
			{
				h.imageViewMerchantLogo.setImageBitmap(merchantLogoHashMap.get(merchantLogoUrl));
			} else
			{
				h.imageViewMerchantLogo.setImageBitmap(null);
				imageLoader.displayImage(merchantLogoUrl, h.imageViewMerchantLogo, merchantLogoOptions, new SimpleImageLoadingListener()
				{
					@Override
					public void onLoadingFailed(String strURL, View arg1, FailReason reason)
					{
						merchantLogoHashMap.put(strURL.trim(), defaultMerchantLogoBitmap);
					}

					@Override
					public void onLoadingComplete(String strURL, View arg1, Bitmap bmp)
					{
						super.onLoadingComplete(strURL, arg1, bmp);
						merchantLogoHashMap.put(strURL.trim(), bmp);
					}
				});
			}

			List<Offers> offers = merchantresults.getOffers();
			// Rows with a geopoint show address, city and distance in miles to two decimals; 1.234
			// mi is shown as "(1.23 mi)". The summary is empty when the address is missing.
			// Advertisements with offers show the first offer's long text instead of a count.
			if (merchantresults.getGeopoint() != null)
			{
				Merchantaddress addr = merchantresults.getMerchantaddress();
				LocationInfo locationInfo = SharedPreferencesConfig.getInstance().getUserModel().getLocationInfo();
				String summary = addr != null ? addr.getAddress() + " , " + addr.getCity() + " (" + String.format(Locale.US, "%.2f", LocationUtil.getDistanceInMiles(locationInfo,
						merchantresults.getGeopoint())) + " mi)" : "";
				h.txtSummary.setText(summary);

				if (merchantresults.getIsAdvertise() && offers != null && offers.size() > 0)
				{
					h.txtOfferCount.setText(offers.get(0).getOffertextlong());
				} else
				{
					h.txtOfferCount.setText(getOfferCount(offers));
				}

			} else
			{
				if (Const.getThingsToDoFirstReadyOnlyMerchantItem().getMerchantid().equals(merchantresults.getMerchantid()))
				{
					h.txtSummary.setVisibility(GONE);
					h.txtOfferCount.setVisibility(GONE);
				} else if (merchantresults.getIsAdvertise())
				{
					h.txtOfferCount.setVisibility(GONE);
					if (StringFormatUtil.isBlank(merchantresults.getMerchantname()))
					{
						h.txtMerchantName.setVisibility(GONE);
					}
					if (offers != null && offers.size() > 0)
					{
						h.txtSummary.setText(offers.get(0).getOffertextshort());
					} else
					{
						h.txtSummary.setVisibility(GONE);
					}
				} else
				{
					h.txtSummary.setTextColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary));
					if (offers != null && offers.size() > 0)
					{
						h.txtSummary.setText(offers.get(0).getOffertextshort());
					} else
					{
						h.txtSummary.setText("");
					}
					h.txtOfferCount.setText(getOfferCount(offers));
				}
			}
			// When recommendations exist, position 3 shows the carousel instead of the row built
			// above.
			if (i == 3 && recommendations.length > 0)
			{
				view = setUpRecommendationsView();
			}
			// The position is compared with min(count, 5), which a valid position reaches only
			// when there are more than five rows, so the timing event is sent from position 5.
			if (i == Math.min(getCount(), 5) && !isMerchantAPIEventLogged)
			{
				logMerchantAPIEvent();

			}
			return view;
		}

		/**
		 * Null counts as zero. Only exactly one offer takes the singular form: null gives "0
		 * Offers", 1 gives "1 Offer", 3 gives "3 Offers".
		 */
		private String getOfferCount(List<Offers> offerses)
		{
			int offseCount = offerses != null ? offerses.size() : 0;
			return offseCount + " Offer" + (offseCount == 1 ? "" : "s");
		}
	}

	/**
	 * Sets the redeemable flag on every offer whose id equals offerId, in every loaded row,
	 * skipping rows without offers and offers without ids. The adapter is not notified here.
	 */
	@Override
	public void refreshRedeemable(String offerId, boolean isRedeemable)
	{
		for (Merchantresults merchantresults : data)
		{
			if (merchantresults.getOffers() == null)
				continue;

			for (Offers offer : merchantresults.getOffers())
			{
				if (offer.getId() == null)
					continue;

				if (offer.getId().equals(offerId))
				{
					offer.setRedeemable(isRedeemable);
				}
			}
		}
	}


    /**
     * One load request: the record index to start at and the category to query. Paging methods set
     * the start index from currentPage, and loadData recomputes it before use.
     */
    public final static class LoadDataParameter
	{
		private int startRecIndex;
		private int categoryID;
		private String categoryName;
		private double latitude;
		private double longitude;

		public int getStartRecIndex()
		{
			return startRecIndex;
		}

		public void setStartRecIndex(int startRecIndex)
		{
			this.startRecIndex = startRecIndex;
		}

		public int getCategoryID()
		{
			return categoryID;
		}

		public void setCategoryID(int categoryID)
		{
			this.categoryID = categoryID;
		}

		public String getCategoryName()
		{
			return categoryName;
		}

		public void setCategoryName(String categoryName)
		{
			this.categoryName = categoryName;
		}

		public void setLatitude(double latitude)
		{
			this.latitude = latitude;
		}

		public double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(double longitude)
		{
			this.longitude = longitude;
		}

		public double getLongitude()
		{
			return this.longitude;
		}
	}
}
