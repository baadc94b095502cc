package offers;

/** Outcome of the report request (E#11); SubCategoryKinds holds its four values. */
public abstract class SubCategoryOutcome {
}
