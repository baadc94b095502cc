/*
 * Maps each settings item to one of seven row types by its class, inflates that type's layout into
 * a matching holder, and binds items by position. The items list has no setter and nothing here
 * notifies on change, so a replaced list shows only after the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;
import app.ui.list.ActionItemHolder;
import app.ui.list.MultiTypeViewHolder;
import app.ui.merchant.TextHolder;

import com.obralix.coupons.R;

import java.util.ArrayList;
import java.util.List;

import settings.AppVersionSettingsItem;
import settings.ArrowItemSettingsItem;
import settings.ExpiredMembershipSettingsItem;
import settings.LogoutSettingsItem;
import settings.TitleSettingsItem;
import settings.ToggleSettingsItem;

/**
 * The rows of the settings screen (SettingsViewModel's items): each item class has its own row
 * layout and holder. SettingsFragment replaces items and redraws the whole list.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so the two methods must stay in step.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ARROW = 1;
    public static final int TYPE_TOGGLE = 2;
    public static final int TYPE_LOGOUT = 3;
    public static final int TYPE_VERSION = 4;
    public static final int TYPE_EXPIRED = 5;
    public static final int TYPE_LOGGED_OUT = 6;

    public final int mode;
    public final LayoutInflater inflater;
    /**
     * The list is raw, so entries of any class can be added; classes that getItemViewType does not
     * match get the logged-out row.
     */
    public List items = new ArrayList();

    public SettingsAdapter(int mode, Context context) {
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first match wins. An item of none of the six
        // classes, null included, yields TYPE_LOGGED_OUT.
        Object item = items.get(position);
        if (item instanceof TitleSettingsItem) {
            return TYPE_TITLE;
        } else if (item instanceof ArrowItemSettingsItem) {
            return TYPE_ARROW;
        } else if (item instanceof ToggleSettingsItem) {
            return TYPE_TOGGLE;
        } else if (item instanceof LogoutSettingsItem) {
            return TYPE_LOGOUT;
        } else if (item instanceof AppVersionSettingsItem) {
            return TYPE_VERSION;
        } else if (item instanceof ExpiredMembershipSettingsItem) {
            return TYPE_EXPIRED;
        }
        return TYPE_LOGGED_OUT;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type pairs a layout with a holder class and a number passed to that holder. Three
        // layouts share TextHolder and three share ActionItemHolder, and within each class the
        // number differs.
        switch (viewType) {
            case TYPE_TITLE:
                return new TextHolder(inflate(R.layout.settings_item_title, parent), 5);
            case TYPE_ARROW:
                return new MultiTypeViewHolder(inflate(R.layout.settings_item_arrow, parent));
            case TYPE_TOGGLE:
                return new ActionItemHolder(inflate(R.layout.settings_item_toggle, parent), 6);
            case TYPE_LOGOUT:
                return new TextHolder(inflate(R.layout.settings_item_logout, parent), 4);
            case TYPE_VERSION:
                return new TextHolder(inflate(R.layout.settings_item_version, parent), 3);
            case TYPE_EXPIRED:
                return new ActionItemHolder(inflate(R.layout.settings_item_expired, parent), 4);
            // The default also takes any code outside 0 to 6.
            default:
                return new ActionItemHolder(inflate(R.layout.settings_item_logged_out, parent), 5);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder was created for the view type of this same position, so each bind gets an
        // item of the class its row layout was made for.
        holder.bind(items.get(position));
    }

    private View inflate(int layout, ViewGroup parent) {
        // The parent is passed without attaching, so the row's root layout params resolve against
        // the RecyclerView, which attaches the row itself.
        return inflater.inflate(layout, parent, false);
    }
}
