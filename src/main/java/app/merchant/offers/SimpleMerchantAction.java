/*
 * Ten action constants with no fields, each its own instance. The class adds no state and no
 * equals, so comparing by reference is what tells Refresh from Load.
 */
package app.merchant.offers;

public final class SimpleMerchantAction extends MerchantAction {
    /**
     * Each constant is created once, when the class is first initialised.
     */
    public static final SimpleMerchantAction Refresh = new SimpleMerchantAction();
    public static final SimpleMerchantAction Load = new SimpleMerchantAction();
    public static final SimpleMerchantAction Clear = new SimpleMerchantAction();
    public static final SimpleMerchantAction Reset = new SimpleMerchantAction();
    public static final SimpleMerchantAction Select = new SimpleMerchantAction();
    public static final SimpleMerchantAction Submit  = new SimpleMerchantAction();
    public static final SimpleMerchantAction Cancel= new SimpleMerchantAction();
    public static final SimpleMerchantAction Confirm = new SimpleMerchantAction();
    public static final SimpleMerchantAction Dismiss = new SimpleMerchantAction();
    public static final SimpleMerchantAction Close   = new SimpleMerchantAction();
}
