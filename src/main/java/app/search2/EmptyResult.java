/*
 * A ListResult subtype with no fields, used through one shared instance.
 */
package app.search2;

public final class EmptyResult extends ListResult {
    public static final EmptyResult instance = new EmptyResult();
}
