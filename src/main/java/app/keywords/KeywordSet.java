/*
 * Holds a set of keyword strings, built either by copying another set or by filtering an array. In
 * the array path, each entry must pass KeywordChecks.matches against KeywordConstants.keywords and
 * is then title-cased word by word. equals and hashCode delegate to the underlying set. toString
 * writes out only the members also contained in KeywordConstants.keywords.
 */
package app.keywords;

import app.state.KeywordChecks;
import app.state.KeywordConstants;

import java.util.HashSet;
import java.util.Iterator;

public final class KeywordSet
{
	public final HashSet values = new HashSet();

	public KeywordSet(HashSet set)
	{
		this.values.addAll(set);
	}

	public KeywordSet(String[] keywords)
	{
		if (keywords != null && keywords.length > 0)
		{
			for (String keyword : keywords)
			{
				if (KeywordChecks.matches(KeywordConstants.keywords, keyword))
				{
					// Title-case each word of the keyword
					if (keyword != null && !keyword.isEmpty())
					{
						StringBuilder stringBuilder = new StringBuilder();
						char[] charArray = keyword.toCharArray();
						// i is 1 while the next non-space character starts a word; e.g. "hOT dog"
						// becomes "Hot Dog" because only the first letter after each space is
						// title-cased and the rest are lowered.
						int i = 1;

						int index = 0;
						for (int length = charArray.length; index < length; index++)
						{
							char language = charArray[index];
							if (Character.isSpaceChar(language))
							{
								i = 1;
							}
							else if (i != 0)
							{
								language = Character.toTitleCase(language);
								i = 0;
							}
							else
							{
								language = Character.toLowerCase(language);
							}

							stringBuilder.append(language);
						}

						keyword = stringBuilder.toString();
					}

					this.values.add(keyword);
				}
			}
		}
	}

	public final int hashCode()
	{
		return this.values.hashCode();
	}

	public final String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();

		String str;
		// Members missing from KeywordConstants.keywords contribute nothing; a known member gets a
		// comma after it while the iterator still has elements.
		for (Iterator iterator = this.values.iterator();
			 iterator.hasNext();
			 stringBuilder.append(KeywordConstants.keywords.contains(str) ? str + (iterator
				.hasNext() ? ',' : "") : ""))
		{
			str = (String)iterator.next();
		}

		return stringBuilder.toString();
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		else if (null != obj && KeywordSet.class == obj.getClass())
		{
			// The exact-class check above means equality rests only on the two value sets.
			KeywordSet keywordSet = (KeywordSet)obj;
			return this.values.equals(keywordSet.values);
		}
		else
		{
			return false;
		}
	}
}
