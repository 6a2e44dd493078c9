package cn.jpush.message;

import com.google.protobuf.jpush.CodedOutputStream;
import java.io.IOException;

public final class DeviceReport extends com.google.protobuf.jpush.h {
    private static final DeviceReport DEFAULT_INSTANCE;
    // Presence bits of the optional message fields, one bit per field.
    int bitField;
    Header header;
    Body body;
    Meta meta;
    Extra extra;
    Device device;
    App app;
    Session session;
    Location location;
    Network network;
    Sensor sensor;
    Battery battery;
    Storage storage;
    Display display;
    LocaleInfo locale;
    Cellular cellular;
    Wifi wifi;
    Bluetooth bluetooth;
    Audio audio;
    Camera camera;
    Telephony telephony;
    SensorEvent sensorEvent;
    Media media;
    PackageInfo packageInfo;
    ProcessInfo process;
    ThreadInfo thread;
    Trace trace;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE = new DeviceReport();
        DEFAULT_INSTANCE.header = Header.getDefaultInstance();
        DEFAULT_INSTANCE.body = Body.getDefaultInstance();
        DEFAULT_INSTANCE.meta = Meta.getDefaultInstance();
        DEFAULT_INSTANCE.extra = Extra.getDefaultInstance();
        DEFAULT_INSTANCE.device = Device.getDefaultInstance();
        DEFAULT_INSTANCE.app = App.getDefaultInstance();
        DEFAULT_INSTANCE.session = Session.getDefaultInstance();
        DEFAULT_INSTANCE.location = Location.getDefaultInstance();
        DEFAULT_INSTANCE.network = Network.getDefaultInstance();
        DEFAULT_INSTANCE.sensor = Sensor.getDefaultInstance();
        DEFAULT_INSTANCE.battery = Battery.getDefaultInstance();
        DEFAULT_INSTANCE.storage = Storage.getDefaultInstance();
        DEFAULT_INSTANCE.display = Display.getDefaultInstance();
        DEFAULT_INSTANCE.locale = LocaleInfo.getDefaultInstance();
        DEFAULT_INSTANCE.cellular = Cellular.getDefaultInstance();
        DEFAULT_INSTANCE.wifi = Wifi.getDefaultInstance();
        DEFAULT_INSTANCE.bluetooth = Bluetooth.getDefaultInstance();
        DEFAULT_INSTANCE.audio = Audio.getDefaultInstance();
        DEFAULT_INSTANCE.camera = Camera.getDefaultInstance();
        DEFAULT_INSTANCE.telephony = Telephony.getDefaultInstance();
        DEFAULT_INSTANCE.sensorEvent = SensorEvent.getDefaultInstance();
        DEFAULT_INSTANCE.media = Media.getDefaultInstance();
        DEFAULT_INSTANCE.packageInfo = PackageInfo.getDefaultInstance();
        DEFAULT_INSTANCE.process = ProcessInfo.getDefaultInstance();
        DEFAULT_INSTANCE.thread = ThreadInfo.getDefaultInstance();
        DEFAULT_INSTANCE.trace = Trace.getDefaultInstance();
    }

    private DeviceReport() {
    }

    private DeviceReport(DeviceReportBuilder builder) {
        super((byte) 0);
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

    public final boolean hasDisplay() {
        return (this.bitField & 4096) == 4096;
    }

    public final Display getDisplay() {
        return this.display;
    }

    public final boolean hasLocale() {
        return (this.bitField & 8192) == 8192;
    }

    public final LocaleInfo getLocale() {
        return this.locale;
    }

    public final boolean hasCellular() {
        return (this.bitField & 16384) == 16384;
    }

    public final Cellular getCellular() {
        return this.cellular;
    }

    public final boolean hasWifi() {
        return (this.bitField & 32768) == 32768;
    }

    public final Wifi getWifi() {
        return this.wifi;
    }

    public final boolean hasBluetooth() {
        return (this.bitField & 65536) == 65536;
    }

    public final Bluetooth getBluetooth() {
        return this.bluetooth;
    }

    public final boolean hasAudio() {
        return (this.bitField & 131072) == 131072;
    }

    public final Audio getAudio() {
        return this.audio;
    }

    public final boolean hasCamera() {
        return (this.bitField & 262144) == 262144;
    }

    public final Camera getCamera() {
        return this.camera;
    }

    public final boolean hasTelephony() {
        return (this.bitField & 524288) == 524288;
    }

    public final Telephony getTelephony() {
        return this.telephony;
    }

    public final boolean hasSensorEvent() {
        return (this.bitField & 1048576) == 1048576;
    }

    public final SensorEvent getSensorEvent() {
        return this.sensorEvent;
    }

    public final boolean hasMedia() {
        return (this.bitField & 2097152) == 2097152;
    }

    public final Media getMedia() {
        return this.media;
    }

    public final boolean hasPackageInfo() {
        return (this.bitField & 4194304) == 4194304;
    }

    public final PackageInfo getPackageInfo() {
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

    public final ThreadInfo getThread() {
        return this.thread;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.body);
        }
        if ((this.bitField & 4) == 4) {
            output.a(3, this.meta);
        }
        if ((this.bitField & 8) == 8) {
            output.a(4, this.extra);
        }
        if ((this.bitField & 16) == 16) {
            output.a(5, this.device);
        }
        if ((this.bitField & 32) == 32) {
            output.a(6, this.app);
        }
        if ((this.bitField & 64) == 64) {
            output.a(7, this.session);
        }
        if ((this.bitField & 128) == 128) {
            output.a(8, this.location);
        }
        if ((this.bitField & 256) == 256) {
            output.a(9, this.network);
        }
        if ((this.bitField & 512) == 512) {
            output.a(10, this.sensor);
        }
        if ((this.bitField & 1024) == 1024) {
            output.a(11, this.battery);
        }
        if ((this.bitField & 2048) == 2048) {
            output.a(12, this.storage);
        }
        if ((this.bitField & 4096) == 4096) {
            output.a(13, this.display);
        }
        if ((this.bitField & 8192) == 8192) {
            output.a(14, this.locale);
        }
        if ((this.bitField & 16384) == 16384) {
            output.a(15, this.cellular);
        }
        if ((this.bitField & 32768) == 32768) {
            output.a(16, this.wifi);
        }
        if ((this.bitField & 65536) == 65536) {
            output.a(18, this.bluetooth);
        }
        if ((this.bitField & 131072) == 131072) {
            output.a(19, this.audio);
        }
        if ((this.bitField & 262144) == 262144) {
            output.a(20, this.camera);
        }
        if ((this.bitField & 524288) == 524288) {
            output.a(23, this.telephony);
        }
        if ((this.bitField & 1048576) == 1048576) {
            output.a(31, this.sensorEvent);
        }
        if ((this.bitField & 2097152) == 2097152) {
            output.a(32, this.media);
        }
        if ((this.bitField & 4194304) == 4194304) {
            output.a(33, this.packageInfo);
        }
        if ((this.bitField & 8388608) == 8388608) {
            output.a(34, this.process);
        }
        if ((this.bitField & 16777216) == 16777216) {
            output.a(35, this.thread);
        }
        if ((this.bitField & 33554432) == 33554432) {
            output.a(36, this.trace);
        }
    }

    public final boolean hasTrace() {
        return (this.bitField & 33554432) == 33554432;
    }

    public final Trace getTrace() {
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

    public final Header getHeader() {
        return this.header;
    }

    // Serialized size, computed once and memoized.
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField & 1) == 1) {
            total = 0 + CodedOutputStream.b(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            total += CodedOutputStream.b(2, this.body);
        }
        if ((this.bitField & 4) == 4) {
            total += CodedOutputStream.b(3, this.meta);
        }
        if ((this.bitField & 8) == 8) {
            total += CodedOutputStream.b(4, this.extra);
        }
        if ((this.bitField & 16) == 16) {
            total += CodedOutputStream.b(5, this.device);
        }
        if ((this.bitField & 32) == 32) {
            total += CodedOutputStream.b(6, this.app);
        }
        if ((this.bitField & 64) == 64) {
            total += CodedOutputStream.b(7, this.session);
        }
        if ((this.bitField & 128) == 128) {
            total += CodedOutputStream.b(8, this.location);
        }
        if ((this.bitField & 256) == 256) {
            total += CodedOutputStream.b(9, this.network);
        }
        if ((this.bitField & 512) == 512) {
            total += CodedOutputStream.b(10, this.sensor);
        }
        if ((this.bitField & 1024) == 1024) {
            total += CodedOutputStream.b(11, this.battery);
        }
        if ((this.bitField & 2048) == 2048) {
            total += CodedOutputStream.b(12, this.storage);
        }
        if ((this.bitField & 4096) == 4096) {
            total += CodedOutputStream.b(13, this.display);
        }
        if ((this.bitField & 8192) == 8192) {
            total += CodedOutputStream.b(14, this.locale);
        }
        if ((this.bitField & 16384) == 16384) {
            total += CodedOutputStream.b(15, this.cellular);
        }
        if ((this.bitField & 32768) == 32768) {
            total += CodedOutputStream.b(16, this.wifi);
        }
        if ((this.bitField & 65536) == 65536) {
            total += CodedOutputStream.b(18, this.bluetooth);
        }
        if ((this.bitField & 131072) == 131072) {
            total += CodedOutputStream.b(19, this.audio);
        }
        if ((this.bitField & 262144) == 262144) {
            total += CodedOutputStream.b(20, this.camera);
        }
        if ((this.bitField & 524288) == 524288) {
            total += CodedOutputStream.b(23, this.telephony);
        }
        if ((this.bitField & 1048576) == 1048576) {
            total += CodedOutputStream.b(31, this.sensorEvent);
        }
        if ((this.bitField & 2097152) == 2097152) {
            total += CodedOutputStream.b(32, this.media);
        }
        if ((this.bitField & 4194304) == 4194304) {
            total += CodedOutputStream.b(33, this.packageInfo);
        }
        if ((this.bitField & 8388608) == 8388608) {
            total += CodedOutputStream.b(34, this.process);
        }
        if ((this.bitField & 16777216) == 16777216) {
            total += CodedOutputStream.b(35, this.thread);
        }
        if ((this.bitField & 33554432) == 33554432) {
            total += CodedOutputStream.b(36, this.trace);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public final boolean hasBody() {
        return (this.bitField & 2) == 2;
    }

    public final Body getBody() {
        return this.body;
    }

    public final boolean hasMeta() {
        return (this.bitField & 4) == 4;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final boolean hasExtra() {
        return (this.bitField & 8) == 8;
    }

    public final Extra getExtra() {
        return this.extra;
    }

    public final boolean hasDevice() {
        return (this.bitField & 16) == 16;
    }

    public final Device getDevice() {
        return this.device;
    }

    public final boolean hasApp() {
        return (this.bitField & 32) == 32;
    }

    public final App getApp() {
        return this.app;
    }

    public final boolean hasSession() {
        return (this.bitField & 64) == 64;
    }

    public final Session getSession() {
        return this.session;
    }

    public final boolean hasLocation() {
        return (this.bitField & 128) == 128;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final boolean hasNetwork() {
        return (this.bitField & 256) == 256;
    }

    public final Network getNetwork() {
        return this.network;
    }

    public final boolean hasSensor() {
        return (this.bitField & 512) == 512;
    }

    public final Sensor getSensor() {
        return this.sensor;
    }

    public final boolean hasBattery() {
        return (this.bitField & 1024) == 1024;
    }

    public final Battery getBattery() {
        return this.battery;
    }

    public final boolean hasStorage() {
        return (this.bitField & 2048) == 2048;
    }

    public final Storage getStorage() {
        return this.storage;
    }

    DeviceReport(DeviceReportBuilder builder, byte b) {
        this(builder);
    }
}
