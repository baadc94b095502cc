package app.ui.model;

/**
 * Base of the rows of the merchant search list: a merchant (MerchantUi) or a banner (BannerUi).
 */
public abstract class ListItem {
}
