/*
 * Callback interface that receives a keyword's current value and new value.
 */
package app.keywords;

public interface KeywordListener
{
	void onEntry(String currentValue, String newValue);
}
