/*
 * Builds the search page by inflating its own layout and adding the list view built by
 * BaseMerchantListFragment into the list holder. When the keyboard's search action fires, the
 * trimmed keyword goes to the current merchant list control, which resets its search. showKeyboard
 * and hideKeyboard do nothing until onCreateView has set searchText.
 */
package com.obralix.coupon.controls;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obralix.coupon.R;
import com.obralix.coupon.domain.category.ConstFirstCategoryItem;
import com.obralix.coupon.domain.category.FirstCategoryItem;

/** The search page of the main screen: a keyword box above the merchant list. */
public class FirstCategorySearchFragment extends BaseMerchantListFragment {
    private EditText searchText;

    @Override
    protected FirstCategoryItem getFirstCategoryItem() {
        return ConstFirstCategoryItem.getFirstCategoryItemSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v1_fragment_first_category_search, container, false);
        ViewGroup listHolder = view.findViewById(R.id.v1SearchListHolder);
        listHolder.addView(super.onCreateView(inflater, listHolder, savedInstanceState));
        searchText = view.findViewById(R.id.v1TxtSearchKeyword);
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action; any other action, or no current list control,
            // returns false and leaves the event to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && getCurrentMainMerchantListControl() != null) {
                hideKeyboard();
                // Trimming turns "  pizza " into "pizza", and an all-blank entry becomes the empty
                // keyword.
                getCurrentMainMerchantListControl().resetSearchKeyword(searchText.getText().toString().trim());
                return true;
            }
            return false;
        });
        return view;
    }

    public void showKeyboard() {
        if (searchText != null) {
            searchText.requestFocus();
            imm().showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        if (searchText != null) {
            imm().hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }

    private InputMethodManager imm() {
        // requireContext throws when the fragment is not attached, so the keyboard methods are
        // only usable while it is.
        return (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
