/*
 * Wraps one raw attribute value and precomputes normalized forms according to its runtime type. A
 * String gets text plus a trimmed, lower-cased lowerText. A Boolean gets "true" or "false" in both
 * text and lowerText. A Number is kept in number. A List, or a JSONArray converted through
 * ViewUtils.jsonArrayToList, is stored in list, and lowerList normalizes its string elements the
 * same way. Any other type, including null, leaves every derived field null. Callers pick the
 * matching field after checking isList or the nulls, for example " Yes " gives text " Yes " and
 * lowerText "yes".
 */
package app.model2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

public final class AttributeValue {
    public final Object value;
    /**
     * Non-null only for a List input or a JSONArray that converted successfully; isList depends on
     * this.
     */
    public List list;
    public String text;
    // Trimmed, lower-cased copy of text used for case-insensitive matching
    public String lowerText;
    /**
     * Set only for Number inputs, so text and lowerText stay null for numbers.
     */
    public Number number;
    // Trimmed, lower-cased copies of the list's string elements
    public ArrayList lowerList;

    public AttributeValue(Object value) {
        this.value = value;
        this.list = null;
        if (value instanceof String) {
            this.text = (String) value;
            // Locale.ROOT makes case folding independent of the device locale, so Turkish rules,
            // for example, cannot turn "I" into a dotless i.
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            String lowerString = trimmed.toLowerCase(Locale.ROOT);
            this.lowerText = lowerString;
            return;
        }
        if (value instanceof Boolean) {
            Boolean boolValue = (Boolean) value;
            // text holds the canonical "true"/"false" form rather than the Boolean object, so
            // string matching treats booleans like strings.
            this.text = String.valueOf(boolValue.booleanValue());
            String s = String.valueOf(boolValue.booleanValue());
            String trimmed2 = StringsKt.trim((CharSequence) s).toString();
            String lowerString2 = trimmed2.toLowerCase(Locale.ROOT);
            this.lowerText = lowerString2;
            return;
        }
        if (value instanceof Number) {
            this.number = (Number) value;
            return;
        }
        if (value instanceof List) {
            this.list = (List) value;
            Iterable iterable = (Iterable) value;
            // collectionSizeOrDefault returns the size for a Collection and 10 otherwise, and is
            // only used to presize the copy.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // Non-string elements are copied unchanged, so lowerList keeps the same length and
                // order as list, e.g. ["A ", 3] becomes ["a", 3].
                if (element instanceof String) {
                    String trimmed3 = StringsKt.trim((CharSequence) element).toString();
                    String lowerString3 = trimmed3.toLowerCase(Locale.ROOT);
                    element = lowerString3;
                }
                arrayList.add(element);
            }
            this.lowerList = arrayList;
            return;
        }
        if (value instanceof JSONArray) {
            ArrayList listOrNull = ViewUtils.jsonArrayToList((JSONArray) value);
            this.list = listOrNull;
            ArrayList arrayList;
            // A failed conversion leaves both list and lowerList null, so isList reports false for
            // that JSONArray.
            if (listOrNull != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOrNull, 10));
                Iterator it2 = listOrNull.iterator();
                while (it2.hasNext()) {
                    Object element2 = it2.next();
                    if (element2 instanceof String) {
                        String trimmed4 = StringsKt.trim((CharSequence) element2).toString();
                        String lowerString4 = trimmed4.toLowerCase(Locale.ROOT);
                        element2 = lowerString4;
                    }
                    arrayList2.add(element2);
                }
                arrayList = arrayList2;
            } else {
                arrayList = null;
            }
            this.lowerList = arrayList;
        }
    }

    public final boolean isList() {
        return this.list != null;
    }
}
