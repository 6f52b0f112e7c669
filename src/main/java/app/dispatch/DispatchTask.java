/*
 * Wraps many unrelated jobs in one Runnable: three untyped slots plus an integer kind, and run()
 * picks the job by kind and casts each slot to the type that job expects. Several kinds work
 * against a measurement service on its worker: logging events, setting or removing properties,
 * passing campaign events through an EES engine, settling queued upload batches and fetching the
 * app instance id. Other kinds serve the series and movie screens: copying favorites into row
 * maps, building category lists under parental-lock and content-filter rules, and loading a device
 * id. Some of these then post a follow-up task to the UI thread. A slot holding the wrong type
 * only fails with ClassCastException when run() reaches that kind's cast.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.ZC;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.nathnetwork.maxtvpron.CategoriesActivity;
import com.nathnetwork.maxtvpron.util.Config;

import adid.AdIdInfo;
import adid.AdIdLookup;
import data.FilterDatabase;
import data.SeriesDatabase;
import frames.StreamError;
import guard.Checks;
import handlers.PendingEvent;
import media.ResourceHolder;
import models.Category;
import models.MovieItem;
import models.SeriesItem;
import models.WatchEntry;
import playservices.ServicesRepairableException;
import playservices.ServicesUnavailableException;
import rpc.RpcStatusException;
import rpc.ScheduledTask;
import rpc.SerialContext;
import screens.MoviesFragment;
import screens.SeriesFragment;
import streams.CloseTask;
import streams.FlushTask;
import streams.WriteTask;
import support.Common;
import time.WallClock;
import tracing.Tracer;
import transport.ThreadTag;
import transport.Transport;
import views.ViewBinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

/**
 * Slot meaning depends on kind. For kind 9, first is the job service, second the logger and third
 * the JobParameters; for kind 16, first is the ScheduledTask, second a Runnable used only by
 * toString, and third the SerialContext.
 */
public final class DispatchTask implements Runnable {
    /**
     * Read by most kinds; in kinds 13 and 15 it is a one-element ArrayList array acting as an
     * out-parameter shared with whoever built the task.
     */
    public final Object first;
    /**
     * Kinds 13 and 15 read this as the row list, and buildCategoryList reads it as a one-element
     * JSONArray array it fills.
     */
    public final Object second;
    /**
     * Usually the object that owns the work: a fragment, binder, client or connection, depending
     * on kind.
     */
    public final Object third;
    /**
     * Selects the branch in run(); any value outside 0 to 20 falls to the default branch.
     */
    public final int kind;

    /**
     * Parameter order differs from field order: the first argument lands in third. Java picks the
     * more specific constructor when the third argument's static type is Parcelable. So new
     * DispatchTask(a, b, p, 4) with a Parcelable p runs the other constructor and stores a, b, p
     * in first, second, third. With a plain Object it stores p, a, b instead.
     */
    public DispatchTask(Object thirdValue, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Stores the arguments in order; chosen over the other constructor whenever the third argument
     * is statically a Parcelable.
     */
    public DispatchTask(Object firstValue, Object secondValue, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = parcelable;
    }

    @Override
    public final void run() {
        // Each case returns right after its job, so exactly one job runs per call and nothing
        // falls through.
        switch (this.kind) {
            case 0:
            {
                // Kind 0 needs third to be an InstallReferrerConnection and first the binder proxy
                // for the referrer service.
                fetchInstallReferrer();
                return;
            }
            case 1:
            {
                // Kind 1 reads first as ServiceBinder, second as AppInfo and third as
                // UploadStatus.
                processQueuedBatch();
                return;
            }
            case 2:
            {
                // Kind 2 reads first as a ConditionalProperty, second as AppInfo and third as the
                // ServiceBinder.
                routeEvent();
                return;
            }
            case 3:
            {
                // Kind 3 reads first as the LoggedEvent, second as AppInfo and third as the
                // ServiceBinder; the event may be renamed or replaced before dispatch.
                filterAndApplyEes();
                return;
            }
            case 4:
            {
                // Kind 4 reads first as LoggedEvent, second as the package name String and third
                // as ServiceBinder.
                persistEventBundle();
                return;
            }
            case 5:
            {
                // Kind 5 reads first as a UserProperty, the same slot order as kind 2.
                routeUpdate();
                return;
            }
            case 6:
            {
                // Kind 6 reads first as ServiceClient, second as AppInfo and third as
                // UploadStatus.
                reportBatchStatus();
                return;
            }
            case 7:
            {
                // Kind 7 needs first to be an AtomicReference that another thread waits on; kind 8
                // instead answers through a listener in second.
                fetchAppInstanceIdLocked();
                return;
            }
            case 8:
            {
                fetchAppInstanceIdOnce();
                return;
            }
            case 9:
            {
                // Kind 9 only logs and finishes the job; the upload itself happened before this
                // task was queued.
                U1_2 jobService = (U1_2) this.first;
                Logger logger = (Logger) this.second;
                JobParameters jobParameters = (JobParameters) this.third;
                // The log comes first so the message is written before the job is reported
                // finished with the same parameters held in third.
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) jobService.G).finishJob(jobParameters);
                return;
            }
            case 10:
            {
                View view = (View) this.second;
                if (view != null) {
                    ((ViewBinder) this.third).getClass();
                }
                return;
            }
            case 11:
            {
                releaseResources();
                return;
            }
            case 12:
            {
                loadDeviceId();
                return;
            }
            case 13:
            {
                // Kind 13: items is a list that receives one map per favorite series, appended to
                // whatever it already holds.
                Object items = this.second;
                // The favorites list is written into element 0 so the task's creator can read it
                // after the run.
                ArrayList[] favorites = (ArrayList[]) this.first;
                SeriesFragment fragment = (SeriesFragment) this.third;
                // Passes "ASC" and the value of Bw.N().c("ORT_PROFILE_ID", ""); the loop below
                // reads favorites[0] on every pass, so it sees this same list.
                favorites[0] = fragment.database.favoriteSeries("ASC", Bw.N().c("ORT_PROFILE_ID", ""));
                // Copies sixteen SeriesItem fields under snake_case keys, except releaseDate,
                // which keeps camel case. An empty favorites list adds no rows but still reaches
                // the UI post below.
                for (int i = 0; i < favorites[0].size(); i++) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("num", ((SeriesItem) favorites[0].get(i)).num);
                    hashMap.put("name", ((SeriesItem) favorites[0].get(i)).name);
                    hashMap.put("series_id", ((SeriesItem) favorites[0].get(i)).seriesId);
                    hashMap.put("cover", ((SeriesItem) favorites[0].get(i)).cover);
                    hashMap.put("plot", ((SeriesItem) favorites[0].get(i)).plot);
                    hashMap.put("cast", ((SeriesItem) favorites[0].get(i)).cast);
                    hashMap.put("director", ((SeriesItem) favorites[0].get(i)).director);
                    hashMap.put("genre", ((SeriesItem) favorites[0].get(i)).genre);
                    hashMap.put("releaseDate", ((SeriesItem) favorites[0].get(i)).releaseDate);
                    hashMap.put("last_modified", ((SeriesItem) favorites[0].get(i)).lastModified);
                    hashMap.put("rating", ((SeriesItem) favorites[0].get(i)).rating);
                    hashMap.put("rating_5based", ((SeriesItem) favorites[0].get(i)).rating5Based);
                    hashMap.put("backdrop_path", ((SeriesItem) favorites[0].get(i)).backdropPath);
                    hashMap.put("youtube_trailer", ((SeriesItem) favorites[0].get(i)).youtubeTrailer);
                    hashMap.put("episode_run_time", ((SeriesItem) favorites[0].get(i)).episodeRunTime);
                    hashMap.put("category_id", ((SeriesItem) favorites[0].get(i)).categoryId);
                    ((ArrayList) items).add(hashMap);
                }
                // When hostActivity() returns null, no follow-up is posted and the rows stay in
                // items without a UI refresh.
                if (fragment.hostActivity() == null) {
                    return;
                }
                // The follow-up is an X_2 built from this task with 12, and runOnUiThread runs it
                // on the main thread.
                fragment.hostActivity().runOnUiThread(new com.google.android.gms.internal.cast.X_2(this, 12));
                return;
            }
            case 14:
            {
                buildCategoryList();
                return;
            }
            case 15:
            {
                // Kind 15 differs from kind 13: second is an ArrayList array, and rows go into its
                // element 0 rather than into second itself.
                Object items = this.second;
                ArrayList[] favorites = (ArrayList[]) this.first;
                MoviesFragment fragment = (MoviesFragment) this.third;

                // Same ordering and selector arguments as the series case, but reads
                // favoriteMovies, so rows carry the stream_* and container fields.
                favorites[0] = fragment.database.favoriteMovies("ASC", Bw.N().c("ORT_PROFILE_ID", ""));
                // Twelve MovieItem fields are copied per row; each row is a fresh HashMap, so rows
                // do not share state.
                for (int i = 0; i < favorites[0].size(); i++) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("num", ((MovieItem) favorites[0].get(i)).num);
                    hashMap.put("name", ((MovieItem) favorites[0].get(i)).name);
                    hashMap.put("stream_type", ((MovieItem) favorites[0].get(i)).streamType);
                    hashMap.put("stream_id", ((MovieItem) favorites[0].get(i)).streamId);
                    hashMap.put("stream_icon", ((MovieItem) favorites[0].get(i)).streamIcon);
                    hashMap.put("rating", ((MovieItem) favorites[0].get(i)).rating);
                    hashMap.put("rating_5based", ((MovieItem) favorites[0].get(i)).rating5Based);
                    hashMap.put("added", ((MovieItem) favorites[0].get(i)).added);
                    hashMap.put("category_id", ((MovieItem) favorites[0].get(i)).categoryId);
                    hashMap.put("container_extension", ((MovieItem) favorites[0].get(i)).containerExtension);
                    hashMap.put("custom_sid", ((MovieItem) favorites[0].get(i)).customSid);
                    hashMap.put("direct_source", ((MovieItem) favorites[0].get(i)).directSource);
                    ((ArrayList[]) items)[0].add(hashMap);
                }
                // No host activity means no UI follow-up; otherwise an X_2 built with 15 is
                // posted.
                if (fragment.hostActivity() == null) {
                    return;
                }
                fragment.hostActivity().runOnUiThread(new com.google.android.gms.internal.cast.X_2(this, 15));
                return;
            }
            case 16:
            {
                ((SerialContext) this.third).execute((ScheduledTask) this.first);
                return;
            }
            case 17:
            {
                ((WriteTask) this.third).getClass();
                throw null;
            }
            case 18:
            {
                ((FlushTask) this.third).getClass();
                throw null;
            }
            case 19:
            {
                ((CloseTask) this.third).getClass();
                throw null;
            }
            case 20:
            {
                // Blocks until the latch held in first counts down, so this work starts only after
                // the other side is ready.
                try {
                    ((CountDownLatch) this.first).await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that await() cleared, then goes on anyway, so an
                    // interrupt only ends the wait early.
                    Thread.currentThread().interrupt();
                }
                // Attaches a new ThreadTag to Tracer before the transport work begins.
                Tracer.attach(new ThreadTag());
                try {
                    RpcStatusException statusError = null;
                    try {
                        try {
                            if (false) {
                                throw (RpcStatusException) null;
                            }
                            Object transport = this.third;
                            ((Transport) transport).getClass();
                            ((Transport) transport).getClass();
                            ((Transport) transport).getClass();
                        } catch (RpcStatusException e) {
                            statusError = e;
                        }
                        if (statusError == null) {
                            throw null;
                        }
                    } catch (Exception e) {
                        ((Transport) this.third).onTransportFailure(e);
                    }
                    // An RpcStatusException caught above closes the stream with INTERNAL_ERROR and
                    // that exception's status instead of the generic failure path.
                    if (statusError != null) {
                        ((Transport) this.third).closeWithError(0, StreamError.INTERNAL_ERROR, statusError.status);
                    }
                } catch (Throwable e) {
                    ((Transport) this.third).getClass();
                    throw null;
                }
                ((Transport) this.third).getClass();
                throw null;
            }
            default:
            {
                ((PendingEvent) this.third).getClass();
                throw null;
            }
        }
    }

    private void releaseResources() {
        ((ResourceHolder) this.third).getClass();
    }

    /**
     * Runs the worker check before touching the service, then logs the event under the given
     * package name.
     */
    private void persistEventBundle() {
        ServiceBinder binder = (ServiceBinder) this.third;
        binder.service.assertOnWorker();
        LoggedEvent event = (LoggedEvent) this.first;
        String packageName = (String) this.second;
        binder.service.logEventForPackage(event, packageName);
    }

    /**
     * Settles an upload status over the remote service. onCallCompleted is called only after the
     * remote call returns normally.
     */
    private final void reportBatchStatus() {
        ServiceClient client = (ServiceClient) this.first;
        AppInfo appInfo = (AppInfo) this.second;
        UploadStatus status = (UploadStatus) this.third;
        RemoteService remote = client.J;
        // With no RemoteService on the client, the status is dropped after an error log; it is
        // neither retried nor queued here.
        if (remote == null) {
            Logger logger = ((MeasurementHub) client.host).logger;
            MeasurementHub.requireInitialized(logger);
            logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
            return;
        }
        try {
            if (false) {
                throw new RemoteException();
            }
            // onCallCompleted on the next line is skipped when reportUploadStatus throws, because
            // control jumps to the catch.
            remote.reportUploadStatus(appInfo, status);
            client.onCallCompleted();
        } catch (RemoteException e) {
            Logger logger = ((MeasurementHub) client.host).logger;
            MeasurementHub.requireInitialized(logger);
            // The failure log carries the status row id and the exception so the affected batch
            // can be found.
            Long rowId = status.rowId;
            logger.error.logTwo(rowId, e, "[sgtm] Failed to update batch upload status, rowId, exception");
        }
    }

    /**
     * Asks the install referrer service for data on the worker thread by sending a Bundle with the
     * package name over a raw binder transaction.
     */
    private final void fetchInstallReferrer() {
        InstallReferrerConnection connection = (InstallReferrerConnection) this.third;
        String packageName = connection.packageName;
        MeasurementHub hub = connection.client.hub;
        WorkerScheduler scheduler = hub.scheduler;
        MeasurementHub.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // The key "package_name" is the only entry sent in the request bundle.
        Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        com.google.android.gms.internal.measurement.B_2 referrerService = (com.google.android.gms.internal.measurement.B_2) this.first;
        try {
            y5_2 proxy = (com.google.android.gms.internal.measurement.z_2) referrerService;
            Parcel request = proxy.r0();
            // The bundle is written into the request parcel before the first call transaction.
            com.google.android.gms.internal.measurement.y_2.c(request, bundle);
            // FIRST_CALL_TRANSACTION selects the remote method; the reply parcel is read as a
            // Bundle through Bundle.CREATOR.
            Parcel reply = proxy.B0(IBinder.FIRST_CALL_TRANSACTION, request);
            Bundle response = (Bundle) com.google.android.gms.internal.measurement.y_2.a(reply, Bundle.CREATOR);
            // The reply parcel is recycled right after the Bundle is read out, so no later code
            // may read from reply.
            reply.recycle();
            // A null reply bundle is only logged; it is not treated as an exception.
            if (response == null) {
                Logger logger = hub.logger;
                MeasurementHub.requireInitialized(logger);
                logger.error.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            // Any exception from the transaction is caught and logged by its message alone, so the
            // stack trace is not recorded.
            Logger logger = hub.logger;
            MeasurementHub.requireInitialized(logger);
            logger.error.logOne(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
        }
        WorkerScheduler workerScheduler = hub.scheduler;
        MeasurementHub.requireInitialized(workerScheduler);
        workerScheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Handles the upload result the client reported for one queued batch. On result 1 it deletes
     * the batch and may promote a linked signal batch; on result 3 it also puts the destination
     * into backoff; any other result raises the retry count.
     */
    private final void processQueuedBatch() {
        ServiceBinder binder = (ServiceBinder) this.first;
        AppInfo appInfo = (AppInfo) this.second;
        UploadStatus status = (UploadStatus) this.third;
        MeasurementService service = binder.service;
        service.assertOnWorker();
        // appId must be non-null; Checks.notNull runs before any database access.
        String appId = appInfo.appId;
        Checks.notNull(appId);
        FeatureConfig config = service.config();
        Flag uploadFlag = Flags.SGTM_CLIENT_UPLOAD;
        // With the upload flag off, the method returns with no delete, no retry bump and no log.
        if (!config.isEnabled(null, uploadFlag)) {
            return;
        }
        Common.requireNonNull(service);
        MeasurementDatabase database = service.database;
        MeasurementService.checkInitialized(database);
        // The row id from the status is the only key; the rowId column in the query result is
        // never read.
        long rowId = status.rowId;
        QueuedBatch batch = null;
        // The flag is checked again through the database's own host config; if that check is
        // false, batch stays null and the warning below fires.
        if (((MeasurementHub) database.host).config.isEnabled(null, uploadFlag)) {
            database.assertWorkerThread();
            database.assertReady();
            Cursor cursor = null;
            try {
                // Column order matters: the getters below use indices 1 to 9 in this array's
                // order, so adding or reordering columns means moving those indices. The limit "1"
                // returns at most one row.
                cursor = database.writableDb().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                // An empty cursor leaves batch null, which is then logged as a missing batch.
                if (cursor.moveToFirst()) {
                    String batchAppId = cursor.getString(1);
                    Checks.notNull(batchAppId);
                    byte[] blob = cursor.getBlob(2);
                    String uploadUri = cursor.getString(3);
                    String uploadHeaders = cursor.getString(4);
                    int uploadType = cursor.getInt(5);
                    int retryCount = cursor.getInt(6);
                    long creationTimestamp = cursor.getLong(7);
                    long associatedRowId = cursor.getLong(8);
                    long lastUploadTimestamp = cursor.getLong(9);
                    batch = database.buildBatch(batchAppId, rowId, blob, uploadUri, uploadHeaders, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
                }
            } catch (SQLiteException e) {
                // A query failure is logged and swallowed, leaving batch null, so the method also
                // logs the missing-batch warning and returns.
                Logger logger = ((MeasurementHub) database.host).logger;
                MeasurementHub.requireInitialized(logger);
                logger.error.logTwo(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
            } finally {
                // The cursor is closed on every path: found, not found or failed query.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // A missing batch ends the method without touching backoff or retry counts.
        if (batch == null) {
            Logger logger = service.logger();
            logger.warning.logTwo(appId, Long.valueOf(rowId), "[sgtm] Queued batch doesn't exist. appId, rowId");
            return;
        }
        // The backoff map lives on the service, so state from earlier tasks for the same
        // destination carries over.
        HashMap backoffByDestination = service.backoffByDestination;
        String destination = batch.destination;
        // 1: uploaded by the client, 3: the server asked for a backoff
        int result = status.result;
        // A successful upload clears any backoff for the destination, so later uploads to it are
        // not delayed.
        if (result == 1) {
            if (backoffByDestination.containsKey(destination)) {
                backoffByDestination.remove(destination);
            }
            MeasurementDatabase batchDatabase = service.database;
            MeasurementService.checkInitialized(batchDatabase);
            Long batchRowId = rowId;
            // The batch is deleted by the status row id, the same id used in the query above.
            batchDatabase.deleteBatch(batchRowId);
            service.logger().verbose.logTwo(appId, batchRowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
            long signalRowId = status.signalRowId;
            // Only a positive signalRowId has a linked batch; zero or a negative value skips the
            // promotion step.
            if (signalRowId > 0L) {
                MeasurementDatabase signalDatabase = service.database;
                MeasurementService.checkInitialized(signalDatabase);
                MeasurementHub hub = (MeasurementHub) signalDatabase.host;
                if (hub.config.isEnabled(null, uploadFlag)) {
                    signalDatabase.assertWorkerThread();
                    signalDatabase.assertReady();
                    // Promotion sets upload_type to 1 and stamps creation_timestamp with the
                    // current wall time.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("upload_type", Integer.valueOf(1));
                    hub.clock.getClass();
                    contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                    try {
                        // The where clause also requires upload_type 4 and the same app_id. For
                        // example, signalRowId 42 with type 4 for this app is updated and the
                        // count is 1. A row already at type 1, or owned by another app, matches
                        // nothing, so the count is 0 and a warning is logged.
                        if (signalDatabase.writableDb().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                            Logger logger = hub.logger;
                            MeasurementHub.requireInitialized(logger);
                            logger.warning.logTwo(appId, Long.valueOf(signalRowId), "Google Signal pending batch not updated. appId, rowId");
                        }
                    } catch (SQLiteException e) {
                        // The log includes the app id, signal row id and exception before the
                        // exception is rethrown.
                        Logger logger = ((MeasurementHub) signalDatabase.host).logger;
                        MeasurementHub.requireInitialized(logger);
                        logger.error.logThree(appId, Long.valueOf(signalRowId), e, "Failed to update google Signal pending batch. appid, rowId");
                        // Rethrowing skips the log and onSignalBatchUpdated below, and the
                        // exception leaves run().
                        throw e;
                    }
                }
                // This log and the notification also run when the nested flag check is false and
                // no update was tried.
                service.logger().verbose.logTwo(appId, Long.valueOf(signalRowId), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                service.onSignalBatchUpdated(appId);
            }
        } else {
            // For result 3, the first failure creates a BackoffState and a repeat failure bumps
            // attempts and recomputes nextRetryAt.
            if (result == 3) {
                BackoffState backoff = (BackoffState) backoffByDestination.get(destination);
                // The backoff entry is created once per destination and reused after that, so
                // attempts grow across tasks.
                if (backoff == null) {
                    backoff = new BackoffState(service);
                    backoffByDestination.put(destination, backoff);
                } else {
                    backoff.attempts++;
                    backoff.nextRetryAt = backoff.computeNextRetry();
                }
                long nextRetryAt = backoff.nextRetryAt;
                ((WallClock) service.clock()).getClass();
                // The delay is in milliseconds and the log divides it by 1000 with truncation. For
                // example, nextRetryAt 1,000,060,000 and now 1,000,000,000 give 60000 ms, logged
                // as 60; a delay of 59,999 ms logs as 59.
                long delay = nextRetryAt - System.currentTimeMillis();
                service.logger().verbose.logThree(appId, destination, Long.valueOf(delay / 1000L), "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds");
            }
            // Every result other than 1, including 3, reaches this step and raises the batch's
            // retry count.
            MeasurementDatabase retryDatabase = service.database;
            MeasurementService.checkInitialized(retryDatabase);
            // The retry count is raised by the status row id, not by the batch's own fields.
            Long batchRowId = status.rowId;
            retryDatabase.incrementRetryCount(batchRowId);
            service.logger().verbose.logTwo(appId, batchRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
        }
    }

    /**
     * Decides whether an event goes through the EES engine. Every path dispatches the original or
     * renamed event, or its edited form; an applied run may also dispatch extra created events.
     */
    private final void filterAndApplyEes() {
        LoggedEvent event = (LoggedEvent) this.first;
        AppInfo appInfo = (AppInfo) this.second;
        ServiceBinder binder = (ServiceBinder) this.third;
        // Only events named "_cmp" are checked for the rename below.
        boolean isCampaign = "_cmp".equals(event.name);
        MeasurementService service = binder.service;
        if (isCampaign) {
            EventParams params = event.params;
            if (params != null) {
                BaseBundle bundle = params.bundle;
                // An empty parameter bundle skips the source check, so the event keeps its name.
                if (bundle.size() != 0) {
                    String source = bundle.getString("_cis");
                    // Exactly these two _cis values cause filtering; any other value, or a missing
                    // one, leaves the name as is.
                    if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                        Logger logger = service.logger();
                        logger.debug.logOne(event.toString(), "Event has been filtered ");
                        // The replacement keeps params, origin and timestamp; only the name
                        // changes to "_cmpx".
                        event = new LoggedEvent("_cmpx", params, event.origin, event.timestamp);
                    }
                }
            }
        }
        // The name is read after any rename, so the mapping and logs below use "_cmpx" for
        // filtered events.
        String eventName = event.name;
        Flag skipConfigCheck = Flags.EES_SKIP_CONFIG_CHECK;
        com.google.android.gms.internal.measurement.E_2 ees = null;
        // Unless the skip flag is true, an app needs a non-empty id and a stored config that
        // passes the q() check; otherwise the event is dispatched unchanged.
        if (!(Boolean) skipConfigCheck.get(null)) {
            ConfigStore configStore = service.configStore;
            MeasurementService.checkInitialized(configStore);
            String appId = appInfo.appId;
            // An empty app id sends the event straight through with no EES step.
            if (TextUtils.isEmpty(appId)) {
                binder.dispatchEvent(event, appInfo);
                return;
            }
            // Config lookup is keyed by appId; a null entry and a zero q() are handled the same
            // way.
            com.google.android.gms.internal.measurement.K0_2 appConfig = (com.google.android.gms.internal.measurement.K0_2) configStore.configs.get(appId);
            if (appConfig == null || appConfig.q() == 0) {
                binder.dispatchEvent(event, appInfo);
                return;
            }
            service.logger().verbose.logOne(appId, "EES config found for");
        }
        ConfigStore configStore = service.configStore;
        EventUtils utils = service.utils;
        MeasurementService.checkInitialized(configStore);
        String appId = appInfo.appId;
        // The EES cache is only consulted for a non-empty appId; an empty one leaves ees null.
        if (!TextUtils.isEmpty(appId)) {
            ees = (com.google.android.gms.internal.measurement.E_2) configStore.eesCache.fetch(appId);
        }
        // With no loaded engine, the event is dispatched unchanged and a verbose line records the
        // app id.
        if (ees == null) {
            service.logger().verbose.logOne(appInfo.appId, "EES not loaded for");
            binder.dispatchEvent(event, appInfo);
            return;
        }
        ZC outcome = null;
        boolean applied = false;
        try {
            // outcome is taken from ees before b() runs; the checks below read it afterward.
            outcome = ees.c;
            MeasurementService.checkInitialized(utils);
            // Event params are turned into a map for the engine; the true argument is passed on to
            // bundleToMap as given.
            HashMap map = EventUtils.bundleToMap(event.params.toBundle(), true);
            // Bw.q2 translates the name between the two EventNameMap arrays, and a null result
            // falls back to the original name.
            String mappedName = Bw.q2(eventName, EventNameMap.sourceNames, EventNameMap.targetNames);
            String publicName = mappedName == null ? eventName : mappedName;
            applied = ees.b(new com.google.android.gms.internal.measurement.b_2(publicName, event.timestamp, map));
        } catch (com.google.android.gms.internal.measurement.O_2 e) {
            // An O_2 from the engine is logged with reportedAppId, and applied stays false, so the
            // event is dispatched unchanged. Other exceptions are not caught here.
            Logger logger = service.logger();
            logger.error.logTwo(appInfo.reportedAppId, eventName, "EES error. appId, eventName");
        }
        // Not applied means exactly one unchanged dispatch and no created events.
        if (!applied) {
            service.logger().verbose.logOne(eventName, "EES was not applied to event");
            binder.dispatchEvent(event, appInfo);
            return;
        }
        // When outcome's H and J values differ, the converted H value is dispatched in place of
        // the original event; otherwise the original goes out.
        if (!((com.google.android.gms.internal.measurement.b_2) outcome.H)
                .equals((com.google.android.gms.internal.measurement.b_2) outcome.J)) {
            service.logger().verbose.logOne(eventName, "EES edited event");
            MeasurementService.checkInitialized(utils);
            binder.dispatchEvent(EventUtils.toLoggedEvent((com.google.android.gms.internal.measurement.b_2) outcome.H), appInfo);
        } else {
            binder.dispatchEvent(event, appInfo);
        }
        if (!((List) outcome.I).isEmpty()) {
            // An empty list dispatches nothing extra.
            for (com.google.android.gms.internal.measurement.b_2 created : (List<com.google.android.gms.internal.measurement.b_2>) outcome.I) {
                Logger logger = service.logger();
                logger.verbose.logOne(created.a, "EES logging created event");
                MeasurementService.checkInitialized(utils);
                binder.dispatchEvent(EventUtils.toLoggedEvent(created), appInfo);
            }
        }
    }

    /**
     * Fills deviceIds[0] and adIdInfos[0] for the task's creator and hands the id to the activity.
     */
    private void loadDeviceId() {
        String[] deviceIds = (String[]) this.second;
        AdIdInfo[] adIdInfos = (AdIdInfo[]) this.first;
        CategoriesActivity activity = (CategoriesActivity) this.third;
        try {
            if (false) {
                throw (ServicesRepairableException) null;
            }
            // AdIdLookup.fetch runs on the activity's app context; on success, the id from the
            // returned info becomes the device id.
            adIdInfos[0] = AdIdLookup.fetch(activity.appContext);
            deviceIds[0] = adIdInfos[0].id;
            activity.setDeviceId(deviceIds[0]);
        } catch (IOException | ServicesUnavailableException | ServicesRepairableException e) {
            // On an IOException or either services exception, the id falls back to the "did"
            // preference, which is null if it was never stored. Either way, setDeviceId is called
            // exactly once.
            deviceIds[0] = activity.prefs.getString("did", null);
            activity.setDeviceId(deviceIds[0]);
        }
    }

    /**
     * Builds the category rows and JSON for the series screen from fragment.mode, writes the
     * parsed JSON into the one-element array in second, then posts a UI follow-up. A mode other
     * than the four below builds nothing but still posts.
     */
    private void buildCategoryList() {
        SeriesFragment fragment = (SeriesFragment) this.third;
        // The "search" mode appends one synthetic category to the existing list rather than
        // replacing it.
        if (fragment.mode.equals("search")) {
            HashMap hashMap = new HashMap();
            // The id "0000000" marks the search row; the "all" placeholder uses "0000000000000",
            // so the two never collide.
            hashMap.put("category_id", "0000000");
            hashMap.put("category_name", "SEARCH RESULT");
            hashMap.put("parent_id", "0");
            fragment.categories.add(hashMap);
            // The query string in first is passed to Bw.U, and the result is kept on the fragment
            // before parsing.
            fragment.searchJson = Bw.U(fragment.hostContext(), true, (String) this.first, "NEW", "0", "0");
            JSONArray[] result = (JSONArray[]) this.second;
            result[0] = new JSONArray(fragment.searchJson);
        } else if (fragment.mode.equals("all")) {
            // Opens the series database and two FilterDatabase handles, created with 1 and 0, for
            // lock and content-filter checks.
            Context context = fragment.hostContext();
            SeriesDatabase seriesDatabase = new SeriesDatabase(context);
            FilterDatabase lockDatabase = new FilterDatabase(context, 1);
            FilterDatabase filterDatabase = new FilterDatabase(context, 0);
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.nathnetwork.maxtvpron", Context.MODE_PRIVATE);
            String filterStatus = "Yes";
            // Filtering is on only when the global setting is "no" and the stored status is not
            // "No", empty or "null"; a status never stored counts as "No".
            if (Config.filterSetting.equals("no")) {
                if (sharedPreferences.getString("filter_status", "No").equals("No") || sharedPreferences.getString("filter_status", "No").equals("") || sharedPreferences.getString("filter_status", "No").equals("null")) {
                    filterStatus = "No";
                }
            } else {
                filterStatus = "No";
            }
            // Only categories with at least one SERIES stream are listed, each labelled with its
            // count.
            ArrayList sCategories = seriesDatabase.getCategories();
            ArrayList hashMapArrayList = new ArrayList();

            // Each category goes through up to three checks in order: stream count, parental lock,
            // then content filter.
            for (int i = 0; i < sCategories.size(); i++) {
                int numRows = seriesDatabase.countStreams("SERIES", ((Category) sCategories.get(i)).id);
                if (numRows >= 1) {
                    // Lock checks happen only when ORT_PARENTAL_CONTROL_STATUS equals "locked";
                    // otherwise every non-empty category skips to the filter check.
                    if (Common.prefEquals("ORT_PARENTAL_CONTROL_STATUS", "locked", "locked")) {
                        if (!lockDatabase.isCategoryLocked(((Category) sCategories.get(i)).id, "SERIES", Bw.N().c("ORT_PROFILE_ID", "")).equals("yes")) {
                            // A locked category is dropped outright; an unlocked one still has to
                            // pass the content filter when filtering is on.
                            if (filterStatus.equals("Yes")) {
                                // With filtering on, a category is kept only when
                                // isCategoryAllowed returns exactly "yes" for its name.
                                if (filterDatabase.isCategoryAllowed(((Category) sCategories.get(i)).name, "SERIES").equals("yes")) {
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("category_id", ((Category) sCategories.get(i)).id);
                                    // The label appends the row count; for example, name "Drama"
                                    // with 12 rows becomes "Drama (12)".
                                    hashMap.put("category_name", ((Category) sCategories.get(i)).name + " (" + String.valueOf(numRows) + ")");
                                    hashMap.put("parent_id", ((Category) sCategories.get(i)).parentId);
                                    hashMapArrayList.add(hashMap);
                                }
                            } else {
                                HashMap hashMap = new HashMap();
                                hashMap.put("category_id", ((Category) sCategories.get(i)).id);
                                hashMap.put("category_name", ((Category) sCategories.get(i)).name + " (" + String.valueOf(numRows) + ")");
                                hashMap.put("parent_id", ((Category) sCategories.get(i)).parentId);
                                hashMapArrayList.add(hashMap);
                            }
                        }
                    } else {
                        if (filterStatus.equals("Yes")) {
                            if (filterDatabase.isCategoryAllowed(((Category) sCategories.get(i)).name, "SERIES").equals("yes")) {
                                HashMap hashMap = new HashMap();
                                hashMap.put("category_id", ((Category) sCategories.get(i)).id);
                                hashMap.put("category_name", ((Category) sCategories.get(i)).name + " (" + String.valueOf(numRows) + ")");
                                hashMap.put("parent_id", ((Category) sCategories.get(i)).parentId);
                                hashMapArrayList.add(hashMap);
                            }
                        } else {
                            HashMap hashMap = new HashMap();
                            hashMap.put("category_id", ((Category) sCategories.get(i)).id);
                            hashMap.put("category_name", ((Category) sCategories.get(i)).name + " (" + String.valueOf(numRows) + ")");
                            hashMap.put("parent_id", ((Category) sCategories.get(i)).parentId);
                            hashMapArrayList.add(hashMap);
                        }
                    }
                }
            }

            // The placeholder appears only when the database has no categories at all. If
            // categories exist but every one is empty, locked or filtered out, the list ends up
            // empty.
            if (sCategories.size() == 0) {
                HashMap hashMap = new HashMap();
                hashMap.put("category_id", "0000000000000");
                hashMap.put("category_name", "NO SERIES FOUND! (0)");
                hashMap.put("parent_id", "0");
                hashMapArrayList.add(hashMap);
            }

            // Unlike the other modes, "all" replaces fragment.categories instead of appending to
            // it.
            fragment.categories = hashMapArrayList;
            // Bw.U is called with "all" and zeros here, while "fav" passes false and its own id,
            // "99999".
            fragment.allJson = Bw.U(fragment.hostContext(), true, "all", "NEW", "0", "0");
            JSONArray[] result = (JSONArray[]) this.second;
            result[0] = new JSONArray(fragment.allJson);
        } else if (fragment.mode.equals("fav")) {
            // The favorites mode appends a FAVORITES row with id "99999".
            HashMap hashMap = new HashMap();
            hashMap.put("category_id", "99999");
            hashMap.put("category_name", "FAVORITES");
            hashMap.put("parent_id", "0");
            fragment.categories.add(hashMap);
            // Unlike search and all, this call passes false and "99999"; the result is parsed the
            // same way.
            fragment.favoritesJson = Bw.U(fragment.hostContext(), false, "all", "NEW", "99999", "");
            JSONArray[] result = (JSONArray[]) this.second;
            result[0] = new JSONArray(fragment.favoritesJson);
        } else if (fragment.mode.equals("continue")) {
            // The continue-watching mode appends a row with id "99997" and rebuilds rows from the
            // watch history.
            HashMap hashMap = new HashMap();
            hashMap.put("category_id", "99997");
            hashMap.put("category_name", "CONTINUE WATCHING");
            hashMap.put("parent_id", "0");
            fragment.categories.add(hashMap);
            // The history is stored on the fragment and read entry by entry below.
            fragment.watched = fragment.database.watchHistory();
            if (fragment.watched.size() > 0) {
                for (int i = 0; i < fragment.watched.size(); i++) {
                    // profileKey is split on "-", and only part 0 is compared below.
                    String[] splitMySeriesProfileApps = (((WatchEntry) fragment.watched.get(i)).profileKey).split("-");
                    // An entry counts only when part 0 equals the value from
                    // Bw.N().c("ORT_PROFILE_ID", ""); other profiles' entries are skipped.
                    if (Bw.N().c("ORT_PROFILE_ID", "").equals(splitMySeriesProfileApps[0])) {
                        if (((WatchEntry) fragment.watched.get(i)).seriesKey.contains(Bw.N().c("ORT_PROFILE_ID", "") + "-")) {
                            // replaceAll treats the prefix as a regex and strips every match. For
                            // example, with that value "3", seriesKey "3-1050" becomes "1050".
                            String sCustomSeriesId = ((WatchEntry) fragment.watched.get(i)).seriesKey.replaceAll(Bw.N().c("ORT_PROFILE_ID", "") + "-", "");
                            // Only the first row of Bw.T's result is used; an empty result adds
                            // nothing for this entry.
                            ArrayList lmSeries = Bw.T(fragment.hostContext(), sCustomSeriesId);
                            // Sixteen fields are copied under the same keys used by the series
                            // favorites rows, so both feed the same row format.
                            if (lmSeries.size() > 0) {
                                HashMap<String, String> hashMap1 = new HashMap();
                                hashMap1.put("num", (String) ((HashMap) lmSeries.get(0)).get("num"));
                                hashMap1.put("name", (String) ((HashMap) lmSeries.get(0)).get("name"));
                                hashMap1.put("series_id", (String) ((HashMap) lmSeries.get(0)).get("series_id"));
                                hashMap1.put("cover", (String) ((HashMap) lmSeries.get(0)).get("cover"));
                                hashMap1.put("plot", (String) ((HashMap) lmSeries.get(0)).get("plot"));
                                hashMap1.put("cast", (String) ((HashMap) lmSeries.get(0)).get("cast"));
                                hashMap1.put("director", (String) ((HashMap) lmSeries.get(0)).get("director"));
                                hashMap1.put("genre", (String) ((HashMap) lmSeries.get(0)).get("genre"));
                                hashMap1.put("releaseDate", (String) ((HashMap) lmSeries.get(0)).get("releaseDate"));
                                hashMap1.put("last_modified", (String) ((HashMap) lmSeries.get(0)).get("last_modified"));
                                hashMap1.put("rating", (String) ((HashMap) lmSeries.get(0)).get("rating"));
                                hashMap1.put("rating_5based", (String) ((HashMap) lmSeries.get(0)).get("rating_5based"));
                                hashMap1.put("backdrop_path", (String) ((HashMap) lmSeries.get(0)).get("backdrop_path"));
                                hashMap1.put("youtube_trailer", (String) ((HashMap) lmSeries.get(0)).get("youtube_trailer"));
                                hashMap1.put("episode_run_time", (String) ((HashMap) lmSeries.get(0)).get("episode_run_time"));
                                hashMap1.put("category_id", (String) ((HashMap) lmSeries.get(0)).get("category_id"));
                                fragment.continueWatching.add(hashMap1);
                            }
                        }
                    }
                }
            }
            // continueWatching is appended to, not cleared, before being turned into the JSON
            // array.
            JSONArray[] result = (JSONArray[]) this.second;
            result[0] = new JSONArray(fragment.continueWatching);
        }
        // The UI follow-up is skipped only when hostActivity() returns null, whatever the mode.
        if (fragment.hostActivity() == null) {
            return;
        }
        // Posts an X_2 built from this task with 13 on the UI thread.
        fragment.hostActivity().runOnUiThread(new com.google.android.gms.internal.cast.X_2(this, 13));
    }

    /**
     * Runs the worker check first, then removes the conditional property when its user property
     * value is null and sets it otherwise.
     */
    private void routeEvent() {
        ServiceBinder binder = (ServiceBinder) this.third;
        binder.service.assertOnWorker();
        ConditionalProperty property = (ConditionalProperty) this.first;
        AppInfo appInfo = (AppInfo) this.second;
        MeasurementService service = binder.service;
        // A null value means removal; any other value, including an empty one, is set.
        if (property.userProperty.value() == null) {
            service.removeConditionalProperty(property, appInfo);
            return;
        }
        service.setConditionalProperty(property, appInfo);
    }

    /**
     * Same null-means-remove rule as routeEvent, but removal goes by the property's name.
     */
    private void routeUpdate() {
        ServiceBinder binder = (ServiceBinder) this.third;
        binder.service.assertOnWorker();
        UserProperty property = (UserProperty) this.first;
        AppInfo appInfo = (AppInfo) this.second;
        MeasurementService service = binder.service;
        // Removal passes only the name, while setting passes the whole property.
        if (property.value() == null) {
            service.removeUserProperty(property.name, appInfo);
            return;
        }
        service.setUserProperty(property, appInfo);
    }

    /**
     * Fetches the app instance id and always reports it to the listener in second, sending null
     * when consent is denied, no remote exists, the call fails or the remote returns null.
     */
    private void fetchAppInstanceIdOnce() {
        Object listener = this.second;
        Object clientObject = this.third;
        // Declared outside the try blocks so both listener calls below can read whatever value was
        // obtained.
        String appInstanceId = null;
        try {
            try {
                if (false) {
                    throw new RemoteException();
                }
                ServiceClient client = (ServiceClient) clientObject;
                MeasurementHub hub = (MeasurementHub) client.host;
                MeasurementPrefs prefs = hub.prefs;
                // Consent is read from prefs, and requireActive runs before that access.
                MeasurementHub.requireActive(prefs);
                boolean granted = prefs.consent().isGranted(y0_2.ANALYTICS_STORAGE);
                Logger logger = hub.logger;
                // With consent, a remote call is attempted; without it, the cached and stored ids
                // are cleared.
                if (granted) {
                    // No RemoteService means an error log, a null result for the listener and no
                    // onCallCompleted.
                    RemoteService remote = client.J;
                    if (remote == null) {
                        MeasurementHub.requireInitialized(logger);
                        logger.error.log("Failed to get app instance id");
                    } else {
                        AppInfo appInfo = (AppInfo) this.first;
                        Checks.notNull(appInfo);
                        appInstanceId = remote.getAppInstanceId(appInfo);
                        // Only a non-null id updates the cached session value and the stored
                        // preference, so an earlier id is kept when the remote returns null.
                        if (appInstanceId != null) {
                            SessionState sessionState = ((MeasurementHub) client.host).sessionState;
                            MeasurementHub.requireRegistered(sessionState);
                            sessionState.cachedAppInstanceId.set(appInstanceId);
                            MeasurementHub.requireActive(prefs);
                            prefs.appInstanceId.store(appInstanceId);
                        }
                        // Called after any normal return from the remote, whether or not the id
                        // was null.
                        client.onCallCompleted();
                    }
                } else {
                    // The denied path clears both the cached and the persisted id, so an earlier
                    // value does not survive a consent change.
                    MeasurementHub.requireInitialized(logger);
                    logger.info.log("Analytics storage consent denied; will not get app instance id");
                    SessionState sessionState = ((MeasurementHub) client.host).sessionState;
                    MeasurementHub.requireRegistered(sessionState);
                    sessionState.cachedAppInstanceId.set(null);
                    MeasurementHub.requireActive(prefs);
                    prefs.appInstanceId.store(null);
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed; the listener still gets null
                // afterward.
                Logger logger = ((MeasurementHub) ((ServiceClient) clientObject).host).logger;
                MeasurementHub.requireInitialized(logger);
                logger.error.logOne(e, "Failed to get app instance id");
            }
        } catch (Throwable th) {
            // On any other throwable, the listener is still answered with the value obtained so
            // far before the throwable is rethrown.
            ListenerBridge bridge = ((MeasurementHub) ((ServiceClient) clientObject).host).listenerBridge;
            MeasurementHub.requireActive(bridge);
            bridge.sendString(appInstanceId, (com.google.android.gms.internal.measurement.M_2) listener);
            throw th;
        }
        // The normal exit reports the id, or null, to the listener exactly once.
        ListenerBridge bridge = ((MeasurementHub) ((ServiceClient) clientObject).host).listenerBridge;
        MeasurementHub.requireActive(bridge);
        bridge.sendString(appInstanceId, (com.google.android.gms.internal.measurement.M_2) listener);
    }

    /**
     * Same fetch as fetchAppInstanceIdOnce, but the result goes into the AtomicReference in first,
     * and a thread waiting on it is woken.
     */
    private void fetchAppInstanceIdLocked() {
        // The lock must be held on that reference because notify() throws
        // IllegalMonitorStateException without it; a waiter must wait on the same object.
        synchronized (this.first) {
            try {
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    ServiceClient client = (ServiceClient) this.third;
                    MeasurementHub hub = (MeasurementHub) client.host;
                    MeasurementPrefs prefs = hub.prefs;
                    MeasurementHub.requireActive(prefs);
                    // Denied consent sets the reference to null, clears the cached and stored ids,
                    // and returns before any remote call.
                    if (!prefs.consent().isGranted(y0_2.ANALYTICS_STORAGE)) {
                        Logger logger = hub.logger;
                        MeasurementHub.requireInitialized(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        SessionState sessionState = ((MeasurementHub) client.host).sessionState;
                        MeasurementHub.requireRegistered(sessionState);
                        sessionState.cachedAppInstanceId.set(null);
                        MeasurementPrefs deniedPrefs = hub.prefs;
                        MeasurementHub.requireActive(deniedPrefs);
                        deniedPrefs.appInstanceId.store(null);
                        ((AtomicReference) this.first).set(null);
                        return;
                    }
                    // Without a RemoteService, the method returns without setting the reference,
                    // so the waiter sees whatever value it held before.
                    RemoteService remote = client.J;
                    // This path logs an error and skips onCallCompleted.
                    if (remote == null) {
                        Logger logger = hub.logger;
                        MeasurementHub.requireInitialized(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    }
                    // AppInfo comes from second in this kind, while kind 8 reads it from first.
                    AppInfo appInfo = (AppInfo) this.second;
                    Checks.notNull(appInfo);
                    ((AtomicReference) this.first).set(remote.getAppInstanceId(appInfo));
                    // The value is read back from the reference, so the cache and prefs get
                    // exactly what the waiter will see.
                    String appInstanceId = (String) ((AtomicReference) this.first).get();
                    if (appInstanceId != null) {
                        SessionState sessionState = ((MeasurementHub) client.host).sessionState;
                        MeasurementHub.requireRegistered(sessionState);
                        sessionState.cachedAppInstanceId.set(appInstanceId);
                        MeasurementPrefs grantedPrefs = hub.prefs;
                        MeasurementHub.requireActive(grantedPrefs);
                        grantedPrefs.appInstanceId.store(appInstanceId);
                    }
                    // onCallCompleted follows any normal return from the remote, including a null
                    // id.
                    client.onCallCompleted();
                    return;
                } catch (RemoteException e) {
                    // On a RemoteException, the reference keeps its earlier value, and the failure
                    // is only logged.
                    Logger logger = ((MeasurementHub) ((ServiceClient) this.third).host).logger;
                    MeasurementHub.requireInitialized(logger);
                    logger.error.logOne(e, "Failed to get app instance id");
                    return;
                }
            } finally {
                // wakes the thread waiting for the instance id on every path
                ((AtomicReference) this.first).notify();
            }
        }
    }

    /**
     * Only kind 16 has a custom description; every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                // For kind 16, second must be a Runnable; its text gets the SynchronizationContext
                // suffix.
                return ((Runnable) this.second).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

}
