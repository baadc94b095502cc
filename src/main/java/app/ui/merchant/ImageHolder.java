/*
 * Binds a string image reference into a holder whose root view is itself the ImageView, loading it
 * through loadWithSpinner.
 */
package app.ui.merchant;

public final class ImageHolder extends app.ui.base.BaseViewHolder {
    public final app.image.ImageLoaders imageLoader;
    public final android.widget.ImageView imageView;
    public ImageHolder(android.view.View itemView, app.image.ImageLoaders imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.imageView = (android.widget.ImageView)itemView;
    }

    @Override
    public void bind(Object item2) {
        // Any item that is not a String throws on this cast.
        var item = (String)item2;
        app.image.ImageLoaders.loadWithSpinner(this.imageView, item, false, true);
    }
}
