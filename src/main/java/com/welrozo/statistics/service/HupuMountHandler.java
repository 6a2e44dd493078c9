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
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context appContext;
    private HashMap groupedValues = new HashMap();
    private DSHttpClient httpClient;
    private SimpleNetworkReceiver networkReceiver;

    private static HupuMountHandler sharedInstance;
    private List buffer = Collections.synchronizedList(new LinkedList());

    private HupuMountHandler(Context paramContext) {
        this.appContext = paramContext.getApplicationContext();
        init();
        getLocation();
    }

    private String buildPayload(List paramList)
            throws IOException {
        if ((paramList != null) && (paramList.size() > 0)) {
            this.groupedValues.clear();

            synchronized (paramList) {
                for (int i = 0; i < paramList.size(); i++) {
                    ContentValues v = (ContentValues) paramList.get(i);
                    List<String> localList = (List<String>) groupedValues.get(v.getAsString("key_type"));
                    if (localList == null)
                        localList = new ArrayList<String>();
                    localList.add(v.getAsString("key_content"));
                    groupedValues.put(v.getAsString("key_type"), localList);

                }
            }

            Set localSet = this.groupedValues.keySet();

            StringBuilder sb = new StringBuilder();
            sb.append("{\"body\":{");

            for (String name : (Set<String>) localSet) {
                List<String> locallist = (List<String>) groupedValues.get(name);
                sb.append("\"").append(name).append("\":[");
                for (int i = 0; i < locallist.size(); i++) {
                    sb.append(locallist.get(i));
                    if (i != locallist.size() - 1)
                        sb.append(",");
                }
                sb.append("],");

            }
            appendHeader(sb);
            sb.append("}}");
            this.groupedValues.clear();
            HupuLog.i("tag", sb.toString());
            String str = HttpUrlHelper.GZIPBase64Encode(sb
                    .toString());
            return str;
        }
        return null;
    }

    private synchronized void bufferValues(ContentValues v) {

        buffer.add(v);
        HupuLog.i("databuffer", "buffer size ----" + buffer.size());
        if (buffer.size() >= 20)
            sendData();
    }

    private void appendHeader(StringBuilder sb) {
        String android_id = MySharedPrefsMgr.getString(PrefsConst.ANDROIDID, "");
        StringBuilder localStringBuilder = new StringBuilder(String.valueOf(android_id));
        localStringBuilder.append(sb.toString());
        String hash = HashUtils.hash64Hex(localStringBuilder.toString());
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

    private void init() {
        CacheUtils.init(this.appContext);

        this.networkReceiver = new SimpleNetworkReceiver();

        this.httpClient = new DSHttpClient();

        this.appContext.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    final synchronized void sendData() {
        HupuLog.e("HupuMountService", "sendData....1");
        sendCachedFiles();
        HupuLog.e("HupuMountService", "sendData......2");
        sendBufferedData();
        HupuLog.e("HupuMountService", "sendData......3");
    }

    private void sendCachedFiles() {
        // 若当前进程为主进程，当前处于可以使用网络的情况下，则尝试发送本地缓存的文件
        if (CommonUtils.isMainProcess(appContext) && CommonUtils.isNetworkAvailable(appContext)) {

            List localList = CacheUtils.getCacheList();
            if (!localList.isEmpty())
                try {
                    Iterator localIterator = localList.iterator();
                    while (localIterator.hasNext()) {
                        File localFile = (File) localIterator.next();
                        String buffer = CacheUtils.readText(localFile.getName());

                        if (buffer != null && buffer.length() > 0) {


                            String uriPath = "https://collector.example/_stats.app?et=app_log&ts=" + System.currentTimeMillis();
                            boolean success = this.httpClient.postData(appContext, uriPath, buffer);
                            if (success) {
                                HupuLog.i("HupuMountService", "post file-----------success");

                                CacheUtils.deleteFile(localFile.getName());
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

    private void sendBufferedData() {
        try {
            List localList = takeBatch();
            String body = buildPayload(localList);
            if ((body != null) && (body.length() > 0)) {
                boolean bool = (!CommonUtils.isNetworkAvailable(this.appContext)) ||
                        (!CommonUtils.isMainProcess(this.appContext));
                String uriPart = "https://collector.example/_stats.app?et=app_log&ts=" + System.currentTimeMillis();
                boolean success = !bool && httpClient.postData(this.appContext, uriPart, body);
                if (success) {
                    HupuLog.i("HupuMountService", "post buffer-----------success");

                } else {
                    boolean sucW2file = CacheUtils.writeToFile(body);

                    if (!sucW2file) {
                        buffer.addAll(localList);

                    }
                    HupuLog.i("HupuMountService", "post buffer-----------fail");
                }
            }
        } catch (Throwable t) {
            HupuLog.e("HupuMountService", "sendFromBuffer", t);
        }
    }


    public synchronized static HupuMountHandler getInstance(Context context) {

        if (sharedInstance == null) {
            sharedInstance = new HupuMountHandler(context);
        }
        return sharedInstance;
    }

    // Takes at most 20 entries off the front of the buffer.
    private List takeBatch() {


        LinkedList localLinkedList = null;
        if (buffer.size() <= 0) {
            localLinkedList = null;
        } else {
            int size = buffer.size();

            if (size > 20) {
                localLinkedList = new LinkedList(buffer.subList(0, 20));
                buffer.subList(0, 20).clear();
            } else {
                localLinkedList = new LinkedList(buffer);
                buffer.clear();
            }
        }
        return localLinkedList;
    }

    public void sendDataAsync() {
        executor.submit(new JobTask(Common.Msg_Send));
    }

    public void postJob(int jobType, Object jobObject) {
        executor.submit(new JobTask(jobType, jobObject));
    }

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
