/*
 * Drives PlayBackDataTool with fixed, hand-built lists of TimePieceBean and times each call. The
 * testEventFilter methods pass one list of overlapping pieces to filterEventRecord. The
 * testRecordFilter methods pass an event list and a record list to filterTimes2. Every method
 * starts its own thread and returns at once, and each run builds its own input lists, so the only
 * shared state is the single tool instance. Each run reads the wall clock before and after the
 * call and folds the start, end, elapsed milliseconds and result into strings.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.ArrayList;
import java.util.List;

public class TimePieceTest {
    private String TAG = TimePieceTest.class.getSimpleName();

    /**
     * One instance serves every test method, so starting several tests back to back has
     * filterEventRecord and filterTimes2 running on this same object from different threads at the
     * same time.
     */
    private PlayBackDataTool tool = new PlayBackDataTool();


    /**
     * Returns as soon as the thread is started, so the caller cannot tell when the filtering or
     * timing is done.
     */
    public void testEventFilter1(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sorted by first value. (10,20) through (50,55) form one chain, because each
                // piece starts before the one before it ends (15<20, 22<45, 28<45, 40<45, 50<52).
                // That chain runs from 10 to 55, while (0,5) and (60,65) touch nothing.
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(0,5));
                eventPieces.add(new TimePieceBean(10,20));
                eventPieces.add(new TimePieceBean(15,45));
                eventPieces.add(new TimePieceBean(22,30));
                eventPieces.add(new TimePieceBean(28,35));
                eventPieces.add(new TimePieceBean(40,52));
                eventPieces.add(new TimePieceBean(50,55));
                eventPieces.add(new TimePieceBean(60,65));
                // The two System.currentTimeMillis reads wrap only the filter call, so building
                // the list is not counted; with millisecond resolution and eight pieces the
                // difference can be 0.
                long startTime = System.currentTimeMillis();
                String startMessage = "testEventFilter1:startTime= " + startTime;
                // The list is handed over directly, so any reordering or removal the tool does to
                // its argument changes eventPieces itself.
                List<TimePieceBean> res = tool.filterEventRecord(eventPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testEventFilter1:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testEventFilter1: " + res;
            }
        }).start();
    }

    public void testEventFilter2(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Here (0,25) wholly contains (2,15). (22,50) starts before 25 and contains
                // (27,35) and (32,45). (48,55) and (53,60) each overlap the piece before, so one
                // chain spans 0 to 60, with (65,70) apart.
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(0,25));
                eventPieces.add(new TimePieceBean(2,15));
                eventPieces.add(new TimePieceBean(22,50));
                eventPieces.add(new TimePieceBean(27,35));
                eventPieces.add(new TimePieceBean(32,45));
                eventPieces.add(new TimePieceBean(48,55));
                eventPieces.add(new TimePieceBean(53,60));
                eventPieces.add(new TimePieceBean(65,70));
                long startTime = System.currentTimeMillis();
                String startMessage = "testEventFilter2:startTime= " + startTime;
                List<TimePieceBean> res = tool.filterEventRecord(eventPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testEventFilter2:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testEventFilter2: " + res;
            }
        }).start();
    }

    public void testEventFilter3(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Nested and chained again: (2,15) sits inside (0,27). (22,52) overlaps it and
                // holds (30,38) and (35,45). (50,58) starts before 52, and (55,72) overlaps that
                // and contains (65,70). That gives one chain from 0 to 72, with (75,80) apart.
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(0,27));
                eventPieces.add(new TimePieceBean(2,15));
                eventPieces.add(new TimePieceBean(22,52));
                eventPieces.add(new TimePieceBean(30,38));
                eventPieces.add(new TimePieceBean(35,45));
                eventPieces.add(new TimePieceBean(50,58));
                eventPieces.add(new TimePieceBean(55,72));
                eventPieces.add(new TimePieceBean(65,70));
                eventPieces.add(new TimePieceBean(75,80));
                long startTime = System.currentTimeMillis();
                String startMessage = "testEventFilter3:startTime= " + startTime;
                List<TimePieceBean> res = tool.filterEventRecord(eventPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testEventFilter3:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testEventFilter3: " + res;
            }
        }).start();
    }

    public void testEventFilter4(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike the earlier cases this yields several separate groups. (0,12) holds
                // (5,10), and a gap follows until 15. Then (15,40) holds (20,30), (25,55) overlaps
                // it and holds (35,47) and (45,50), and (53,60) overlaps 55, ending that chain at
                // 60. (75,80) stands alone.
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(0,12));
                eventPieces.add(new TimePieceBean(5,10));
                eventPieces.add(new TimePieceBean(15,40));
                eventPieces.add(new TimePieceBean(20,30));
                eventPieces.add(new TimePieceBean(25,55));
                eventPieces.add(new TimePieceBean(35,47));
                eventPieces.add(new TimePieceBean(45,50));
                eventPieces.add(new TimePieceBean(53,60));
                eventPieces.add(new TimePieceBean(75,80));
                long startTime = System.currentTimeMillis();
                String startMessage = "testEventFilter4:startTime= " + startTime;
                List<TimePieceBean> res = tool.filterEventRecord(eventPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testEventFilter4:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testEventFilter4: " + res;
            }
        }).start();
    }


    public void testRecordFilter1(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Record pieces carry a third value of 1 and a fourth of true, are sorted and
                // never overlap each other, leaving gaps such as 5–7, 20–35 and 45–55.
                List<TimePieceBean> recordPieces = new ArrayList<>();
                recordPieces.add(new TimePieceBean(0,5,1,true));
                recordPieces.add(new TimePieceBean(7,15,1,true));
                recordPieces.add(new TimePieceBean(17,20,1,true));
                recordPieces.add(new TimePieceBean(35,45,1,true));
                recordPieces.add(new TimePieceBean(55,60,1,true));
                recordPieces.add(new TimePieceBean(62,73,1,true));
                recordPieces.add(new TimePieceBean(75,80,1,true));

                // Event pieces carry -1 as third value and each meets the records differently.
                // (10,25) starts inside (7,15), covers (17,20) and runs into the gap. (30,40)
                // starts in the 20–35 gap and ends inside (35,45). (42,50) starts inside (35,45)
                // and ends in the gap. (65,70) lies wholly inside (62,73).
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(10,25,-1));
                eventPieces.add(new TimePieceBean(30,40,-1));
                eventPieces.add(new TimePieceBean(42,50,-1));
                eventPieces.add(new TimePieceBean(65,70,-1));
                long startTime = System.currentTimeMillis();
                String startMessage = "testRecordFilter1:startTime= " + startTime;
                // Events are passed first and records second; swapping them would hand the -1
                // pieces to the record parameter.
                List<TimePieceBean> res = tool.filterTimes2(eventPieces,recordPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testRecordFilter1:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testRecordFilter1: " + res;
            }
        }).start();
    }

    public void testRecordFilter2(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> recordPieces = new ArrayList<>();
                recordPieces.add(new TimePieceBean(0,5,1,true));
                recordPieces.add(new TimePieceBean(7,15,1,true));
                recordPieces.add(new TimePieceBean(17,20,1,true));
                recordPieces.add(new TimePieceBean(35,45,1,true));
                recordPieces.add(new TimePieceBean(55,60,1,true));
                recordPieces.add(new TimePieceBean(65,75,1,true));
                recordPieces.add(new TimePieceBean(78,88,1,true));
                recordPieces.add(new TimePieceBean(90,95,1,true));
                recordPieces.add(new TimePieceBean(100,105,1,true));

                // Adds cases beyond the first record test: (63,70) starts in the 60–65 gap and
                // ends inside (65,75). (80,85) lies inside (78,88). Records (90,95) and (100,105)
                // come after every event.
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(10,25,-1));
                eventPieces.add(new TimePieceBean(30,40,-1));
                eventPieces.add(new TimePieceBean(42,50,-1));
                eventPieces.add(new TimePieceBean(63,70,-1));
                eventPieces.add(new TimePieceBean(80,85,-1));
                long startTime = System.currentTimeMillis();
                String startMessage = "testRecordFilter2:startTime= " + startTime;
                List<TimePieceBean> res = tool.filterTimes2(eventPieces,recordPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testRecordFilter2:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testRecordFilter2: " + res;
            }
        }).start();
    }

    public void testRecordFilter3(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> recordPieces = new ArrayList<>();
                recordPieces.add(new TimePieceBean(0,5,1,true));
                recordPieces.add(new TimePieceBean(7,15,1,true));
                recordPieces.add(new TimePieceBean(17,20,1,true));
                recordPieces.add(new TimePieceBean(27,42,1,true));
                recordPieces.add(new TimePieceBean(45,50,1,true));
                recordPieces.add(new TimePieceBean(55,65,1,true));
                recordPieces.add(new TimePieceBean(70,78,1,true));
                recordPieces.add(new TimePieceBean(80,85,1,true));


                // Two events, (30,35) and (37,40), fall inside the same record (27,42). (53,60)
                // starts in the 50–55 gap. (72,75) sits inside (70,78), and (90,100) begins after
                // the last record ends at 85.
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(10,25,-1));
                eventPieces.add(new TimePieceBean(30,35,-1));
                eventPieces.add(new TimePieceBean(37,40,-1));
                eventPieces.add(new TimePieceBean(53,60,-1));
                eventPieces.add(new TimePieceBean(72,75,-1));
                eventPieces.add(new TimePieceBean(90,100,-1));
                long startTime = System.currentTimeMillis();
                String startMessage = "testRecordFilter3:startTime= " + startTime;
                List<TimePieceBean> res = tool.filterTimes2(eventPieces,recordPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testRecordFilter3:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testRecordFilter3: " + res;
            }
        }).start();
    }

    public void testRecordFilter4(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> recordPieces = new ArrayList<>();
                recordPieces.add(new TimePieceBean(7,10,1,true));
                recordPieces.add(new TimePieceBean(15,20,1,true));
                recordPieces.add(new TimePieceBean(23,25,1,true));
                recordPieces.add(new TimePieceBean(30,42,1,true));
                recordPieces.add(new TimePieceBean(45,50,1,true));
                recordPieces.add(new TimePieceBean(55,63,1,true));
                recordPieces.add(new TimePieceBean(65,72,1,true));
                recordPieces.add(new TimePieceBean(75,80,1,true));

                // Covers edges: (0,5) ends before the first record at 7 and (85,90) starts after
                // the last ends at 80. (15,25) begins exactly at a record's start and ends exactly
                // at another's end, spanning the 20–23 gap. (55,60) shares its start with (55,63).
                List<TimePieceBean> eventPieces = new ArrayList<>();
                eventPieces.add(new TimePieceBean(0,5,-1));
                eventPieces.add(new TimePieceBean(15,25,-1));
                eventPieces.add(new TimePieceBean(32,35,-1));
                eventPieces.add(new TimePieceBean(37,40,-1));
                eventPieces.add(new TimePieceBean(55,60,-1));
                eventPieces.add(new TimePieceBean(68,70,-1));
                eventPieces.add(new TimePieceBean(85,90,-1));

                long startTime = System.currentTimeMillis();
                String startMessage = "testRecordFilter4:startTime= " + startTime;
                List<TimePieceBean> res = tool.filterTimes2(eventPieces,recordPieces);
                long endTime = System.currentTimeMillis();
                String endMessage = "testRecordFilter4:endTime= " + endTime + " filterTime=" + (endTime - startTime);
                String resultMessage = "testRecordFilter4: " + res;
            }
        }).start();
    }
}
