/*
 * Holds untyped fields that each method casts as it needs: findMessageById treats database as a
 * RoomDatabase, while shareLink reads database and appId as strings and activity as an Activity.
 * findMessageById builds a one-parameter query and runs it through Room's coroutine executor;
 * shareLink sends a direct share event or passes the result to the share handler.
 */
package app.data.dao;

import android.app.Activity;
import android.os.CancellationSignal;

import app.share.ShareResult;
import app.shareutils.ShareUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import app.sharehandler.ShareHandler;

public final class InboxRepository {

    public Object database;

    public Object appId;

    public Object activity;

    public Object shareHandler;
    public Object subscription;

    public Object findMessageById(String id, Continuation continuation) {

        // The query has one placeholder, filled with the id below.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM inbox_messages WHERE id = ?", 1);
        // A null id binds SQL NULL; since id = NULL is never true in SQL, that lookup matches no
        // row and yields null.
        if (id == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        boolean createNewTransaction = false;
        // No new transaction is opened for the read; InboxMessageQuery kind 0 returns the first
        // row or null, and the cancellation signal lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(roomDatabase, createNewTransaction, cancellationSignal, new InboxMessageQuery(this, roomSQLiteQuery, 0), continuation);
    }

    public final void shareLink(String str, ShareResult shareResult) {

        // With no result, only the direct share event is sent.
        if (shareResult == null) {
            ShareUtils.sendShareEvent(str, (String) database, (String) appId, (Activity) this.activity);
            return;
        }
        // A present handler gets the link and result; without one the failure is only logged with
        // the result's message.
        ShareHandler handler = (ShareHandler) this.shareHandler;
        if (handler != null) {
            handler.share(str, shareResult);
        } else {
            android.util.Log.d("BranchSDK", "Unable to share link " + ((String) shareResult.message));
        }

        // These result codes also fall back to the direct share event
        int code = shareResult.code;
        if (code == -113 || code == -117) {
            ShareUtils.sendShareEvent(str, (String) database, (String) appId, (Activity) this.activity);
        }
    }
}
