/*
 * Common result carrier holding a success flag, a known-failure flag, and title, info, message and
 * exception text. The two static createResult overloads turn a caught exception into a failed
 * result. One builds a new instance of the given subclass and the other fills an instance the
 * caller passes in. An ExceptionBase supplies its own reason title and text and marks the failure
 * as known. Any other exception, or null, gets a fixed generic title and text and is marked
 * unknown. Neither overload touches message or exception.
 */
package com.obralix.coupon.domain.datacontact;

import com.obralix.coupon.domain.exceptions.ExceptionBase;
import com.obralix.coupon.util.StringFormatUtil;

import java.io.Serializable;

/**
 * 基本结果
 *
 */
public class ResultBase implements Serializable
{
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
     * Initializes a new instance of the <see cref="ResultBase"/> class.
     */
    public ResultBase()
    {
    }
    
    private boolean Result;

   /**
    * 执行结果是 true 成功； false 失败
    * @return
    */
    public final boolean getResult()
    {
		return Result;
    }
	public final void setResult(boolean value)
	{
		Result = value;
	}

    private boolean IsKnownResult;

	/**
 * 是否是已知的错误，如果信息返回false 说明属于系统错误
 * @return
 */
	public final boolean getIsKnownResult()
	{
		return IsKnownResult;
	}
	public final void setIsKnownResult(boolean value)
	{
		IsKnownResult = value;
	}
    private String exception;
    /**
     * Gets or sets the exception.
     *
     * @value The exception.
     */
    public final String getException()
    {
		return exception;
    }

    public final void setException(String value)
    {
		exception = value;
    }
    
    /**
     * Returns what StringFormatUtil.isNotBlank reports for the stored text; createResult never
     * sets this text, so it reflects only what callers pass to setException.
     */
    public final boolean hasException()
    {
    	if(StringFormatUtil.isNotBlank(exception)) {
    		return true;
    	}else {
    		return false;
    	}
    }

    /**
     * Gets or sets the message.
     *
     * @value The message.
     */
    private String message;
    public final String getMessage()
    {
		return message;
    }
	public final void setMessage(String value)
	{
		message = value;
	}

	private String Info;

	public final String getInfo() {
		return Info;
	}

	public final void setInfo(String value) {
		Info = value;
	}
    
    public static <T extends ResultBase> T createResult(Exception ex, Class<T> clazz)
    {
    	
    	T result = null;
    	
    	try
		{
			// Requires clazz to have an accessible no-argument constructor.
			result = clazz.newInstance();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    	
    	// A null ex fails the instanceof test and takes the generic branch, so Result is false on
    	// both paths.
    	if( ex instanceof ExceptionBase)
    	{
    		ExceptionBase exb = (ExceptionBase) ex;
    		result.setResult(false);
    		result.setInfo(exb.getErrorReasonText());
    		result.setTitle(exb.getErrorReasonTitle());
    		result.setIsKnownResult(true);
    	}
    	else
    	{
    		result.setResult(false);
    		result.setTitle("Error");
    		result.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
    		result.setIsKnownResult(false);
    	}
    	
    	return result;
    	
    }
    
    
    /**
     * Fills the caller's instance in place and returns that same reference, so callers may ignore
     * the return value or chain on it.
     */
    public static ResultBase createResult(Exception ex, ResultBase result)
    {
    	
    	if( ex instanceof ExceptionBase)
    	{
    		ExceptionBase exb = (ExceptionBase) ex;
    		result.setResult(false);
    		result.setInfo(exb.getErrorReasonText());
    		result.setTitle(exb.getErrorReasonTitle());
    		result.setIsKnownResult(true);
    	}else
    	{
    		result.setResult(false);
    		result.setTitle("Error");
    		result.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
    		result.setIsKnownResult(false);
    	}
    	
    	return result;
    	
    }
	
}
