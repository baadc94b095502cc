/*
 * Request parameter that adds six fields to what ParameterBase provides: a merchant record, one
 * offer, and the template_name, contact_type, to and action strings. All but action match
 * SendMandrillEmailParameter one for one. None carries @JSONField, so any bean-based JSON mapping
 * uses the accessor names as written, underscores included.
 */
package com.obralix.coupon.domain.datacontact.feedback;

import com.obralix.coupon.domain.datacontact.ParameterBase;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;

/// <summary>
/// ReportMerchantClosedParameter
/// </summary>
public class ReportMerchantClosedParameter extends ParameterBase
{
	

    /// <summary>
    /// merchantresult     
    /// </summary>
	
	private Merchantresults merchantresult;
    public Merchantresults getMerchantresult()
	{
		return merchantresult;
	}
	public void setMerchantresult(Merchantresults value)
	{
		merchantresult = value;
	}
    /// <summary>
    /// offer     
    /// </summary>
	
	private Offers offer;
    public Offers getOffer()
	{
		return offer;
	}
	public void setOffer(Offers value)
	{
		offer = value;
	}
    /// <summary>
    /// template_name     
    /// </summary>
	
	private String template_name;
    public String getTemplate_name()
	{
		return template_name;
	}
	public void setTemplate_name(String value)
	{
		template_name = value;
	}
    /// <summary>
    /// contact_type     
    /// </summary>
	
	private String contact_type;
    public String getContact_type()
	{
		return contact_type;
	}
	public void setContact_type(String value)
	{
		contact_type = value;
	}
    /// <summary>
    /// to     
    /// </summary>
	
	private String to;
    public String getTo()
	{
		return to;
	}
	public void setTo(String value)
	{
		to = value;
	}
	
	/**
	 * The one field here that SendMandrillEmailParameter lacks; it is null until set.
	 */
	private String action;
	public String getAction()
	{
		return action;
	}
	public void setAction(String value)
	{
		action = value;
	}

 
}
