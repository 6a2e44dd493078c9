package cn.jpush.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
        assertEquals(report.bitField, parsed.bitField);
    }
}
