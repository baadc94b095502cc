/*
 * Four shared Category constants, each a distinct instance created when the class loads.
 */
package app.model;

public final class Category extends CategoryBase {
    public static final Category first = new Category();
    public static final Category second = new Category();
    public static final Category third = new Category();
    public static final Category fourth = new Category();
}
