package R;

import location.LocationRequestMode;

import androidx.fragment.app.FragmentManager;
import fragments.Refreshable;

import response.LogResponse;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.clevertap.android.sdk.pushnotification.fcm.FcmPushProvider;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.location.ShareLocationFragment;
import com.google.firebase.messaging.D_2;
import com.google.firebase.messaging.t_2;

import app.dialog2.ResultListener;

import app.cart.sync.MerchantNameContinuation;
import app.cart.sync.MerchantViewModel;
import app.cart.sync.UpdateStateContinuation;

import persistence.EventStore;
import persistence.ExpiredEventCleanup;
import persistence.LogSink;
import persistence.MetadataEntry;
import persistence.StoreOperation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.tasks.CompletionListener;
import app.tasks.ResultConverter;
import app.tasks.Task;
import app.tasks.TaskResult;
import app.tasks.TaskRuntimeException;

import decoration.DecorationListener;

import di.ComponentContainer;
import di.ComponentFactory;

import org.json.JSONObject;

import offers.OfferItemFactory;

import compute.Computable;
import results.ResultHandler;
import completion.CompletionCallback;
import config.ConfigListener;
import actions.ActionHandler;

import components.ErrorProvider;
import components.QualifiedKey;

import core.AppInstance;

import backend.TransportBackend;
import backend.TransportRequest;
import backend.TransportResponse;

import logging.TransportLog;

import encoders.EncodeException;

import settings.SettingsParent;

import app.login.ui.LoginFragment;

import backstack.BackstackManager;

import membership.MembershipIntents;
import app.network4.ResultCodes;

import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatController;

import useragent.UserAgentSource;

import time.TimeSource;

import scheduling.CleanupJob;
import scheduling.ContextRescheduler;
import scheduling.JobScheduling;

import metrics.HealthMetrics;

import handlers.CursorHandler;

import events.EventContext;

import functions.IndexedFunction;

import holders.TaggedHolder;

import contentinfo.ApiBuilder;
import contentinfo.ContentBuilder;
import contentinfo.LegacyBuilder;
import contentinfo.ViewContentSupport;

import app.network.ConnectivityRepository;
import app.logging.ErrorReporter;
import branch.BranchLog;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import app.logging.AppLogger;

import app.navigation.HomeNavigator;

import kotlin.text.StringsKt;

import app.merchant.MerchantFragment;

import push.PushProviderRegistry;

/**
 * Shared callback that runs one of several behaviours, chosen by {@code kind}, on the captured {@code target}.
 */
public final class DispatchCallback implements Computable, ResultHandler, CompletionCallback, ComponentFactory, OfferItemFactory, DecorationListener, ConfigListener, LogSink, ActionHandler, ResultConverter, CompletionListener, ErrorProvider, Branch.BranchReferralInitListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The outcome is read under the task's lock: an incomplete task fails the state check, a
     * canceled one throws CancellationException, an IOException is rethrown as is and any other
     * failure is wrapped. Returns the "registration_id" value, else the "unregistered" value.
     */
    @Override
    public Object convert(TaskResult result) throws IOException {
        Task task = (Task) result;
        Object obj1;
        synchronized (task.lock) {
            com.google.android.gms.common.internal.Preconditions.checkState(task.completed, "Task is not yet complete");
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw (IOException) IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            obj1 = task.result;
        }
        // A missing bundle and a response with none of the three known keys both end as
        // SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) obj1;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string2 = bundle.getString("registration_id");
        if (string2 == null) {
            string2 = bundle.getString("unregistered");
            if (string2 == null) {
                String string4 = bundle.getString("error");
                // "RST" becomes INSTANCE_ID_RESET; any other error text is thrown as the
                // IOException message unchanged.
                if ("RST".equals(string4)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string4 != null) {
                    throw new IOException(string4);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string2;
    }

    @Override
    public Object apply(Object obj) {
        // Any throwable, checked ones included, leaves through sneakyThrow, because apply cannot
        // declare checked exceptions.
        try {
            switch (this.kind) {
                // Case 18 posts one gzip-compressed JSON request and turns the HTTP reply into a
                // TransportResponse.
                case 18: {
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportRequest request = (TransportRequest) obj;
                    URL url = request.url;
                    String tagLogString = TransportLog.logTag("CctTransportBackend");
                    if (Log.isLoggable(tagLogString, 4)) {
                        Log.i(tagLogString, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection urlConnection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
                    // backend.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(backend.readTimeout);
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed here: 301, 302 and 307 are returned with their
                    // Location URL so the caller can decide whether to retry.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
                    // The body is always gzipped, so this header must stay in step with the
                    // GZIPOutputStream below.
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.name;
                    if (str != null) {
                        urlConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the connection stream closes, and both close before the response code
                    // is read.
                    try (OutputStream out = urlConnection.getOutputStream();
                         OutputStream outputStream = new GZIPOutputStream(out)) {
                        backend.encoder.encode(request.meta, new BufferedWriter(new OutputStreamWriter(outputStream)));
                    } catch (ConnectException | UnknownHostException e6) {
                        TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e6);
                        return new TransportResponse(500, null, 0L);
                    } catch (EncodeException | IOException e5) {
                        TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e5);
                        return new TransportResponse(400, null, 0L);
                    }
                    int responseCode = urlConnection.getResponseCode();
                    Integer num = responseCode;
                    String tagLogString2 = TransportLog.logTag("CctTransportBackend");
                    if (Log.isLoggable(tagLogString2, 4)) {
                        Log.i(tagLogString2, String.format("Status Code: %d", num));
                    }
                    TransportLog.logDebugHeader("CctTransportBackend", urlConnection.getHeaderField("Content-Type"), "Content-Type: %s");
                    TransportLog.logDebugHeader("CctTransportBackend", urlConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        // A redirect without a Location header makes the URL constructor throw,
                        // and that exception leaves apply.
                        return new TransportResponse(responseCode, new URL(urlConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status carries neither URL nor parsed body.
                    if (responseCode != 200) {
                        return new TransportResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = urlConnection.getInputStream()) {
                        InputStream inputStream2 = inputStream;
                        // The reply is unzipped only when the server labels it gzip.
                        if ("gzip".equals(urlConnection.getHeaderField("Content-Encoding"))) {
                            inputStream2 = new GZIPInputStream(inputStream);
                        }
                        try (InputStream responseStream = inputStream2) {
                            return new TransportResponse(responseCode, null, LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).value);
                        }
                    }
                }
                // Groups cursor rows by the long in column 0: each row adds a MetadataEntry of
                // columns 1 and 2 to that key's set. Rows (5,a,b), (5,c,d), (7,e,f) give key 5 two
                // entries and key 7 one. The result is the filled map; an empty cursor leaves it
                // unchanged.
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set sets = (Set) map.get(j);
                        if (sets == null) {
                            sets = new HashSet<>();
                            map.put(j, sets);
                        }
                        sets.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handleResult(Object result) {
        Object obj = this.target;
        switch (this.kind) {
            // The settings parent is told first whenever a settings callback exists, whatever the
            // grant result.
            case 8: {
                ShareLocationFragment fragment = (ShareLocationFragment) obj;
                boolean zBooleanValue = (Boolean) result;
                if (fragment.locationSettingsCallback != null) {
                    androidx.fragment.app.Fragment parent = fragment.getParentFragment();
                    if (parent instanceof SettingsParent) {
                        ((SettingsParent) parent).onSettingsChanged();
                    }
                }
                if (zBooleanValue) {
                    fragment.getViewModel().startSharing();
                } else {
                    // On denial, a location request in RATIONALE mode is made only when the fragment
                    // should show the rationale for ACCESS_FINE_LOCATION.
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        fragment.getViewModel().requestLocation(LocationRequestMode.RATIONALE);
                    }
                }
                return;
            }
            default: {
                LoginFragment loginFragment = (LoginFragment) obj;
                ActivityResult activityResult = (ActivityResult) result;
                // Nothing happens unless the value equals -1.
                if (activityResult.getResultCode() == -1) {
                    Bundle bundle = loginFragment.getArguments();
                    // Missing arguments, or the flag absent or true, route through the backstack
                    // manager; only an explicit false reports to the host instead.
                    if (bundle != null && !bundle.getBoolean("KEY_USE_BACKSTACK_MANAGER", true)) {
                        ResultListener resultListener = loginFragment.host;
                        if (resultListener != null) {
                            resultListener.onResult(ResultCodes.createShareLocation(true), true);
                        }
                    } else {
                        ((BackstackManager) loginFragment.navigator.getValue()).open(loginFragment);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        switch (this.kind) {
            // Kinds 0 and 1 hand back the captured instance itself, so every lookup shares one
            // object.
            case 0:
            case 1:
                return this.target;
            default: {
                // The executor is looked up by the captured qualified key, not by type.
                QualifiedKey executorKey = (QualifiedKey) this.target;
                return new HeartbeatController((Context) componentContainer.get(Context.class), ((AppInstance) componentContainer.get(AppInstance.class)).getPersistenceKey(),
                        componentContainer.setOf(HeartbeatConsumer.class), componentContainer.getProvider(UserAgentSource.class), (Executor) componentContainer.getQualified(executorKey));
            }
        }
    }

    @Override
    public void onCompleted(Object result) {
        switch (this.kind) {
            case 2:
                // Nothing to do once this work has finished.
                return;
            default: {
                // After this, missingTypes holds the previous entries plus every type in allTypes
                // that no provider reports.
                PushProviderRegistry registry = (PushProviderRegistry) this.target;
                ArrayList arrayList = registry.missingTypes;
                arrayList.addAll(registry.allTypes);
                for (FcmPushProvider provider : (ArrayList<FcmPushProvider>) registry.providers) {
                    arrayList.remove(provider.getPushType());
                }
                return;
            }
        }
    }

    @Override
    public Object compute() {
        switch (this.kind) {
            // Example: now 1,000,000 ms with 600,000 ms retention gives a cutoff of 400,000,
            // passed to the cleanup; the count it returns is the result.
            case 19: {
                EventStore store = (EventStore) this.target;
                long cutoff = ((TimeSource) store.clock).now() - store.config.retentionMillis;
                Integer removed = (Integer) store.execute(new ExpiredEventCleanup(store, cutoff));
                return removed;
            }
            case 20: {
                EventStore store = (EventStore) ((CleanupJob) this.target).store;
                store.execute(new StoreOperation(store, 0));
                return null;
            }
            case 21: {
                EventStore store = (EventStore) this.target;
                t_2 counter = new t_2(7);
                HashMap map = new HashMap<>();
                SQLiteDatabase sqLiteDatabase = store.getDatabase();
                // The transaction is ended in the finally block whatever happens; it is marked
                // successful only if the cursor handler finishes without throwing.
                sqLiteDatabase.beginTransaction();
                HealthMetrics metrics;
                try {
                    metrics = (HealthMetrics) EventStore.withCursor(sqLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new CursorHandler(store, map, counter, 4));
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                return metrics;
            }
            // Each event context the store returns is scheduled again with 1 and false.
            default: {
                ContextRescheduler rescheduler = (ContextRescheduler) this.target;
                EventStore store = (EventStore) rescheduler.store;
                for (EventContext eventContext : (Iterable<EventContext>) store.execute(new IndexedFunction(5))) {
                    ((JobScheduling) rescheduler.scheduler).schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void refresh() {
        // Same behaviour for every kind.
        Refreshable refreshable = (Refreshable) this.target;
        refreshable.refresh();
    }

    @Override
    public void onComplete(TaskResult task) {
        // The task's outcome is ignored; the captured intent is passed on whether it succeeded or
        // not.
        D_2.b((Intent) this.target);
    }

    /**
     * Returns true only when the view consumes the whole content, letting the caller skip the
     * default commit.
     */
    public boolean commitContentInternal(TaggedHolder inputContentInfoCompat, int flags, Bundle opts) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 1: the IME asked for read permission on the content URI.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            // If the permission request throws, the content is rejected and false is returned.
            try {
                ((ContentInfo) inputContentInfoCompat.payload).requestPermission();
            } catch (Exception e4) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e4);
                return handled;
            }
            Parcelable unwrap = (Parcelable) ((ContentInfo) inputContentInfoCompat.payload).unwrap();
            // The caller's bundle is copied rather than changed before the platform object is
            // added to the extras.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrap);
        }
        ContentInfo payload2 = (ContentInfo) inputContentInfoCompat.payload;
        ClipData clipData = new ClipData(payload2.getDescription(), new ClipData.Item(payload2.getContentUri()));
        ContentBuilder builder;
        // API 31 and up uses the platform content builder; older versions use the legacy one.
        if (sdkInt >= 31) {
            builder = new ApiBuilder(clipData, 2);
        } else {
            builder = new LegacyBuilder(clipData, 2);
        }
        builder.setLinkUri(payload2.getLinkUri());
        builder.setExtras(opts);
        // A null remainder means the view took everything; anything left over counts as not
        // handled.
        if (ViewContentSupport.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * A link error logs and opens the default screen; with no error and no properties nothing
     * happens. Otherwise the first present key wins: MerchantId, OfferId, Search, Category,
     * MembershipCode, else the default screen.
     */
    @Override
    public void onInitFinished(JSONObject properties, BranchError affiliateBranchError) {
        ConnectivityRepository linkHandler = (ConnectivityRepository) this.target;
        Integer offerId = null;
        ErrorReporter branchLogger = linkHandler.logger;
        HomeNavigator navigator = linkHandler.homeNavigator;
        if (affiliateBranchError != null) {
            branchLogger.recordError(BranchLog.TAG, "Branch Link Error: " + affiliateBranchError, null);
            navigator.launchDefault();
        } else if (properties != null) {
            String tag = BranchLog.TAG;
            String message = "linkProperties: " + properties;
            AppLogger.log(tag, message);
            // Integer.MIN_VALUE marks "missing or not a number", so a stored value of exactly
            // MIN_VALUE is treated as absent.
            int merchantValue = properties.optInt("MerchantId", Integer.MIN_VALUE);
            Integer merchantId;
            if (merchantValue > Integer.MIN_VALUE) {
                merchantId = merchantValue;
            } else {
                merchantId = null;
            }
            int offerValue = properties.optInt("OfferId", Integer.MIN_VALUE);
            if (offerValue > Integer.MIN_VALUE) {
                offerId = offerValue;
            }
            // Without OfferId, the number after "MCM" and then after the last '_' in EndecaKey is
            // used; if it is not a number, offerId stays null.
            if (offerId == null) {
                String string = properties.optString("EndecaKey");
                String afterMcm = StringsKt.substringAfter(string, "MCM", string);
                offerId = StringsKt.toIntOrNull(StringsKt.substringAfterLast(afterMcm, '_', afterMcm));
            }
            // optString yields an empty string for absent keys, so the blank checks below also
            // skip missing ones.
            String optString = properties.optString("Search");
            String optString2 = properties.optString("Category");
            String optString3 = properties.optString("MembershipCode");
            if (merchantId != null) {
                ArrayList arrayList3 = new ArrayList<>();
                arrayList3.add(HomeNavigator.buildHomeIntent(navigator, merchantId, null, null, null, 14));
                int size = arrayList3.size();
                Intent[] intentArr = new Intent[size];
                if (size != 0) {
                    // Only the first intent in each stack gets these flags; later ones are plain
                    // copies.
                    intentArr[0] = new Intent((Intent) arrayList3.get(0)).addFlags(268484608);
                    for (int i = 1; i < size; i++) {
                        intentArr[i] = new Intent((Intent) arrayList3.get(i));
                    }
                }
                navigator.context.startActivities(intentArr);
            } else if (offerId != null) {
                ArrayList arrayList4 = new ArrayList<>();
                arrayList4.add(HomeNavigator.buildHomeIntent(navigator, null, offerId, null, null, 13));
                int size2 = arrayList4.size();
                Intent[] intentArr2 = new Intent[size2];
                if (size2 != 0) {
                    intentArr2[0] = new Intent((Intent) arrayList4.get(0)).addFlags(268484608);
                    for (int i = 1; i < size2; i++) {
                        intentArr2[i] = new Intent((Intent) arrayList4.get(i));
                    }
                }
                navigator.context.startActivities(intentArr2);
            } else if (!StringsKt.isBlank(optString)) {
                ArrayList arrayList7 = new ArrayList<>();
                arrayList7.add(HomeNavigator.buildHomeIntent(navigator, null, null, optString, null, 11));
                int size5 = arrayList7.size();
                Intent[] intents = new Intent[size5];
                if (size5 != 0) {
                    intents[0] = new Intent((Intent) arrayList7.get(0)).addFlags(268484608);
                    for (int i = 1; i < size5; i++) {
                        intents[i] = new Intent((Intent) arrayList7.get(i));
                    }
                }
                navigator.context.startActivities(intents);
            } else if (!StringsKt.isBlank(optString2)) {
                ArrayList arrayList6 = new ArrayList<>();
                arrayList6.add(HomeNavigator.buildHomeIntent(navigator, null, null, null, optString2, 7));
                int size4 = arrayList6.size();
                Intent[] intentArr4 = new Intent[size4];
                if (size4 != 0) {
                    intentArr4[0] = new Intent((Intent) arrayList6.get(0)).addFlags(268484608);
                    for (int i = 1; i < size4; i++) {
                        intentArr4[i] = new Intent((Intent) arrayList6.get(i));
                    }
                }
                navigator.context.startActivities(intentArr4);
            } else if (!StringsKt.isBlank(optString3)) {
                // The session cache is cleared before the membership flow starts. Home goes first
                // in the stack so that backing out of the membership screen lands there.
                navigator.session.session = null;
                ArrayList arrayList5 = new ArrayList<>();
                arrayList5.add(HomeNavigator.buildHomeIntent(navigator, null, null, null, null, 15));
                Context context2 = navigator.context;
                arrayList5.add(MembershipIntents.intentFor(context2, optString3, true));
                int size3 = arrayList5.size();
                Intent[] intentArr3 = new Intent[size3];
                if (size3 != 0) {
                    intentArr3[0] = new Intent((Intent) arrayList5.get(0)).addFlags(268484608);
                    for (int i = 1; i < size3; i++) {
                        intentArr3[i] = new Intent((Intent) arrayList5.get(i));
                    }
                }
                context2.startActivities(intentArr3);
            } else {
                navigator.launchDefault();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MerchantFragment fragment = (MerchantFragment) this.target;
        int itemId = item.getItemId();
        if (itemId == R.id.hide_merchant_item) {
            MerchantViewModel viewModel = fragment.getViewModel();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            int merchantId = fragment.getMerchantId();
            MerchantViewModel.launchFlow(viewModel, childFragmentManager, merchantId, new MerchantNameContinuation(viewModel, merchantId, null));
        } else if (itemId == R.id.delete_merchant_item) {
            MerchantViewModel viewModel2 = fragment.getViewModel();
            FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
            int merchantId2 = fragment.getMerchantId();
            MerchantViewModel.launchFlow(viewModel2, childFragmentManager2, merchantId2, new UpdateStateContinuation(viewModel2, null));
        }
        // Always reports the click as consumed, even for item ids not handled here.
        return true;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
