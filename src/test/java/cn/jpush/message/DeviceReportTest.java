package cn.jpush.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceReportTest {

    @Test
    public void reportReadsBackWithTheSameFields() throws Exception {
        // Fields around the gaps of the numbering (17, 21-22, 24-30) and at both ends.
        DeviceReport report = DeviceReport.newBuilder()
                .setHeader(BasicInfo.getDefaultInstance())
                .setWifi(CpuInfo.newBuilder().build())
                .setBluetooth(MemoryInfo.getDefaultInstance())
                .setTelephony(PermissionInfo.getDefaultInstance())
                .setSensorEvent(AppListInfo.getDefaultInstance())
                .setTrace(ErrorInfo.getDefaultInstance())
                .build();
        byte[] bytes = report.toByteArray();

        DeviceReport parsed = DeviceReport.newBuilder().mergeFrom(bytes).build();

        assertArrayEquals(bytes, parsed.toByteArray());
        assertTrue(parsed.hasHeader() && parsed.hasWifi() && parsed.hasBluetooth() && parsed.hasTelephony()
                && parsed.hasSensorEvent() && parsed.hasTrace());
        assertFalse(parsed.hasDisplay() || parsed.hasAudio() || parsed.hasMedia() || parsed.hasBody()
                || parsed.hasStorage());
    }
}
