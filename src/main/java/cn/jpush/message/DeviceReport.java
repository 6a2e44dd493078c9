package cn.jpush.message;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class DeviceReport extends com.google.protobuf.GeneratedMessageLite {
    private static final DeviceReport DEFAULT_INSTANCE;
    // Presence bits of the optional message fields, one bit per field.
    int bitField;
    BasicInfo header;
    DeviceInfo body;
    AppInfo meta;
    LocationInfo extra;
    NetworkInfo device;
    SdkInfo app;
    UserInfo session;
    PushInfo location;
    EventInfo network;
    SessionInfo sensor;
    CrashInfo battery;
    HostInfo storage;
    ScreenInfo display;
    BatteryInfo locale;
    StorageInfo cellular;
    CpuInfo wifi;
    MemoryInfo bluetooth;
    BluetoothInfo audio;
    WifiInfo camera;
    PermissionInfo telephony;
    AppListInfo sensorEvent;
    PackageInfo media;
    TaskInfo packageInfo;
    ProcessInfo process;
    SystemInfo thread;
    ErrorInfo trace;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE = new DeviceReport();
        DEFAULT_INSTANCE.header = BasicInfo.getDefaultInstance();
        DEFAULT_INSTANCE.body = DeviceInfo.getDefaultInstance();
        DEFAULT_INSTANCE.meta = AppInfo.getDefaultInstance();
        DEFAULT_INSTANCE.extra = LocationInfo.getDefaultInstance();
        DEFAULT_INSTANCE.device = NetworkInfo.getDefaultInstance();
        DEFAULT_INSTANCE.app = SdkInfo.getDefaultInstance();
        DEFAULT_INSTANCE.session = UserInfo.getDefaultInstance();
        DEFAULT_INSTANCE.location = PushInfo.getDefaultInstance();
        DEFAULT_INSTANCE.network = EventInfo.getDefaultInstance();
        DEFAULT_INSTANCE.sensor = SessionInfo.getDefaultInstance();
        DEFAULT_INSTANCE.battery = CrashInfo.getDefaultInstance();
        DEFAULT_INSTANCE.storage = HostInfo.getDefaultInstance();
        DEFAULT_INSTANCE.display = ScreenInfo.getDefaultInstance();
        DEFAULT_INSTANCE.locale = BatteryInfo.getDefaultInstance();
        DEFAULT_INSTANCE.cellular = StorageInfo.getDefaultInstance();
        DEFAULT_INSTANCE.wifi = CpuInfo.getDefaultInstance();
        DEFAULT_INSTANCE.bluetooth = MemoryInfo.getDefaultInstance();
        DEFAULT_INSTANCE.audio = BluetoothInfo.getDefaultInstance();
        DEFAULT_INSTANCE.camera = WifiInfo.getDefaultInstance();
        DEFAULT_INSTANCE.telephony = PermissionInfo.getDefaultInstance();
        DEFAULT_INSTANCE.sensorEvent = AppListInfo.getDefaultInstance();
        DEFAULT_INSTANCE.media = PackageInfo.getDefaultInstance();
        DEFAULT_INSTANCE.packageInfo = TaskInfo.getDefaultInstance();
        DEFAULT_INSTANCE.process = ProcessInfo.getDefaultInstance();
        DEFAULT_INSTANCE.thread = SystemInfo.getDefaultInstance();
        DEFAULT_INSTANCE.trace = ErrorInfo.getDefaultInstance();
    }

    private DeviceReport() {
    }

    DeviceReport(DeviceReportBuilder builder) {
        super(builder);
    }

    public static DeviceReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceReportBuilder newBuilder(DeviceReport prototype) {
        return DeviceReportBuilder.newBuilder().mergeFrom(prototype);
    }

    public static DeviceReportBuilder newBuilder() {
        return DeviceReportBuilder.newBuilder();
    }

    @Override
    public final DeviceReport getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final DeviceReportBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final DeviceReportBuilder toBuilder() {
        return newBuilder(this);
    }

    public final boolean hasDisplay() {
        return (this.bitField & 4096) == 4096;
    }

    public final ScreenInfo getDisplay() {
        return this.display;
    }

    public final boolean hasLocale() {
        return (this.bitField & 8192) == 8192;
    }

    public final BatteryInfo getLocale() {
        return this.locale;
    }

    public final boolean hasCellular() {
        return (this.bitField & 16384) == 16384;
    }

    public final StorageInfo getCellular() {
        return this.cellular;
    }

    public final boolean hasWifi() {
        return (this.bitField & 32768) == 32768;
    }

    public final CpuInfo getWifi() {
        return this.wifi;
    }

    public final boolean hasBluetooth() {
        return (this.bitField & 65536) == 65536;
    }

    public final MemoryInfo getBluetooth() {
        return this.bluetooth;
    }

    public final boolean hasAudio() {
        return (this.bitField & 131072) == 131072;
    }

    public final BluetoothInfo getAudio() {
        return this.audio;
    }

    public final boolean hasCamera() {
        return (this.bitField & 262144) == 262144;
    }

    public final WifiInfo getCamera() {
        return this.camera;
    }

    public final boolean hasTelephony() {
        return (this.bitField & 524288) == 524288;
    }

    public final PermissionInfo getTelephony() {
        return this.telephony;
    }

    public final boolean hasSensorEvent() {
        return (this.bitField & 1048576) == 1048576;
    }

    public final AppListInfo getSensorEvent() {
        return this.sensorEvent;
    }

    public final boolean hasMedia() {
        return (this.bitField & 2097152) == 2097152;
    }

    public final PackageInfo getMedia() {
        return this.media;
    }

    public final boolean hasPackageInfo() {
        return (this.bitField & 4194304) == 4194304;
    }

    public final TaskInfo getPackageInfo() {
        return this.packageInfo;
    }

    public final boolean hasProcess() {
        return (this.bitField & 8388608) == 8388608;
    }

    public final ProcessInfo getProcess() {
        return this.process;
    }

    public final boolean hasThread() {
        return (this.bitField & 16777216) == 16777216;
    }

    public final SystemInfo getThread() {
        return this.thread;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.body);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.meta);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.extra);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.device);
        }
        if ((this.bitField & 32) == 32) {
            output.writeMessage(6, this.app);
        }
        if ((this.bitField & 64) == 64) {
            output.writeMessage(7, this.session);
        }
        if ((this.bitField & 128) == 128) {
            output.writeMessage(8, this.location);
        }
        if ((this.bitField & 256) == 256) {
            output.writeMessage(9, this.network);
        }
        if ((this.bitField & 512) == 512) {
            output.writeMessage(10, this.sensor);
        }
        if ((this.bitField & 1024) == 1024) {
            output.writeMessage(11, this.battery);
        }
        if ((this.bitField & 2048) == 2048) {
            output.writeMessage(12, this.storage);
        }
        if ((this.bitField & 4096) == 4096) {
            output.writeMessage(13, this.display);
        }
        if ((this.bitField & 8192) == 8192) {
            output.writeMessage(14, this.locale);
        }
        if ((this.bitField & 16384) == 16384) {
            output.writeMessage(15, this.cellular);
        }
        if ((this.bitField & 32768) == 32768) {
            output.writeMessage(16, this.wifi);
        }
        if ((this.bitField & 65536) == 65536) {
            output.writeMessage(18, this.bluetooth);
        }
        if ((this.bitField & 131072) == 131072) {
            output.writeMessage(19, this.audio);
        }
        if ((this.bitField & 262144) == 262144) {
            output.writeMessage(20, this.camera);
        }
        if ((this.bitField & 524288) == 524288) {
            output.writeMessage(23, this.telephony);
        }
        if ((this.bitField & 1048576) == 1048576) {
            output.writeMessage(31, this.sensorEvent);
        }
        if ((this.bitField & 2097152) == 2097152) {
            output.writeMessage(32, this.media);
        }
        if ((this.bitField & 4194304) == 4194304) {
            output.writeMessage(33, this.packageInfo);
        }
        if ((this.bitField & 8388608) == 8388608) {
            output.writeMessage(34, this.process);
        }
        if ((this.bitField & 16777216) == 16777216) {
            output.writeMessage(35, this.thread);
        }
        if ((this.bitField & 33554432) == 33554432) {
            output.writeMessage(36, this.trace);
        }
    }

    public final boolean hasTrace() {
        return (this.bitField & 33554432) == 33554432;
    }

    public final ErrorInfo getTrace() {
        return this.trace;
    }

    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasHeader() {
        return (this.bitField & 1) == 1;
    }

    public final BasicInfo getHeader() {
        return this.header;
    }

    // Serialized size, computed once and memoized.
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField & 1) == 1) {
            total = 0 + CodedOutputStream.computeMessageSize(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            total += CodedOutputStream.computeMessageSize(2, this.body);
        }
        if ((this.bitField & 4) == 4) {
            total += CodedOutputStream.computeMessageSize(3, this.meta);
        }
        if ((this.bitField & 8) == 8) {
            total += CodedOutputStream.computeMessageSize(4, this.extra);
        }
        if ((this.bitField & 16) == 16) {
            total += CodedOutputStream.computeMessageSize(5, this.device);
        }
        if ((this.bitField & 32) == 32) {
            total += CodedOutputStream.computeMessageSize(6, this.app);
        }
        if ((this.bitField & 64) == 64) {
            total += CodedOutputStream.computeMessageSize(7, this.session);
        }
        if ((this.bitField & 128) == 128) {
            total += CodedOutputStream.computeMessageSize(8, this.location);
        }
        if ((this.bitField & 256) == 256) {
            total += CodedOutputStream.computeMessageSize(9, this.network);
        }
        if ((this.bitField & 512) == 512) {
            total += CodedOutputStream.computeMessageSize(10, this.sensor);
        }
        if ((this.bitField & 1024) == 1024) {
            total += CodedOutputStream.computeMessageSize(11, this.battery);
        }
        if ((this.bitField & 2048) == 2048) {
            total += CodedOutputStream.computeMessageSize(12, this.storage);
        }
        if ((this.bitField & 4096) == 4096) {
            total += CodedOutputStream.computeMessageSize(13, this.display);
        }
        if ((this.bitField & 8192) == 8192) {
            total += CodedOutputStream.computeMessageSize(14, this.locale);
        }
        if ((this.bitField & 16384) == 16384) {
            total += CodedOutputStream.computeMessageSize(15, this.cellular);
        }
        if ((this.bitField & 32768) == 32768) {
            total += CodedOutputStream.computeMessageSize(16, this.wifi);
        }
        if ((this.bitField & 65536) == 65536) {
            total += CodedOutputStream.computeMessageSize(18, this.bluetooth);
        }
        if ((this.bitField & 131072) == 131072) {
            total += CodedOutputStream.computeMessageSize(19, this.audio);
        }
        if ((this.bitField & 262144) == 262144) {
            total += CodedOutputStream.computeMessageSize(20, this.camera);
        }
        if ((this.bitField & 524288) == 524288) {
            total += CodedOutputStream.computeMessageSize(23, this.telephony);
        }
        if ((this.bitField & 1048576) == 1048576) {
            total += CodedOutputStream.computeMessageSize(31, this.sensorEvent);
        }
        if ((this.bitField & 2097152) == 2097152) {
            total += CodedOutputStream.computeMessageSize(32, this.media);
        }
        if ((this.bitField & 4194304) == 4194304) {
            total += CodedOutputStream.computeMessageSize(33, this.packageInfo);
        }
        if ((this.bitField & 8388608) == 8388608) {
            total += CodedOutputStream.computeMessageSize(34, this.process);
        }
        if ((this.bitField & 16777216) == 16777216) {
            total += CodedOutputStream.computeMessageSize(35, this.thread);
        }
        if ((this.bitField & 33554432) == 33554432) {
            total += CodedOutputStream.computeMessageSize(36, this.trace);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public final boolean hasBody() {
        return (this.bitField & 2) == 2;
    }

    public final DeviceInfo getBody() {
        return this.body;
    }

    public final boolean hasMeta() {
        return (this.bitField & 4) == 4;
    }

    public final AppInfo getMeta() {
        return this.meta;
    }

    public final boolean hasExtra() {
        return (this.bitField & 8) == 8;
    }

    public final LocationInfo getExtra() {
        return this.extra;
    }

    public final boolean hasDevice() {
        return (this.bitField & 16) == 16;
    }

    public final NetworkInfo getDevice() {
        return this.device;
    }

    public final boolean hasApp() {
        return (this.bitField & 32) == 32;
    }

    public final SdkInfo getApp() {
        return this.app;
    }

    public final boolean hasSession() {
        return (this.bitField & 64) == 64;
    }

    public final UserInfo getSession() {
        return this.session;
    }

    public final boolean hasLocation() {
        return (this.bitField & 128) == 128;
    }

    public final PushInfo getLocation() {
        return this.location;
    }

    public final boolean hasNetwork() {
        return (this.bitField & 256) == 256;
    }

    public final EventInfo getNetwork() {
        return this.network;
    }

    public final boolean hasSensor() {
        return (this.bitField & 512) == 512;
    }

    public final SessionInfo getSensor() {
        return this.sensor;
    }

    public final boolean hasBattery() {
        return (this.bitField & 1024) == 1024;
    }

    public final CrashInfo getBattery() {
        return this.battery;
    }

    public final boolean hasStorage() {
        return (this.bitField & 2048) == 2048;
    }

    public final HostInfo getStorage() {
        return this.storage;
    }
}
