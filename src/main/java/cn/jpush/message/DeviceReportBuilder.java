/*
 * Collects the twenty-six embedded sub-messages of a DeviceReport protobuf message and turns them
 * into a DeviceReport. Each sub-message lives in its own slot, which starts as that type's default
 * instance, and one bit in bitField records whether the slot has been supplied. There are three
 * ways to fill slots: parseFields reads wire bytes (reached through mergeFrom(CodedInputStream)),
 * mergeFrom(DeviceReport) combines with another report, and the per-slot setters assign directly.
 * parseFields and mergeFrom both merge into a slot that is already marked present instead of
 * overwriting it. buildPartial hands all slots and bits to a new DeviceReport, build adds an
 * initialization check on the result, and clone snapshots the builder through copy.
 */
package cn.jpush.message;

public final class DeviceReportBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceReport, DeviceReportBuilder> {
    /**
     * No slot is ever null: each starts as its type's default instance, so buildPartial can copy
     * all twenty-six slots unconditionally and an unset slot reads as an empty message. Whether a
     * slot was actually supplied is recorded only in bitField.
     */
    private BasicInfo basicInfo = BasicInfo.getDefaultInstance();
    private DeviceInfo deviceInfo = DeviceInfo.getDefaultInstance();
    private AppInfo appInfo = AppInfo.getDefaultInstance();
    private LocationInfo locationInfo = LocationInfo.getDefaultInstance();
    private NetworkInfo networkInfo = NetworkInfo.getDefaultInstance();
    private SdkInfo sdkInfo = SdkInfo.getDefaultInstance();
    private UserInfo userInfo = UserInfo.getDefaultInstance();
    private PushInfo pushInfo = PushInfo.getDefaultInstance();
    private EventInfo eventInfo = EventInfo.getDefaultInstance();
    private SessionInfo sessionInfo = SessionInfo.getDefaultInstance();
    private CrashInfo crashInfo = CrashInfo.getDefaultInstance();
    private HostInfo hostInfo = HostInfo.getDefaultInstance();
    private ScreenInfo screenInfo = ScreenInfo.getDefaultInstance();
    private BatteryInfo batteryInfo = BatteryInfo.getDefaultInstance();
    private StorageInfo storageInfo = StorageInfo.getDefaultInstance();
    private CpuInfo cpuInfo = CpuInfo.getDefaultInstance();
    private MemoryInfo memoryInfo = MemoryInfo.getDefaultInstance();
    private BluetoothInfo bluetoothInfo = BluetoothInfo.getDefaultInstance();
    private WifiInfo wifiInfo = WifiInfo.getDefaultInstance();
    private PermissionInfo permissionInfo = PermissionInfo.getDefaultInstance();
    private AppListInfo appListInfo = AppListInfo.getDefaultInstance();
    private PackageInfo packageInfo = PackageInfo.getDefaultInstance();
    private TaskInfo taskInfo = TaskInfo.getDefaultInstance();
    private ProcessInfo processInfo = ProcessInfo.getDefaultInstance();
    private SystemInfo systemInfo = SystemInfo.getDefaultInstance();
    private ErrorInfo errorInfo = ErrorInfo.getDefaultInstance();

    /**
     * Holds one presence bit per slot in declaration order: 0x00000001 for basicInfo up to
     * 0x02000000 for errorInfo, so only the low 26 bits are ever used. After setHeader and
     * setMeta, for example, the value is 0x00000005. Bits are only OR'd in, and nothing in this
     * class clears one.
     */
    private int bitField;

    /**
     * The constructor is package-private, like newBuilder, so builders are created only from
     * within this package. A new builder has every slot at its default and bitField at zero.
     */
    DeviceReportBuilder() {
    }

    /**
     * Reads tags until the end of the message or an end-group tag. Every handled tag is an
     * embedded-message field: a tag is the field number shifted left by three, OR'd with wire type
     * 2 (length-delimited), so 10 is field 1 and 290 is field 36. Each case parses into a fresh
     * sub-builder, seeded with the current slot when its bit is already set. A field that occurs
     * twice on the wire is therefore merged into the earlier value, not replaced by it.
     */
    private DeviceReportBuilder parseFields(
            com.google.protobuf.CodedInputStream codedInputStream,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        // The loop ends only at one of the two returns or on an IOException from the stream. On an
        // exception, slots already stored by earlier iterations stay in this builder.
        while (true) {
            int fieldTag = codedInputStream
                    .readTag();
            switch (fieldTag) {
                case 0:
				/* reached end of message when 0 */
                    return this;
                // Field 1 (1 << 3 | 2 = 10) fills the BasicInfo slot through setHeader, which also
                // sets bit 0x00000001.
                case 10: {
                    BasicInfoBuilder subBuilder = BasicInfo
                            .newBuilder();
                    // Carries over the stored BasicInfo only when its bit is set, so a repeated
                    // field 1 accumulates into the first occurrence.
                    if ((bitField & 0x00000001) == 0x00000001) {
                        subBuilder
                                .mergeFrom(basicInfo);
                    }
                    // readMessage reads the length prefix and parses exactly that many bytes into
                    // subBuilder. It passes the registry along for nested extensions and throws if
                    // the bytes are truncated or malformed.
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    // buildPartial performs no initialization check on the BasicInfo. setHeader
                    // replaces the slot with the merged value and marks it present.
                    setHeader(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 2 (tag 18) fills the DeviceInfo slot through setBody under bit 0x00000002,
                // using the same seed, read and store steps as field 1.
                case 18: {
                    DeviceInfoBuilder subBuilder = DeviceInfo
                            .newBuilder();
                    if ((bitField & 0x00000002) == 0x00000002) {
                        subBuilder
                                .mergeFrom(deviceInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setBody(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 3 (tag 26) fills the AppInfo slot through setMeta under bit 0x00000004.
                case 26: {
                    AppInfoBuilder subBuilder = AppInfo
                            .newBuilder();
                    if ((bitField & 0x00000004) == 0x00000004) {
                        subBuilder
                                .mergeFrom(appInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setMeta(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 4 (tag 34) fills the LocationInfo slot through setExtra under bit
                // 0x00000008.
                case 34: {
                    LocationInfoBuilder subBuilder = LocationInfo
                            .newBuilder();
                    if ((bitField & 0x00000008) == 0x00000008) {
                        subBuilder
                                .mergeFrom(locationInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setExtra(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 5 (tag 42) fills the NetworkInfo slot through setDevice under bit
                // 0x00000010.
                case 42: {
                    NetworkInfoBuilder subBuilder = NetworkInfo
                            .newBuilder();
                    if ((bitField & 0x00000010) == 0x00000010) {
                        subBuilder
                                .mergeFrom(networkInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setDevice(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 6 (tag 50) fills the SdkInfo slot through setApp under bit 0x00000020.
                case 50: {
                    SdkInfoBuilder subBuilder = SdkInfo
                            .newBuilder();
                    if ((bitField & 0x00000020) == 0x00000020) {
                        subBuilder
                                .mergeFrom(sdkInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setApp(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 7 (tag 58) fills the UserInfo slot through setSession under bit
                // 0x00000040.
                case 58: {
                    UserInfoBuilder subBuilder = UserInfo
                            .newBuilder();
                    if ((bitField & 0x00000040) == 0x00000040) {
                        subBuilder
                                .mergeFrom(userInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setSession(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 8 (tag 66) fills the PushInfo slot through setLocation under bit
                // 0x00000080.
                case 66: {
                    PushInfoBuilder subBuilder = PushInfo
                            .newBuilder();
                    if ((bitField & 0x00000080) == 0x00000080) {
                        subBuilder
                                .mergeFrom(pushInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setLocation(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 9 (tag 74) fills the EventInfo slot through setNetwork under bit
                // 0x00000100.
                case 74: {
                    EventInfoBuilder subBuilder = EventInfo
                            .newBuilder();
                    if ((bitField & 0x00000100) == 0x00000100) {
                        subBuilder
                                .mergeFrom(eventInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setNetwork(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 10 (tag 82) fills the SessionInfo slot through setSensor under bit
                // 0x00000200.
                case 82: {
                    SessionInfoBuilder subBuilder = SessionInfo
                            .newBuilder();
                    if ((bitField & 0x00000200) == 0x00000200) {
                        subBuilder
                                .mergeFrom(sessionInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setSensor(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 11 (tag 90) fills the CrashInfo slot through setBattery under bit
                // 0x00000400.
                case 90: {
                    CrashInfoBuilder subBuilder = CrashInfo
                            .newBuilder();
                    if ((bitField & 0x00000400) == 0x00000400) {
                        subBuilder
                                .mergeFrom(crashInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setBattery(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 12 (tag 98) fills the HostInfo slot through setStorage under bit
                // 0x00000800.
                case 98: {
                    HostInfoBuilder subBuilder = HostInfo
                            .newBuilder();
                    if ((bitField & 0x00000800) == 0x00000800) {
                        subBuilder
                                .mergeFrom(hostInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setStorage(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 13 (tag 106) fills the ScreenInfo slot through setDisplay under bit
                // 0x00001000.
                case 106: {
                    ScreenInfoBuilder subBuilder = ScreenInfo
                            .newBuilder();
                    if ((bitField & 0x00001000) == 0x00001000) {
                        subBuilder
                                .mergeFrom(screenInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setDisplay(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 14 (tag 114) fills the BatteryInfo slot through setLocale under bit
                // 0x00002000.
                case 114: {
                    BatteryInfoBuilder subBuilder = BatteryInfo
                            .newBuilder();
                    if ((bitField & 0x00002000) == 0x00002000) {
                        subBuilder
                                .mergeFrom(batteryInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setLocale(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 15 (tag 122) fills the StorageInfo slot through setCellular under bit
                // 0x00004000.
                case 122: {
                    StorageInfoBuilder subBuilder = StorageInfo
                            .newBuilder();
                    if ((bitField & 0x00004000) == 0x00004000) {
                        subBuilder
                                .mergeFrom(storageInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    // This case finishes with build() instead of buildPartial(). Under the
                    // protobuf builder contract, build() may throw UninitializedMessageException
                    // for an incomplete StorageInfo, and that exception would end parsing at this
                    // field.
                    setCellular(subBuilder
                            .build());
                    break;
                }
                // Field 16 gives tag 16 << 3 | 2 = 130, the first tag here that needs two varint
                // bytes on the wire; readTag still returns it as a plain int. It fills the CpuInfo
                // slot through setWifi under bit 0x00008000.
                case 130: {
                    CpuInfoBuilder subBuilder = CpuInfo
                            .newBuilder();
                    if ((bitField & 0x00008000) == 0x00008000) {
                        subBuilder
                                .mergeFrom(cpuInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    // Like the StorageInfo case, this one finishes the CpuInfo with build(), so an
                    // incomplete sub-message can throw here instead of being stored.
                    setWifi(subBuilder
                            .build());
                    break;
                }
                // Field 18 (tag 146) fills the MemoryInfo slot through setBluetooth under bit
                // 0x00010000. Field 17 has no case, so its tag falls through to default and is
                // skipped.
                case 146: {
                    MemoryInfoBuilder subBuilder = MemoryInfo
                            .newBuilder();
                    if ((bitField & 0x00010000) == 0x00010000) {
                        subBuilder
                                .mergeFrom(memoryInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setBluetooth(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 19 (tag 154) fills the BluetoothInfo slot through setAudio under bit
                // 0x00020000.
                case 154: {
                    BluetoothInfoBuilder subBuilder = BluetoothInfo
                            .newBuilder();
                    if ((bitField & 0x00020000) == 0x00020000) {
                        subBuilder
                                .mergeFrom(bluetoothInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setAudio(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 20 (tag 162) fills the WifiInfo slot through setCamera under bit
                // 0x00040000.
                case 162: {
                    WifiInfoBuilder subBuilder = WifiInfo
                            .newBuilder();
                    if ((bitField & 0x00040000) == 0x00040000) {
                        subBuilder
                                .mergeFrom(wifiInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    // This is the third case that finishes with build() instead of buildPartial(),
                    // so an incomplete WifiInfo can throw during parsing.
                    setCamera(subBuilder.build()
                    );
                    break;
                }
                // Field 23 (tag 186) fills the PermissionInfo slot through setTelephony under bit
                // 0x00080000. Fields 21 and 22 have no case and are skipped by default.
                case 186: {
                    PermissionInfoBuilder subBuilder = PermissionInfo
                            .newBuilder();
                    if ((bitField & 0x00080000) == 0x00080000) {
                        subBuilder
                                .mergeFrom(permissionInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setTelephony(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 31 (31 << 3 | 2 = 250) fills the AppListInfo slot through setSensorEvent
                // under bit 0x00100000. Field numbers 24 to 30 reach only the default branch.
                case 250: {
                    AppListInfoBuilder subBuilder = AppListInfo
                            .newBuilder();
                    if ((bitField & 0x00100000) == 0x00100000) {
                        subBuilder
                                .mergeFrom(appListInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setSensorEvent(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 32 (tag 258) fills the PackageInfo slot through setMedia under bit
                // 0x00200000.
                case 258: {
                    PackageInfoBuilder subBuilder = PackageInfo
                            .newBuilder();
                    if ((bitField & 0x00200000) == 0x00200000) {
                        subBuilder
                                .mergeFrom(packageInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setMedia(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 33 (tag 266) fills the TaskInfo slot through setPackageInfo under bit
                // 0x00400000, so the setter name does not match the slot type it stores.
                case 266: {
                    TaskInfoBuilder subBuilder = TaskInfo
                            .newBuilder();
                    if ((bitField & 0x00400000) == 0x00400000) {
                        subBuilder
                                .mergeFrom(taskInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setPackageInfo(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 34 (tag 274) fills the ProcessInfo slot through setProcess under bit
                // 0x00800000.
                case 274: {
                    ProcessInfoBuilder subBuilder = ProcessInfo
                            .newBuilder();
                    if ((bitField & 0x00800000) == 0x00800000) {
                        subBuilder
                                .mergeFrom(processInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setProcess(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 35 (tag 282) fills the SystemInfo slot through setThread under bit
                // 0x01000000.
                case 282: {
                    SystemInfoBuilder subBuilder = SystemInfo
                            .newBuilder();
                    if ((bitField & 0x01000000) == 0x01000000) {
                        subBuilder
                                .mergeFrom(systemInfo);
                    }
                    codedInputStream.readMessage(
                            subBuilder, extensionRegistry);
                    setThread(subBuilder
                            .buildPartial());
                    break;
                }
                // Field 36 (36 << 3 | 2 = 290), the highest handled tag, fills the ErrorInfo slot
                // through setTrace under bit 0x02000000.
                case 290: {
                    ErrorInfoBuilder subBuilder = ErrorInfo.newBuilder();
                    if ((bitField & 0x02000000) == 0x02000000) {
                        subBuilder.mergeFrom(errorInfo);
                    }
                    codedInputStream.readMessage(subBuilder, extensionRegistry);
                    setTrace(subBuilder.buildPartial());
                    break;
                }
                // Every other tag lands here. That includes unhandled field numbers and a handled
                // field number that arrives with a wire type other than 2, such as tag 8 for field
                // 1. Skipped bytes are discarded, because no output stream is given to keep them
                // as unknown fields.
                default: {
                    // skipField returns false only for an end-group tag. That means this message
                    // was being read as a group, so parsing stops there and hands back the
                    // builder.
                    if (!codedInputStream.skipField(fieldTag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns a builder with every slot at its default instance and bitField zero.
     */
    static DeviceReportBuilder newBuilder() {
        return new DeviceReportBuilder();
    }

    /**
     * Returns the empty DeviceReport that this builder's type stands for, as the protobuf lite
     * builder contract requires.
     */
    @Override
    public final DeviceReport getDefaultInstanceForType() {
        return DeviceReport.getDefaultInstance();
    }

    /**
     * Returns true without looking at any slot or bit. Any initialization check therefore happens
     * in build, on the DeviceReport it produces.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Snapshots this builder with buildPartial and merges the snapshot into a new builder.
     * buildPartial always constructs a new object, so mergeFrom's identity shortcut never fires
     * here. Presence carries over as far as the snapshot's hasX methods report it. The two
     * builders share sub-message references but hold separate slots and bits, so later setters on
     * one do not touch the other.
     */
    private DeviceReportBuilder copy() {
        return new DeviceReportBuilder()
                .mergeFrom(
                        buildPartial());
    }

    /**
     * Validation is asked of the built DeviceReport, not of this builder. On failure the thrown
     * UninitializedMessageException carries the partial result, and the builder's state is left
     * unchanged either way.
     */
    public final DeviceReport build() {
        DeviceReport result = buildPartial();
        if (!result.isInitialized()) {
            throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Walks the twenty-six fields of other in slot order and handles only those its hasX methods
     * report. If this builder already has the slot marked present with a non-default value, the
     * two values are combined through a temporary builder of that type; otherwise the incoming
     * reference is stored as it is. Each handled field then sets its bit. For example, with
     * bitField 0x1 and a non-default basicInfo, merging a report that has header and body merges
     * the header, replaces the body, and leaves bitField 0x3.
     */
    public final DeviceReportBuilder mergeFrom(
            DeviceReport other) {
        // This is a reference comparison: only the default instance object itself makes merging a
        // no-op and returns at once.
        if (other == DeviceReport
                .getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            BasicInfo incomingbasicInfo =
                    other.getHeader();
            // Both tests are needed. A slot whose bit is set but which still holds the default
            // instance is simply replaced, because merging into an empty value would give the
            // incoming one anyway.
            if ((bitField & 0x00000001) == 0x00000001
                    && basicInfo != BasicInfo
                    .getDefaultInstance()) {
                basicInfo = BasicInfo
                        .newBuilder(basicInfo)
                        .mergeFrom(
                                incomingbasicInfo)
                        .buildPartial();
            } else {
                // Stores the incoming reference itself, so this builder and other now share the
                // same BasicInfo object.
                basicInfo = incomingbasicInfo;
            }
            bitField |= 0x00000001;
        }
        // Body, meta, extra and the other fields repeat the header pattern, each with its own
        // accessor pair on other, its own slot and its own bit.
        if (other.hasBody()) {
            DeviceInfo incomingdeviceInfo =
                    other.getBody();
            if ((bitField & 0x00000002) == 0x00000002
                    && deviceInfo != DeviceInfo
                    .getDefaultInstance()) {
                deviceInfo = DeviceInfo
                        .newBuilder(deviceInfo)
                        .mergeFrom(
                                incomingdeviceInfo)
                        .buildPartial();
            } else {
                deviceInfo = incomingdeviceInfo;
            }
            bitField |= 0x00000002;
        }
        if (other.hasMeta()) {
            AppInfo incomingappInfo =
                    other.getMeta();
            if ((bitField & 0x00000004) == 0x00000004
                    && appInfo != AppInfo
                    .getDefaultInstance()) {
                appInfo = AppInfo
                        .newBuilder(appInfo)
                        .mergeFrom(
                                incomingappInfo)
                        .buildPartial();
            } else {
                appInfo = incomingappInfo;
            }
            bitField |= 0x00000004;
        }
        if (other.hasExtra()) {
            LocationInfo incominglocationInfo =
                    other.getExtra();
            if ((bitField & 0x00000008) == 0x00000008
                    && locationInfo != LocationInfo
                    .getDefaultInstance()) {
                locationInfo = LocationInfo
                        .newBuilder(locationInfo)
                        .mergeFrom(
                                incominglocationInfo)
                        .buildPartial();
            } else {
                locationInfo = incominglocationInfo;
            }
            bitField |= 0x00000008;
        }
        if (other.hasDevice()) {
            NetworkInfo incomingnetworkInfo =
                    other.getDevice();
            if ((bitField & 0x00000010) == 0x00000010
                    && networkInfo != NetworkInfo
                    .getDefaultInstance()) {
                networkInfo = NetworkInfo
                        .newBuilder(networkInfo)
                        .mergeFrom(
                                incomingnetworkInfo)
                        .buildPartial();
            } else {
                networkInfo = incomingnetworkInfo;
            }
            bitField |= 0x00000010;
        }
        // hasApp/getApp on the incoming report supply the SdkInfo slot, which is merged or
        // replaced and then marked with bit 0x00000020.
        if (other.hasApp()) {
            SdkInfo incomingsdkInfo =
                    other.getApp();
            if ((bitField & 0x00000020) == 0x00000020
                    && sdkInfo != SdkInfo
                    .getDefaultInstance()) {
                sdkInfo = SdkInfo
                        .newBuilder(sdkInfo)
                        .mergeFrom(
                                incomingsdkInfo)
                        .buildPartial();
            } else {
                sdkInfo = incomingsdkInfo;
            }
            bitField |= 0x00000020;
        }
        if (other.hasSession()) {
            UserInfo incominguserInfo =
                    other.getSession();
            if ((bitField & 0x00000040) == 0x00000040
                    && userInfo != UserInfo
                    .getDefaultInstance()) {
                userInfo = UserInfo
                        .newBuilder(userInfo)
                        .mergeFrom(
                                incominguserInfo)
                        .buildPartial();
            } else {
                userInfo = incominguserInfo;
            }
            bitField |= 0x00000040;
        }
        if (other.hasLocation()) {
            PushInfo incomingpushInfo =
                    other.getLocation();
            if ((bitField & 0x00000080) == 0x00000080
                    && pushInfo != PushInfo
                    .getDefaultInstance()) {
                pushInfo = PushInfo
                        .newBuilder(pushInfo)
                        .mergeFrom(
                                incomingpushInfo)
                        .buildPartial();
            } else {
                pushInfo = incomingpushInfo;
            }
            bitField |= 0x00000080;
        }
        if (other.hasNetwork()) {
            EventInfo incomingeventInfo =
                    other.getNetwork();
            if ((bitField & 0x00000100) == 0x00000100
                    && eventInfo != EventInfo
                    .getDefaultInstance()) {
                eventInfo = EventInfo
                        .newBuilder(eventInfo)
                        .mergeFrom(
                                incomingeventInfo)
                        .buildPartial();
            } else {
                eventInfo = incomingeventInfo;
            }
            bitField |= 0x00000100;
        }
        if (other.hasSensor()) {
            SessionInfo incomingsessionInfo =
                    other.getSensor();
            if ((bitField & 0x00000200) == 0x00000200
                    && sessionInfo != SessionInfo
                    .getDefaultInstance()) {
                sessionInfo = SessionInfo
                        .newBuilder(sessionInfo)
                        .mergeFrom(
                                incomingsessionInfo)
                        .buildPartial();
            } else {
                sessionInfo = incomingsessionInfo;
            }
            bitField |= 0x00000200;
        }
        // hasBattery/getBattery on the incoming report supply the CrashInfo slot under bit
        // 0x00000400.
        if (other.hasBattery()) {
            CrashInfo incomingcrashInfo =
                    other.getBattery();
            if ((bitField & 0x00000400) == 0x00000400
                    && crashInfo != CrashInfo
                    .getDefaultInstance()) {
                crashInfo = CrashInfo
                        .newBuilder(crashInfo)
                        .mergeFrom(
                                incomingcrashInfo)
                        .buildPartial();
            } else {
                crashInfo = incomingcrashInfo;
            }
            bitField |= 0x00000400;
        }
        if (other.hasStorage()) {
            HostInfo incominghostInfo =
                    other.getStorage();
            if ((bitField & 0x00000800) == 0x00000800
                    && hostInfo != HostInfo
                    .getDefaultInstance()) {
                hostInfo = HostInfo
                        .newBuilder(hostInfo)
                        .mergeFrom(
                                incominghostInfo)
                        .buildPartial();
            } else {
                hostInfo = incominghostInfo;
            }
            bitField |= 0x00000800;
        }
        if (other.hasDisplay()) {
            ScreenInfo incomingscreenInfo =
                    other.getDisplay();
            if ((bitField & 0x00001000) == 0x00001000
                    && screenInfo != ScreenInfo
                    .getDefaultInstance()) {
                screenInfo = ScreenInfo
                        .newBuilder(screenInfo)
                        .mergeFrom(
                                incomingscreenInfo)
                        .buildPartial();
            } else {
                screenInfo = incomingscreenInfo;
            }
            bitField |= 0x00001000;
        }
        if (other.hasLocale()) {
            BatteryInfo incomingbatteryInfo =
                    other.getLocale();
            if ((bitField & 0x00002000) == 0x00002000
                    && batteryInfo != BatteryInfo
                    .getDefaultInstance()) {
                batteryInfo = BatteryInfo
                        .newBuilder(batteryInfo)
                        .mergeFrom(
                                incomingbatteryInfo)
                        .buildPartial();
            } else {
                batteryInfo = incomingbatteryInfo;
            }
            bitField |= 0x00002000;
        }
        // The incoming cellular field supplies the StorageInfo slot under bit 0x00004000.
        if (other.hasCellular()) {
            StorageInfo incomingstorageInfo =
                    other.getCellular();
            if ((bitField & 0x00004000) == 0x00004000
                    && storageInfo != StorageInfo
                    .getDefaultInstance()) {
                // This merge finishes with build() rather than buildPartial(), so under the
                // protobuf builder contract an incomplete combined StorageInfo may throw here,
                // leaving this slot and its bit as they were.
                storageInfo = StorageInfo
                        .newBuilder(storageInfo)
                        .mergeFrom(
                                incomingstorageInfo).build();
            } else {
                storageInfo = incomingstorageInfo;
            }
            bitField |= 0x00004000;
        }
        // The incoming wifi field supplies the CpuInfo slot under bit 0x00008000. Its merge branch
        // also ends in build(), so the combined value can throw instead of being stored.
        if (other.hasWifi()) {
            CpuInfo incomingcpuInfo = other.getWifi();
            if ((bitField & 0x00008000) == 0x00008000
                    && cpuInfo != CpuInfo
                    .getDefaultInstance()) {
                cpuInfo = CpuInfo
                        .newBuilder(cpuInfo).mergeFrom(
                                incomingcpuInfo)
                        .build();
            } else {
                cpuInfo = incomingcpuInfo;
            }
            bitField |= 0x00008000;
        }
        if (other.hasBluetooth()) {
            MemoryInfo incomingmemoryInfo =
                    other.getBluetooth();
            if ((bitField & 0x00010000) == 0x00010000
                    && memoryInfo != MemoryInfo
                    .getDefaultInstance()) {
                memoryInfo = MemoryInfo
                        .newBuilder(memoryInfo)
                        .mergeFrom(
                                incomingmemoryInfo)
                        .buildPartial();
            } else {
                memoryInfo = incomingmemoryInfo;
            }
            bitField |= 0x00010000;
        }
        if (other.hasAudio()) {
            BluetoothInfo incomingbluetoothInfo =
                    other.getAudio();
            if ((bitField & 0x00020000) == 0x00020000
                    && bluetoothInfo != BluetoothInfo
                    .getDefaultInstance()) {
                bluetoothInfo = BluetoothInfo
                        .newBuilder(bluetoothInfo)
                        .mergeFrom(
                                incomingbluetoothInfo)
                        .buildPartial();
            } else {
                bluetoothInfo = incomingbluetoothInfo;
            }
            bitField |= 0x00020000;
        }
        // The incoming camera field supplies the WifiInfo slot under bit 0x00040000. As with the
        // StorageInfo and CpuInfo slots, the merge branch ends in build() rather than
        // buildPartial().
        if (other.hasCamera()) {
            WifiInfo incomingwifiInfo =
                    other.getCamera();
            if ((bitField & 0x00040000) == 0x00040000
                    && wifiInfo != WifiInfo
                    .getDefaultInstance()) {
                wifiInfo = WifiInfo
                        .newBuilder(wifiInfo)
                        .mergeFrom(
                                incomingwifiInfo).build();
            } else {
                wifiInfo = incomingwifiInfo;
            }
            bitField |= 0x00040000;
        }
        if (other.hasTelephony()) {
            PermissionInfo incomingpermissionInfo =
                    other.getTelephony();
            if ((bitField & 0x00080000) == 0x00080000
                    && permissionInfo != PermissionInfo
                    .getDefaultInstance()) {
                permissionInfo = PermissionInfo
                        .newBuilder(permissionInfo)
                        .mergeFrom(
                                incomingpermissionInfo)
                        .buildPartial();
            } else {
                permissionInfo = incomingpermissionInfo;
            }
            bitField |= 0x00080000;
        }
        if (other.hasSensorEvent()) {
            AppListInfo incomingappListInfo =
                    other.getSensorEvent();
            if ((bitField & 0x00100000) == 0x00100000
                    && appListInfo != AppListInfo
                    .getDefaultInstance()) {
                appListInfo = AppListInfo
                        .newBuilder(appListInfo)
                        .mergeFrom(
                                incomingappListInfo)
                        .buildPartial();
            } else {
                appListInfo = incomingappListInfo;
            }
            bitField |= 0x00100000;
        }
        if (other.hasMedia()) {
            PackageInfo incomingpackageInfo =
                    other.getMedia();
            if ((bitField & 0x00200000) == 0x00200000
                    && packageInfo != PackageInfo
                    .getDefaultInstance()) {
                packageInfo = PackageInfo
                        .newBuilder(packageInfo)
                        .mergeFrom(
                                incomingpackageInfo)
                        .buildPartial();
            } else {
                packageInfo = incomingpackageInfo;
            }
            bitField |= 0x00200000;
        }
        // hasPackageInfo/getPackageInfo on the incoming report supply the TaskInfo slot, not the
        // PackageInfo slot. The PackageInfo slot is fed by hasMedia/getMedia just above.
        if (other.hasPackageInfo()) {
            TaskInfo incomingtaskInfo =
                    other.getPackageInfo();
            if ((bitField & 0x00400000) == 0x00400000
                    && taskInfo != TaskInfo
                    .getDefaultInstance()) {
                taskInfo = TaskInfo
                        .newBuilder(taskInfo)
                        .mergeFrom(
                                incomingtaskInfo)
                        .buildPartial();
            } else {
                taskInfo = incomingtaskInfo;
            }
            bitField |= 0x00400000;
        }
        if (other.hasProcess()) {
            ProcessInfo incomingprocessInfo =
                    other.getProcess();
            if ((bitField & 0x00800000) == 0x00800000
                    && processInfo != ProcessInfo
                    .getDefaultInstance()) {
                processInfo = ProcessInfo
                        .newBuilder(processInfo)
                        .mergeFrom(
                                incomingprocessInfo)
                        .buildPartial();
            } else {
                processInfo = incomingprocessInfo;
            }
            bitField |= 0x00800000;
        }
        // The incoming thread field supplies the SystemInfo slot under bit 0x01000000.
        if (other.hasThread()) {
            SystemInfo incomingsystemInfo =
                    other.getThread();
            if ((bitField & 0x01000000) == 0x01000000
                    && systemInfo != SystemInfo
                    .getDefaultInstance()) {
                systemInfo = SystemInfo
                        .newBuilder(systemInfo)
                        .mergeFrom(
                                incomingsystemInfo)
                        .buildPartial();
            } else {
                systemInfo = incomingsystemInfo;
            }
            bitField |= 0x01000000;
        }
        // The incoming trace field supplies the ErrorInfo slot under bit 0x02000000, the highest
        // bit used.
        if (other.hasTrace()) {
            ErrorInfo incomingerrorInfo =
                    other.getTrace();
            if ((bitField & 0x02000000) == 0x02000000
                    && errorInfo != ErrorInfo
                    .getDefaultInstance()) {
                errorInfo = ErrorInfo
                        .newBuilder(errorInfo)
                        .mergeFrom(
                                incomingerrorInfo)
                        .buildPartial();
            } else {
                errorInfo = incomingerrorInfo;
            }
            bitField |= 0x02000000;
        }
        // Returns this builder so calls can be chained. Slots that other did not report present
        // keep both their value and their bit.
        return this;
    }

    /**
     * Replaces the BasicInfo slot outright, with no merging, and marks it present. Null is
     * rejected before any assignment, so a failed call leaves both the slot and its bit untouched.
     * parseFields relies on this setter after doing its own merge.
     */
    public final DeviceReportBuilder setHeader(
            BasicInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        basicInfo = value;

        bitField |= 0x00000001;
        return this;
    }

    /**
     * Stores a DeviceInfo in the slot that buildPartial copies into result.body, under bit
     * 0x00000002.
     */
    public final DeviceReportBuilder setBody(
            DeviceInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceInfo = value;

        bitField |= 0x00000002;
        return this;
    }

    /**
     * Stores an AppInfo for result.meta under bit 0x00000004. Like every setter here it replaces
     * the slot and rejects null.
     */
    public final DeviceReportBuilder setMeta(
            AppInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        appInfo = value;

        bitField |= 0x00000004;
        return this;
    }

    /**
     * Stores a LocationInfo for result.extra under bit 0x00000008.
     */
    public final DeviceReportBuilder setExtra(
            LocationInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        locationInfo = value;

        bitField |= 0x00000008;
        return this;
    }

    /**
     * Stores a NetworkInfo for result.device under bit 0x00000010.
     */
    public final DeviceReportBuilder setDevice(
            NetworkInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        networkInfo = value;

        bitField |= 0x00000010;
        return this;
    }

    /**
     * Stores an SdkInfo for result.app under bit 0x00000020.
     */
    public final DeviceReportBuilder setApp(
            SdkInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sdkInfo = value;

        bitField |= 0x00000020;
        return this;
    }

    /**
     * Stores a UserInfo for result.session under bit 0x00000040.
     */
    public final DeviceReportBuilder setSession(
            UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userInfo = value;

        bitField |= 0x00000040;
        return this;
    }

    /**
     * Stores a PushInfo for result.location under bit 0x00000080.
     */
    public final DeviceReportBuilder setLocation(
            PushInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pushInfo = value;

        bitField |= 0x00000080;
        return this;
    }

    /**
     * Stores an EventInfo for result.network under bit 0x00000100.
     */
    public final DeviceReportBuilder setNetwork(
            EventInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        eventInfo = value;

        bitField |= 0x00000100;
        return this;
    }

    /**
     * Stores a SessionInfo for result.sensor under bit 0x00000200.
     */
    public final DeviceReportBuilder setSensor(
            SessionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sessionInfo = value;

        bitField |= 0x00000200;
        return this;
    }

    /**
     * Stores a CrashInfo for result.battery under bit 0x00000400.
     */
    public final DeviceReportBuilder setBattery(
            CrashInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        crashInfo = value;

        bitField |= 0x00000400;
        return this;
    }

    /**
     * Stores a HostInfo for result.storage under bit 0x00000800.
     */
    public final DeviceReportBuilder setStorage(
            HostInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hostInfo = value;

        bitField |= 0x00000800;
        return this;
    }

    /**
     * Stores a ScreenInfo for result.display under bit 0x00001000.
     */
    public final DeviceReportBuilder setDisplay(
            ScreenInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        screenInfo = value;

        bitField |= 0x00001000;
        return this;
    }

    /**
     * Stores a BatteryInfo for result.locale under bit 0x00002000.
     */
    public final DeviceReportBuilder setLocale(
            BatteryInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        batteryInfo = value;

        bitField |= 0x00002000;
        return this;
    }

    /**
     * Stores a StorageInfo for result.cellular under bit 0x00004000. The value is taken as given,
     * with no initialization check of its own.
     */
    public final DeviceReportBuilder setCellular(
            StorageInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.storageInfo = value;

        bitField |= 0x00004000;
        return this;
    }

    /**
     * Stores a CpuInfo for result.wifi under bit 0x00008000.
     */
    public final DeviceReportBuilder setWifi(
            CpuInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.cpuInfo = value;

        bitField |= 0x00008000;
        return this;
    }

    /**
     * Stores a MemoryInfo for result.bluetooth under bit 0x00010000.
     */
    public final DeviceReportBuilder setBluetooth(
            MemoryInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.memoryInfo = value;

        bitField |= 0x00010000;
        return this;
    }

    /**
     * Stores a BluetoothInfo for result.audio under bit 0x00020000.
     */
    public final DeviceReportBuilder setAudio(
            BluetoothInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bluetoothInfo = value;

        bitField |= 0x00020000;
        return this;
    }

    /**
     * Stores a WifiInfo for result.camera under bit 0x00040000.
     */
    public final DeviceReportBuilder setCamera(
            WifiInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.wifiInfo = value;

        bitField |= 0x00040000;
        return this;
    }

    /**
     * Stores a PermissionInfo for result.telephony under bit 0x00080000.
     */
    public final DeviceReportBuilder setTelephony(
            PermissionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.permissionInfo = value;

        bitField |= 0x00080000;
        return this;
    }

    /**
     * Stores an AppListInfo for result.sensorEvent under bit 0x00100000.
     */
    public final DeviceReportBuilder setSensorEvent(
            AppListInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.appListInfo = value;

        bitField |= 0x00100000;
        return this;
    }

    /**
     * Stores a PackageInfo for result.media under bit 0x00200000.
     */
    public final DeviceReportBuilder setMedia(
            PackageInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.packageInfo = value;

        bitField |= 0x00200000;
        return this;
    }

    /**
     * Stores a TaskInfo for result.packageInfo under bit 0x00400000. The method name refers to the
     * report field, not to the slot type.
     */
    public final DeviceReportBuilder setPackageInfo(
            TaskInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.taskInfo = value;

        bitField |= 0x00400000;
        return this;
    }

    /**
     * Stores a ProcessInfo for result.process under bit 0x00800000.
     */
    public final DeviceReportBuilder setProcess(
            ProcessInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.processInfo = value;

        bitField |= 0x00800000;
        return this;
    }

    /**
     * Stores a SystemInfo for result.thread under bit 0x01000000.
     */
    public final DeviceReportBuilder setThread(
            SystemInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.systemInfo = value;

        bitField |= 0x01000000;
        return this;
    }

    /**
     * Stores an ErrorInfo for result.trace under bit 0x02000000. This is the last of the
     * twenty-six slot setters.
     */
    public final DeviceReportBuilder setTrace(
            ErrorInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errorInfo = value;

        bitField |= 0x02000000;
        return this;
    }

    /**
     * Overrides the library's stream merge and hands the work straight to parseFields. The return
     * value is this same builder with the stream's fields merged in, or an IOException if the
     * stream is malformed.
     */
    @Override
    public final DeviceReportBuilder mergeFrom(
            com.google.protobuf.CodedInputStream codedInputStream,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFields(
                codedInputStream, extensionRegistry);
    }

    /**
     * Constructs the DeviceReport from this builder, then copies every slot into it, set or not,
     * so unset fields carry their default instances. The builder is not reset afterwards: it can
     * be modified and built again, and earlier results keep the sub-message references they were
     * given.
     */
    public final DeviceReport buildPartial() {
        DeviceReport result = new DeviceReport(
                this);
        // Reads the presence bits once into a local. The checks below rebuild them bit by bit in
        // to_bitField, which ends up equal to bitField because only the low 26 bits are ever set;
        // 0x00000005 stays 0x00000005, for example.
        int from_bitField = bitField;
        int to_bitField = 0x00000000;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        // The assignment happens even when bit 0x1 is clear. Whether the header counts as present
        // depends only on result.bitField, not on this reference.
        result.header = this.basicInfo;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.body = this.deviceInfo;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.meta = this.appInfo;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        result.extra = this.locationInfo;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000010;
        }
        result.device = this.networkInfo;
        if ((from_bitField & 0x00000020) == 0x00000020) {
            to_bitField |= 0x00000020;
        }
        result.app = this.sdkInfo;
        if ((from_bitField & 0x00000040) == 0x00000040) {
            to_bitField |= 0x00000040;
        }
        result.session = this.userInfo;
        if ((from_bitField & 0x00000080) == 0x00000080) {
            to_bitField |= 0x00000080;
        }
        result.location = this.pushInfo;
        if ((from_bitField & 0x00000100) == 0x00000100) {
            to_bitField |= 0x00000100;
        }
        result.network = this.eventInfo;
        if ((from_bitField & 0x00000200) == 0x00000200) {
            to_bitField |= 0x00000200;
        }
        result.sensor = this.sessionInfo;
        if ((from_bitField & 0x00000400) == 0x00000400) {
            to_bitField |= 0x00000400;
        }
        result.battery = this.crashInfo;
        if ((from_bitField & 0x00000800) == 0x00000800) {
            to_bitField |= 0x00000800;
        }
        result.storage = this.hostInfo;
        if ((from_bitField & 0x00001000) == 0x00001000) {
            to_bitField |= 0x00001000;
        }
        result.display = this.screenInfo;
        if ((from_bitField & 0x00002000) == 0x00002000) {
            to_bitField |= 0x00002000;
        }
        result.locale = this.batteryInfo;
        if ((from_bitField & 0x00004000) == 0x00004000) {
            to_bitField |= 0x00004000;
        }
        // The StorageInfo slot becomes result.cellular under bit 0x00004000, matching setCellular.
        result.cellular = this.storageInfo;
        if ((from_bitField & 0x00008000) == 0x00008000) {
            to_bitField |= 0x00008000;
        }
        result.wifi = this.cpuInfo;
        if ((from_bitField & 0x00010000) == 0x00010000) {
            to_bitField |= 0x00010000;
        }
        result.bluetooth = this.memoryInfo;
        if ((from_bitField & 0x00020000) == 0x00020000) {
            to_bitField |= 0x00020000;
        }
        result.audio = this.bluetoothInfo;
        if ((from_bitField & 0x00040000) == 0x00040000) {
            to_bitField |= 0x00040000;
        }
        result.camera = this.wifiInfo;
        if ((from_bitField & 0x00080000) == 0x00080000) {
            to_bitField |= 0x00080000;
        }
        result.telephony = this.permissionInfo;
        if ((from_bitField & 0x00100000) == 0x00100000) {
            to_bitField |= 0x00100000;
        }
        result.sensorEvent = this.appListInfo;
        if ((from_bitField & 0x00200000) == 0x00200000) {
            to_bitField |= 0x00200000;
        }
        result.media = this.packageInfo;
        if ((from_bitField & 0x00400000) == 0x00400000) {
            to_bitField |= 0x00400000;
        }
        // The TaskInfo slot lands in result.packageInfo under bit 0x00400000, and the PackageInfo
        // slot went to result.media just above.
        result.packageInfo = this.taskInfo;
        if ((from_bitField & 0x00800000) == 0x00800000) {
            to_bitField |= 0x00800000;
        }
        result.process = this.processInfo;
        if ((from_bitField & 0x01000000) == 0x01000000) {
            to_bitField |= 0x01000000;
        }
        // The SystemInfo slot becomes result.thread under bit 0x01000000.
        result.thread = this.systemInfo;
        if ((from_bitField & 0x02000000) == 0x02000000) {
            to_bitField |= 0x02000000;
        }
        result.trace = this.errorInfo;
        // The presence bits are written after every slot has been assigned, completing the result
        // before it is returned.
        result.bitField = to_bitField;
        return result;
    }

    /**
     * Returns an independent builder produced by copy instead of a field-by-field Object.clone.
     * Its presence bits come from the snapshot's hasX checks.
     */
    @Override
    public final DeviceReportBuilder clone() {
        return copy();
    }
}
