/*
 * Delivers a batch of JSON events to whatever the instance holds, with the behavior picked by the
 * kind set at construction. Kind 0 runs its a_2 listeners once when the batch holds an App
 * Launched event and the caller flags a launch. Kind 1 passes the same batch and flag to each
 * child dispatcher, so dispatchers can nest. Kind 2 only scans the batch. A JSONException raised
 * while reading leaves through rethrow, unchecked.
 */
package analytics.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.state.BuildDetailItemsState;

import P8.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher implements EventListener {

    public final int kind;
    // Listener list for kinds 0 and 1, the fetch handler for kind 2.
    public final Object listeners;

    /**
     * Both branches assign an empty ArrayList, so every int kind starts with a list; only the
     * BuildDetailItemsState constructor stores a non-list, and it pairs that with kind 2.
     */
    public EventDispatcher(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.listeners = new ArrayList<>();
            return;
        }
        this.listeners = new ArrayList<>();
    }

    public EventDispatcher(final BuildDetailItemsState listener) {
        kind = 2;
        this.listeners = listener;
    }

    @Override
    public final void dispatchEvents(JSONArray JSONArray, final boolean isLaunchEvent) {
        try {
            switch (kind) {
                case 0:
                    final JSONArray jsonArray = JSONArray;
                    final int n = JSONArray.length();
                    for (int i = 0; i < n; ++i) {
                        // The return after the first match means listeners fire at most once per
                        // call: a batch [App Launched, App Launched] with true fires each listener
                        // once, and with false nothing fires. getJSONObject throws if an entry is
                        // not an object.
                        if (t6.d_2.b(jsonArray.getJSONObject(i).optString("evtName"), "App Launched") && isLaunchEvent) {
                            final Iterator<a_2> iterator = ((List<a_2>) this.listeners).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().invoke();
                            }
                            return;
                        }
                    }
                    return;

                case 1:
                    final Iterator<EventDispatcher> iterator2 = ((List<EventDispatcher>) this.listeners).iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next().dispatchEvents(JSONArray, isLaunchEvent);
                    }
                    return;

                default:
                    // Looks for a fetch event of type 5; nothing further is done with it.
                    if (JSONArray.length() != 0) {
                        final JSONArray jsonArray2 = JSONArray;
                        for (int i2 = 0, n2 = JSONArray.length(); i2 < n2; ++i2) {
                            JSONObject jsonObject;
                            // A null or non-object entry, or a missing evtData, becomes an empty
                            // object, so optString gives an empty name and optInt gives 0 instead
                            // of throwing.
                            if ((jsonObject = jsonArray2.optJSONObject(i2)) == null) {
                                jsonObject = new JSONObject();
                            }
                            JSONObject optJSONObject;
                            if ((optJSONObject = jsonObject.optJSONObject("evtData")) == null) {
                                optJSONObject = new JSONObject();
                            }
                            if (t6.d_2.b(jsonObject.optString("evtName"), "wzrk_fetch") && optJSONObject.optInt("t") == 5) {
                                break;
                            }
                        }
                    }
            }
        } catch (JSONException e) {
            // The method declares no checked exception, so the JSONException is thrown on
            // unchanged, not wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
