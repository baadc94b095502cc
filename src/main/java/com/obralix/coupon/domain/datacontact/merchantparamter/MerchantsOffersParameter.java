/*
 * fastjson-mapped bean holding the fields of a merchant-offer query: sort and aggregate keys,
 * radius, page size, start index, redemption types, a search location, a category, edition ids,
 * keyword and merchant-name strings, and several boolean flags. Most fields use @JSONField to map
 * lowercase Java names to camelCase keys. category, currentPage and isNeedFeatureOffer carry no
 * annotation. shouldForceRefresh is excluded from JSON in both directions, so it only lives on the
 * in-memory object.
 */
package com.obralix.coupon.domain.datacontact.merchantparamter;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

import java.io.Serializable;
import java.util.List;

/**
 * merchant's offers 请求参数
 * 
 * 
 */
public class MerchantsOffersParameter extends ParameterBase implements Serializable {

	/**
	 * Excluded from both serialization and deserialization, so it is never read from or written to
	 * JSON; it defaults to false.
	 */
	@JSONField(deserialize = false, serialize = false)
	private boolean shouldForceRefresh = false;
	
	@JSONField(name = "sortBy")
	private String sortby;

	public void setSortby(String sortby) {
		this.sortby = sortby;
	}

	public String getSortby() {
		return sortby;
	}
	
	/**
	 * A primitive int, so an unset radius is 0 rather than absent.
	 */
	@JSONField(name = "searchRadius")
	private int searchradius;

	public void setSearchradius(int searchradius) {
		this.searchradius = searchradius;
	}

	public int getSearchradius() {
		return searchradius;
	}

	@JSONField(name = "limitPerPage")
	private int limitperpage;

	public void setLimitperpage(int limitperpage) {
		this.limitperpage = limitperpage;
	}

	public int getLimitperpage() {
		return limitperpage;
	}

	@JSONField(name = "redemptionTypes")
	private List<String> redemptiontypes;

	public void setRedemptiontypes(List<String> redemptiontypes) {
		this.redemptiontypes = redemptiontypes;
	}

	public List<String> getRedemptiontypes() {
		return redemptiontypes;
	}

	/**
	 * startRecIndex, limitPerPage and currentPage are independent ints; nothing in this class
	 * keeps them consistent with each other.
	 */
	@JSONField(name = "startRecIndex")
	private int startrecindex;

	public void setStartrecindex(int startrecindex) {
		this.startrecindex = startrecindex;
	}

	public int getStartrecindex() {
		return startrecindex;
	}


	@JSONField(name = "searchLocation")
	private Searchlocation searchlocation;

	public void setSearchlocation(Searchlocation searchlocation) {
		this.searchlocation = searchlocation;
	}

	public Searchlocation getSearchlocation() {
		return searchlocation;
	}

	/**
	 * No annotation, so its JSON key follows the accessor name; it is null until set.
	 */
	private Category category = null;

	public void setCategory(Category category) {
		this.category = category;
	}

	public Category getCategory() {
		return category;
	}

	/**
	 * Every primitive flag in this class defaults to false, so none of them can express an
	 * unspecified value.
	 */
	@JSONField(name = "includeCategories")
	private boolean includecategories;

	public void setIncludecategories(boolean includecategories) {
		this.includecategories = includecategories;
	}

	public boolean getIncludecategories() {
		return includecategories;
	}

	@JSONField(name = "includeClickMerchants")
	private boolean includeClickMerchants;

	public void setIncludeClickMerchants(boolean includeClickMerchants) {
		this.includeClickMerchants = includeClickMerchants;
	}

	public boolean getIncludeClickMerchants() {
		return includeClickMerchants;
	}

	@JSONField(name = "firstOfferOnly")
	private boolean firstofferonly;

	public void setFirstofferonly(boolean firstofferonly) {
		this.firstofferonly = firstofferonly;
	}

	public boolean getFirstofferonly() {
		return firstofferonly;
	}

	@JSONField(name = "keywordSearch")
	private String keywordsearch;

	public void setKeywordsearch(String keywordsearch) {
		this.keywordsearch = keywordsearch;
	}

	public String getKeywordsearch() {
		return keywordsearch;
	}

	@JSONField(name = "merchantDBAName")
	private String merchantdbaname;

	public void setMerchantdbaname(String merchantdbaname) {
		this.merchantdbaname = merchantdbaname;
	}

	public String getMerchantdbaname() {
		return merchantdbaname;
	}

	@JSONField(name = "editionIds")
	private List<String> editionids;

	public void setEditionids(List<String> editionids) {
		this.editionids = editionids;
	}

	public List<String> getEditionids() {
		return editionids;
	}

	/**
	 * Unannotated like category, and 0 until set.
	 */
	private int currentPage;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * The accessors are getIsNeedFeatureOffer and setIsNeedFeatureOffer, so bean-based mappers
	 * derive the property name from those names rather than from the field.
	 */
	private boolean isNeedFeatureOffer;

	public void setIsNeedFeatureOffer(boolean isNeedFeatureOffer) {
		this.isNeedFeatureOffer = isNeedFeatureOffer;
	}

	public boolean getIsNeedFeatureOffer() {
		return isNeedFeatureOffer;
	}

	@JSONField(name = "aggregateBy")
	private String aggregateBy;

	public String getAggregateBy() {
		return aggregateBy;
	}

	public void setAggregateBy(String aggregateBy) {
		this.aggregateBy = aggregateBy;
	}

	/**
	 * Accessors for the flag declared at the top; its annotation only keeps it out of JSON, so
	 * callers must set it directly.
	 */
	public boolean getShouldForceRefresh() {
		return shouldForceRefresh;
	}

	public void setShouldForceRefresh(boolean shouldForceRefresh) {
		this.shouldForceRefresh = shouldForceRefresh;
	}

}
