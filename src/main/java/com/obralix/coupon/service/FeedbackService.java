/*
 * Files merchant feedback reports by sending template emails in the background and handing the
 * outcome to a listener. Each public async method stamps the parameter with an action, template
 * name, contact type and recipient, then runs reportMerchantClosed on a thread-pool AsyncTask.
 * reportMerchantClosed copies those fields into a SendMandrillEmailParameter and calls
 * sendMandrillEmail, which builds the subject and template variables from the merchant, the offer
 * and the stored user edition. Failures at either level are caught and returned as a false result
 * rather than thrown.
 */
package com.obralix.coupon.service;

import android.R;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.datacontact.feedback.ReportMerchantClosedParameter;
import com.obralix.coupon.domain.datacontact.feedback.ReportMerchantClosedResult;
import com.obralix.coupon.domain.datacontact.feedback.SendMandrillEmailParameter;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.listener.OnReportMerchantClosedCompleteListener;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.MandrillUtil;
import com.obralix.coupon.util.StringFormatUtil;

public class FeedbackService extends BaseService {


	/**
	 * Receives every report outcome from both async methods; it is shared, so the last listener
	 * set gets all later results.
	 */
	private OnReportMerchantClosedCompleteListener onReportMerchantClosedCompleteListener;

	/**
	 * Must be called before either async report method, because onPostExecute invokes the listener
	 * without a null check.
	 */
	public void setOnReportMerchantClosedCompleteListener(
			OnReportMerchantClosedCompleteListener onReportMerchantClosedCompleteListener) {
		this.onReportMerchantClosedCompleteListener = onReportMerchantClosedCompleteListener;
	}

	public void reportMerchantClosedAsync(
			final ReportMerchantClosedParameter parameter) {
		// These setters overwrite whatever the caller put in action, template, contact type and
		// recipient, so callers cannot choose them through this method.
		parameter.setAction("Merchant Closed");

		parameter.setTemplate_name("mobile-app-location-closure");
		parameter.setContact_type("MS-Closure");

		parameter.setTo("closure-reports@mail.example");

		// THREAD_POOL_EXECUTOR lets several reports run at once instead of queuing behind other
		// AsyncTasks on the serial executor.
		new AsyncTask<ReportMerchantClosedParameter, R.integer, ReportMerchantClosedResult>() {

			@Override
			protected ReportMerchantClosedResult doInBackground(
					ReportMerchantClosedParameter... params) {
				// Only the first element is used; exactly one parameter is passed at execute time.
				ReportMerchantClosedParameter parameter = params[0];
				return reportMerchantClosed(parameter);
			}

			@Override
			protected void onPostExecute(ReportMerchantClosedResult result) {
				// Runs on the main thread once doInBackground returns, so the listener may touch
				// UI.
				onReportMerchantClosedCompleteListener.onCompleted(result);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameter);
	}
	
	/**
	 * 商家不接受等
	 */
	public void reportMerchantClosedOnNotHonoringAsync(
			final ReportMerchantClosedParameter parameter) {
		// Same flow as the closure report; only the action, template, contact type and recipient
		// differ.
		parameter.setAction("Merchant Not Accept The Coupon");

		parameter.setTemplate_name("mobile-app-merchant-not-honoring");
		parameter.setContact_type("MS-Not Honoring");
		
		parameter.setTo("not-honoring-reports@mail.example");
		
		new AsyncTask<ReportMerchantClosedParameter, R.integer, ReportMerchantClosedResult>() {

			@Override
			protected ReportMerchantClosedResult doInBackground(
					ReportMerchantClosedParameter... params) {
				ReportMerchantClosedParameter parameter = params[0];
				return reportMerchantClosed(parameter);
			}

			@Override
			protected void onPostExecute(ReportMerchantClosedResult result) {
				onReportMerchantClosedCompleteListener.onCompleted(result);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameter);
	}

	/**
	 * Blocking call that does the network send; the async methods call it off the main thread, so
	 * direct callers must avoid the UI thread too.
	 */
	public ReportMerchantClosedResult reportMerchantClosed(
			ReportMerchantClosedParameter parameter) {
		ReportMerchantClosedResult result = new ReportMerchantClosedResult();
		try {
			trackEventOnFeedback(parameter);
			SendMandrillEmailParameter sendParameter = new SendMandrillEmailParameter();
			
			sendParameter.setMerchantresult(parameter.getMerchantresult());
			sendParameter.setOffer(parameter.getOffer());
			
			sendParameter.setTemplate_name(parameter.getTemplate_name());
			sendParameter.setContact_type(parameter.getContact_type());
			
			sendParameter.setTo(parameter.getTo());
			
			ResultBase sssResult = sendMandrillEmail(sendParameter);
			
			// Both branches copy info, so the caller sees the sender's message whether or not the
			// send succeeded.
			if(sssResult.getResult()){
				result.setResult(true);
				result.setInfo(sssResult.getInfo());
			}else{
				result.setResult(false);
				result.setInfo(sssResult.getInfo());
			}
			return result;
		} catch (Exception e) {
			LogUtil.e(e);
			result.setResult(false);
			
			ResultBase tempResult = ResultBase.createResult(e, ResultBase.class);
			if(tempResult.getIsKnownResult()){
				result.setInfo(tempResult.getInfo());
				result.setTitle(tempResult.getTitle());
			}
		}
		
		return result;
	}

	private void trackEventOnFeedback(ReportMerchantClosedParameter parameter) {
		
	}

	public ResultBase sendMandrillEmail(SendMandrillEmailParameter parameter){
		ResultBase resultBase = new ResultBase();
		try {
			Merchantresults merchantresult = parameter.getMerchantresult();
			SharedPreferencesConfig sharedP = SharedPreferencesConfig.getInstance();
			// With no current edition, programName and siteId stay empty and the subject still
			// builds, e.g. "Customer Feedback -  - MS-Closure - ".
			EditionResult editionResult = sharedP.getUserModel().currentEdition();
			
			// An absent offer sends an empty OfferID rather than failing.
			String offerId = parameter.getOffer() == null ? "" : parameter.getOffer().getId();
			
			String programName = "";
			String siteId = "";
			if(editionResult != null){
				programName = editionResult.programName;
				siteId = editionResult.id;
			}
			String merchant_address1 = "";
			String merchant_address2 = "";
			String merchant_phone = "";
			String merchant_website = "";
			
			// Phone is read only when an address exists, so a merchant without an address also
			// sends an empty phone; a null merchantresult throws here and falls into the catch
			// below.
			if(merchantresult.getMerchantaddress() != null){
				merchant_address1 = merchantresult.getMerchantaddress().getAddress();
				// Joins with single spaces, e.g. city Austin, state TX, zip 78701 gives "Austin TX
				// 78701".
				merchant_address2 = merchantresult.getMerchantaddress().getCity() + " " + merchantresult.getMerchantaddress().getState() + " " + merchantresult.getMerchantaddress().getZipcode();
				merchant_phone = merchantresult.getMerchantphone();
			}
			
			// Blank website values are sent as an empty string.
			if(StringFormatUtil.isNotBlank(merchantresult.getSetWebSite())){
				merchant_website = merchantresult.getSetWebSite();
			}
			String contact_type = parameter.getContact_type();
			// E.g. program Gold, contact type MS-Closure, site 42 gives "Customer Feedback - Gold
			// - MS-Closure - 42".
			String subject = "Customer Feedback - " + programName + " - " + contact_type + " - " + siteId;
			
			String grandCouponNo = "";
			Offers offer = parameter.getOffer();
			// The chosen offer's endecakey wins; otherwise the merchant's first offer is used, and
			// with no offers the value stays empty.
			if(offer != null){
				grandCouponNo = parameter.getOffer().getEndecakey();
			}else{
				if(merchantresult.getOffers() != null && merchantresult.getOffers().size() > 0){
					grandCouponNo = merchantresult.getOffers().get(0).getEndecakey();
				}
			}
			
			
			// Each entry is a name/content pair naming a template variable; the names must match
			// the variables the email template expects.
			JSONArray array = new JSONArray();
			
			JSONObject contact_typeJSON = new JSONObject();
			contact_typeJSON.put("name", "contact_type");
			contact_typeJSON.put("content", contact_type);
			array.add(contact_typeJSON);
			
			JSONObject merchant_nameJSON = new JSONObject();
			merchant_nameJSON.put("name", "merchant_name");
			merchant_nameJSON.put("content", merchantresult.getMerchantname());
			array.add(merchant_nameJSON);
			
			JSONObject customerEmailJSON = new JSONObject();
			customerEmailJSON.put("name", "customer_email");
			// The stored username is sent as the customer email.
			customerEmailJSON.put("content", sharedP.getUsername());
			array.add(customerEmailJSON);

			JSONObject programNameJSON = new JSONObject();
			programNameJSON.put("name", "program_name");
			programNameJSON.put("content", programName);
			array.add(programNameJSON);
			
			JSONObject siteIdJSON = new JSONObject();
			siteIdJSON.put("name", "SiteID");
			siteIdJSON.put("content", siteId);
			array.add(siteIdJSON);
			
			JSONObject merchant_address1JSON = new JSONObject();
			merchant_address1JSON.put("name", "merchant_address1");
			merchant_address1JSON.put("content", merchant_address1);
			array.add(merchant_address1JSON);
			
			JSONObject merchant_address2JSON = new JSONObject();
			merchant_address2JSON.put("name", "merchant_address2");
			merchant_address2JSON.put("content", merchant_address2);
			array.add(merchant_address2JSON);
			
			JSONObject merchant_phoneJSON = new JSONObject();
			merchant_phoneJSON.put("name", "merchant_phone");
			merchant_phoneJSON.put("content", merchant_phone);
			array.add(merchant_phoneJSON);
			
			JSONObject merchant_websiteJSON = new JSONObject();
			merchant_websiteJSON.put("name", "merchant_website");
			merchant_websiteJSON.put("content", merchant_website);
			array.add(merchant_websiteJSON);
			
			JSONObject offerIdJSON = new JSONObject();
			offerIdJSON.put("name", "OfferID");
			offerIdJSON.put("content", offerId);
			array.add(offerIdJSON);
			
			JSONObject locationJSON = new JSONObject();
			locationJSON.put("name", "LocationID");
			// The endecakey picked above is sent under the LocationID name.
			locationJSON.put("content", grandCouponNo);
			array.add(locationJSON);

			MandrillUtil mu = new MandrillUtil();
			
			ResultBase sssResult = mu.sendEmail(parameter.getTemplate_name(), parameter.getTo(), subject,
					array);
			
			// As in reportMerchantClosed, the sender's result flag and info are passed straight
			// through.
			if(sssResult.getResult()){
				resultBase.setResult(true);
				resultBase.setInfo(sssResult.getInfo());
			}else{
				resultBase.setResult(false);
				resultBase.setInfo(sssResult.getInfo());
			}
			
		} catch (Exception e) {
			LogUtil.e(e);
			
			resultBase.setResult(false);
			
			ResultBase tempResult = ResultBase.createResult(e, ResultBase.class);
			if(tempResult.getIsKnownResult()){
				resultBase.setInfo(tempResult.getInfo());
				resultBase.setTitle(tempResult.getTitle());
			}
		}
		
		return resultBase;
	}
	
	/**
	 * Groups int codes for feedback email kinds, with one code defined here.
	 */
	public static class FeedbackEmailType {
		public static final int OFFER_NOT_ACCEPTED = 1;
		
	}
}
