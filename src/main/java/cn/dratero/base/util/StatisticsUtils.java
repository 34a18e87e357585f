/*
 * Reports analytics events to the Tencent Beacon SDK, either as a bare event code or with string
 * parameters. Both methods do nothing for a null code. Any exception from building or reporting is
 * printed and swallowed, so a failed report never reaches the caller.
 */
package cn.dratero.base.util;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtils {

    public static void buryPoint(String eventCode){
        if (eventCode == null){
            return;
        }
        try {
            BeaconEvent beaconEvent = BeaconEvent.builder()
                    .withCode(eventCode)
                    .build();
            BeaconReport.getInstance().report(beaconEvent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void buryPoint(String eventCode,Map<String,String> eventParam){
        if (eventCode == null){
            return;
        }
        try {
            // A null map becomes an empty one, so the event is still sent through withParams.
            if (eventParam == null){
                eventParam = new HashMap<>();
            }
            BeaconEvent beaconEvent = BeaconEvent.builder()
                    .withCode(eventCode)
                    .withParams(eventParam)    // 设置自定义参数
                    .build();
            BeaconReport.getInstance().report(beaconEvent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
