/*
 * Four sub-category outcomes, FIRST to FOURTH, each a separate instance created once at class
 * load; the class itself carries no data.
 */
package offers;

public final class SubCategoryKinds extends SubCategoryOutcome {

    public static final SubCategoryKinds FIRST = new SubCategoryKinds();
    public static final SubCategoryKinds SECOND = new SubCategoryKinds();
    public static final SubCategoryKinds THIRD = new SubCategoryKinds();
    public static final SubCategoryKinds FOURTH = new SubCategoryKinds();

}
