/*
 * Supplies a KeywordSet and decides whether a given text is accepted.
 */
package app.keywords;

public interface KeywordSource
{
	KeywordSet getKeywords();

	boolean accepts(String text);
}
