/*
 * Gathers statistics records and uploads them in batches through one process-wide singleton.
 * Records arrive as Msg_Collect jobs on a single-thread executor and go into a synchronized
 * buffer. At 20 records, or on a Msg_Send job, sendData first retries cached files and then sends
 * one batch. The batch becomes JSON grouped by key_type, with a hashed header, and is encoded
 * before it is posted. A failed or blocked post is written to a cache file. If that write also
 * fails, the records go back into the buffer.
 */
package com.welrozo.statistics.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;

import com.welrozo.statistics.data.Header;
import com.welrozo.statistics.listener.PrefsConst;
import com.welrozo.statistics.net.DSHttpClient;
import com.welrozo.statistics.utils.CacheUtils;
import com.welrozo.statistics.utils.CommonUtils;
import com.welrozo.statistics.utils.HashUtils;
import com.welrozo.statistics.utils.HttpUrlHelper;
import com.welrozo.statistics.utils.HupuLog;
import com.welrozo.statistics.utils.LocationHelper;
import com.welrozo.statistics.utils.MySharedPrefsMgr;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HupuMountHandler {
    /**
     * Static and single-threaded, so jobs from every caller run one at a time in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context appContext;
    /**
     * Scratch map reused by each buildPayload call and cleared both before and after it. That is
     * safe only while buildPayload runs under sendData's lock.
     */
    private HashMap groupedValues = new HashMap();
    private DSHttpClient httpClient;
    private SimpleNetworkReceiver networkReceiver;

    private static HupuMountHandler sharedInstance;
    private List buffer = Collections.synchronizedList(new LinkedList());

    /**
     * Keeps the application context rather than the caller's. init must run first so that the
     * cache is set up before any send.
     */
    private HupuMountHandler(Context callerContext) {
        this.appContext = callerContext.getApplicationContext();
        init();
        getLocation();
    }

    /**
     * Example: records (a,X), (b,Y), (a,Z) give {"body":{"a":[X,Z],"b":[Y],"header":{...}}}. Type
     * order follows HashMap iteration and is not fixed. Content strings are inserted raw, so each
     * must already be valid JSON. A null or empty batch returns null.
     */
    private String buildPayload(List batch)
            throws IOException {
        if ((batch != null) && (batch.size() > 0)) {
            this.groupedValues.clear();

            synchronized (batch) {
                for (int i = 0; i < batch.size(); i++) {
                    ContentValues v = (ContentValues) batch.get(i);
                    // A null key_type is kept as a null map key and is written out as the name
                    // null.
                    List<String> typeContents = (List<String>) groupedValues.get(v.getAsString("key_type"));
                    if (typeContents == null)
                        typeContents = new ArrayList<String>();
                    typeContents.add(v.getAsString("key_content"));
                    groupedValues.put(v.getAsString("key_type"), typeContents);

                }
            }

            Set typeNames = this.groupedValues.keySet();

            StringBuilder sb = new StringBuilder();
            sb.append("{\"body\":{");

            for (String name : (Set<String>) typeNames) {
                List<String> typeContents = (List<String>) groupedValues.get(name);
                sb.append("\"").append(name).append("\":[");
                for (int i = 0; i < typeContents.size(); i++) {
                    sb.append(typeContents.get(i));
                    if (i != typeContents.size() - 1)
                        sb.append(",");
                }
                // The trailing comma is always needed, because the header entry always follows the
                // last type.
                sb.append("],");

            }
            // The header hash covers the body text so far, including that trailing comma, so it
            // must be added after every type has been appended.
            appendHeader(sb);
            sb.append("}}");
            this.groupedValues.clear();
            HupuLog.i("tag", sb.toString());
            // What is returned, and later posted or cached, is the encoded form, not the raw JSON.
            return HttpUrlHelper.GZIPBase64Encode(sb
                    .toString());
        }
        return null;
    }

    /**
     * Reaching 20 records calls sendData right here on the executor thread. No separate job is
     * queued for it.
     */
    private synchronized void bufferValues(ContentValues v) {

        buffer.add(v);
        HupuLog.i("databuffer", "buffer size ----" + buffer.size());
        if (buffer.size() >= 20)
            sendData();
    }

    private void appendHeader(StringBuilder sb) {
        String androidId = MySharedPrefsMgr.getString(PrefsConst.ANDROIDID, "");
        StringBuilder hashInput = new StringBuilder(String.valueOf(androidId));
        hashInput.append(sb.toString());
        String hash = HashUtils.hash64Hex(hashInput.toString());
        sb.append("\"header\":");
        sb.append(new Header(hash).toJson());
    }

    private void getLocation() {


        try {
            LocationHelper.location(this.appContext);
        } catch (Throwable t) {
            HupuLog.e("HupuMountService", "getLocation", t);
        }
    }

    /**
     * Registers on the application context for connectivity changes. The receiver only logs them
     * and starts no sends.
     */
    private void init() {
        CacheUtils.init(this.appContext);

        this.networkReceiver = new SimpleNetworkReceiver();

        this.httpClient = new DSHttpClient();

        this.appContext.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Cached files go out before the new batch. A batch that fails now is written to cache and
     * retried on a later call.
     */
    final synchronized void sendData() {
        HupuLog.e("HupuMountService", "sendData....1");
        sendCachedFiles();
        HupuLog.e("HupuMountService", "sendData......2");
        sendBufferedData();
        HupuLog.e("HupuMountService", "sendData......3");
    }

    /**
     * A file is deleted only after its post succeeds, so failed files stay for the next attempt. A
     * Throwable ends the loop and skips the remaining files.
     */
    private void sendCachedFiles() {
        // 若当前进程为主进程，当前处于可以使用网络的情况下，则尝试发送本地缓存的文件
        if (CommonUtils.isMainProcess(appContext) && CommonUtils.isNetworkAvailable(appContext)) {

            List cacheFiles = CacheUtils.getCacheList();
            if (!cacheFiles.isEmpty())
                try {
                    Iterator fileIterator = cacheFiles.iterator();
                    while (fileIterator.hasNext()) {
                        File cacheFile = (File) fileIterator.next();
                        String cachedText = CacheUtils.readText(cacheFile.getName());

                        if (cachedText != null && cachedText.length() > 0) {


                            String postUrl = "https://collector.example/_stats.app?et=app_log&ts=" + System.currentTimeMillis();
                            boolean success = this.httpClient.postData(appContext, postUrl, cachedText);
                            if (success) {
                                HupuLog.i("HupuMountService", "post file-----------success");

                                CacheUtils.deleteFile(cacheFile.getName());
                            } else {


                                HupuLog.i("HupuMountService", "post file-----------fail");
                            }
                        }
                    }
                } catch (Throwable t) {
                    HupuLog.e("HupuMountService", "sendFromFiles", t);
                }
        }
    }

    /**
     * Sends at most one batch per call; extra records wait for later calls. With an empty buffer
     * the batch is null and nothing happens.
     */
    private void sendBufferedData() {
        try {
            List batch = takeBatch();
            String body = buildPayload(batch);
            if ((body != null) && (body.length() > 0)) {
                boolean postBlocked = (!CommonUtils.isNetworkAvailable(this.appContext)) ||
                        (!CommonUtils.isMainProcess(this.appContext));
                String postUrl = "https://collector.example/_stats.app?et=app_log&ts=" + System.currentTimeMillis();
                // When posting is blocked (no network, or not the main process), postData is never
                // called and the body goes straight to the cache file.
                boolean success = !postBlocked && httpClient.postData(this.appContext, postUrl, body);
                if (success) {
                    HupuLog.i("HupuMountService", "post buffer-----------success");

                } else {
                    boolean savedToFile = CacheUtils.writeToFile(body);

                    if (!savedToFile) {
                        // Records that could be neither posted nor cached are put back at the tail
                        // of the buffer, behind any newer records.
                        buffer.addAll(batch);

                    }
                    HupuLog.i("HupuMountService", "post buffer-----------fail");
                }
            }
        } catch (Throwable t) {
            HupuLog.e("HupuMountService", "sendFromBuffer", t);
        }
    }


    /**
     * Synchronized, so only one instance is created. Only the first caller's context is used.
     */
    public synchronized static HupuMountHandler getInstance(Context context) {

        if (sharedInstance == null) {
            sharedInstance = new HupuMountHandler(context);
        }
        return sharedInstance;
    }

    // Takes at most 20 entries off the front of the buffer.
    private List takeBatch() {


        // Example: 45 buffered records give a batch of the first 20 and leave 25. Twelve records
        // give all 12 and empty the buffer. Zero records give null.
        LinkedList batch = null;
        if (buffer.size() <= 0) {
            batch = null;
        } else {
            int size = buffer.size();

            if (size > 20) {
                batch = new LinkedList(buffer.subList(0, 20));
                buffer.subList(0, 20).clear();
            } else {
                batch = new LinkedList(buffer);
                buffer.clear();
            }
        }
        return batch;
    }

    /**
     * Returns at once; the send runs after any jobs already queued.
     */
    public void sendDataAsync() {
        executor.submit(new JobTask(Common.Msg_Send));
    }

    /**
     * Only Msg_Collect with a ContentValues object has an effect. Any other type or object is
     * dropped by run.
     */
    public void postJob(int jobType, Object jobObject) {
        executor.submit(new JobTask(jobType, jobObject));
    }

    /**
     * Blocks until the send job and every job queued before it have finished. Called from a job on
     * the executor's own thread, it would wait on itself forever.
     */
    public void sendDataSync() {
        try {
            executor.submit(new JobTask(Common.Msg_Send)).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class JobTask implements Runnable {
        private int jobType = 0;
        private Object jobObject;

        public JobTask(int jobType) {
            this(jobType, null);
        }

        public JobTask(int jobType, Object jobObject) {
            this.jobType = jobType;
            this.jobObject = jobObject;
        }

        @Override
        public void run() {
            // Codes other than Msg_Send and Msg_Collect match no case and do nothing.
            switch (jobType) {
                case Common.Msg_Send:

                    sendData();
                    break;


                case Common.Msg_Collect:
                    if (jobObject instanceof ContentValues)
                        bufferValues((ContentValues) jobObject);
                    break;
            }
        }
    }


}
