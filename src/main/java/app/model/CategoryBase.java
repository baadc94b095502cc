package app.model;

/**
 * Base of Category's four fixed instances.
 */
public abstract class CategoryBase {
}
