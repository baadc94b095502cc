package offers;

/** Outcome of the report request; SubCategoryKinds holds its four values. */
public abstract class SubCategoryOutcome {
}
