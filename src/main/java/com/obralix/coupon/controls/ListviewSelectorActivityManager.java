/*
 * Keeps one shared manager per string key in a static map, holding the list data, selected index,
 * dialog texts and listeners for a selector screen. getInstance creates and registers a manager
 * the first time a key is used, storing the activity passed at that moment; later calls with the
 * same key return the existing manager unchanged. The no-argument showMessageDialog starts
 * ListviewSelectorActivity from the stored activity and passes only the key in ActivityParameters,
 * while the other settings stay on this instance. The overloads that take arguments only store
 * values and start nothing. onSelectComplete calls the registered completion listener.
 */
package com.obralix.coupon.controls;

import android.content.DialogInterface;

import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.ListviewSelectorActivity;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.listviewselector.SelectorItem;
import com.obralix.coupon.listener.OnListviewSelectorCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ListviewSelectorActivityManager {

    /**
     * Shared by all callers and keyed by the caller's key, so the same key always gets the same
     * manager and its earlier settings.
     */
    private static HashMap<String, ListviewSelectorActivityManager> instances = null;
    private String key;
    /**
     * Defaults to 0 until setSelectdIndex is called.
     */
    private int selectdIndex;
    private ArrayList<SelectorItem> data;
    private String _Info;
    private String _Title;
    private DialogInterface.OnClickListener _OnOkClickListener;
    private DialogInterface.OnClickListener _OnCancelClickListener;
    private String _OkString;
    private String _CancelString;
    private BaseActivity _CurrentActivity;
    private OnListviewSelectorCompleteListener onListviewSelectorCompleteListener;


    /**
     * The activity is recorded only when a key is first created; later calls with a different
     * activity keep the old one unless setContext or setCurrentActivity is called.
     */
    public static ListviewSelectorActivityManager getInstance(String key, BaseActivity activity) {

        // The map is created lazily; the second null check inside the lock stops two threads that
        // both saw null from each creating a map.
        if (instances == null) {
            synchronized (ListviewSelectorActivityManager.class) {
                if (instances == null) {
                    instances = new HashMap<>();
                }
            }
        }

        if (!instances.containsKey(key)) {
            synchronized (ListviewSelectorActivityManager.class) {
                ListviewSelectorActivityManager manager = new ListviewSelectorActivityManager();
                manager.setKey(key);
                manager.setContext(activity);
                instances.put(key, manager);
            }
        }

        return instances.get(key);
    }

    /**
     * This is the only showMessageDialog that actually opens a screen; the other overloads just
     * configure the manager.
     */
    public void showMessageDialog() {
        show();
    }


    public void setContext(BaseActivity activity) {
        setCurrentActivity(activity);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public int getSelectdIndex() {
        return selectdIndex;
    }

    public void setSelectdIndex(int selectdIndex) {
        this.selectdIndex = selectdIndex;
    }

    public ArrayList<SelectorItem> getData() {
        return data;
    }

    public void setData(ArrayList<SelectorItem> data) {
        this.data = data;
    }


    public String getInfo() {
        return _Info;
    }

    public void setInfo(String value) {
        _Info = value;
    }

    public String getTitle() {
        return _Title;
    }

    public void setTitle(String value) {
        _Title = value;
    }

    public DialogInterface.OnClickListener getOnOkClickListener() {
        return _OnOkClickListener;
    }

    public void setOnOkClickListener(
            DialogInterface.OnClickListener value) {
        _OnOkClickListener = value;
    }

    public DialogInterface.OnClickListener getOnCancelClickListener() {
        return _OnCancelClickListener;
    }

    public void setOnCancelClickListener(
            DialogInterface.OnClickListener onCancelClickListener) {
        _OnCancelClickListener = onCancelClickListener;
    }

    public String getOkString() {
        return _OkString;
    }

    public void setOkString(String okString) {
        _OkString = okString;
    }

    public String getCancelString() {
        return _CancelString;
    }

    public void setCancelString(String _CancelString) {
        this._CancelString = _CancelString;
    }

    private void show() {

        // Only the key goes into the parameters; list data, texts and listeners stay on this
        // instance.
        ActivityParameters activityParameters = new ActivityParameters(getKey());
        getCurrentActivity().startActivity(ListviewSelectorActivity.class, activityParameters);

    }

    /**
     * Sets the title and info and clears both listeners and both button labels, so earlier custom
     * buttons don't carry over; it does not show anything.
     */
    public void showMessageDialog(String info, String title) {

        setTitle(title);
        setInfo(info);
        setOnCancelClickListener(null);
        setOnOkClickListener(null);
        setOkString(null);
        setCancelString(null);
    }

    /**
     * Same as the two-argument form, except that the OK listener is kept while the cancel listener
     * and both labels are cleared.
     */
    public void showMessageDialog(final String info, final String title,
                                  final DialogInterface.OnClickListener listener) {
        setTitle(title);
        setInfo(info);
        setOnCancelClickListener(null);
        setOnOkClickListener(listener);
        setOkString(null);
        setCancelString(null);
    }

    /**
     * Replaces all six settings at once, including the button labels, and like the other overloads
     * it does not open the screen.
     */
    public void showMessageDialog(final String info, final String title,
                                  final String okString, final DialogInterface.OnClickListener listener,
                                  final String cancalString,
                                  final DialogInterface.OnClickListener cancelListener) {
        setTitle(title);
        setInfo(info);
        setOnCancelClickListener(cancelListener);
        setOnOkClickListener(listener);
        setOkString(okString);
        setCancelString(cancalString);
    }

    public BaseActivity getCurrentActivity() {
        return _CurrentActivity;
    }

    public void setCurrentActivity(BaseActivity _CurrentActivity) {
        this._CurrentActivity = _CurrentActivity;
    }

    public void setOnListviewSelectorCompleteListener(OnListviewSelectorCompleteListener onListviewSelectorCompleteListener) {
        this.onListviewSelectorCompleteListener = onListviewSelectorCompleteListener;
    }

    /**
     * setOnListviewSelectorCompleteListener must run first; with no listener set, this call throws
     * NullPointerException.
     */
    public void onSelectComplete() {
        onListviewSelectorCompleteListener.onCompleted();
    }

}
