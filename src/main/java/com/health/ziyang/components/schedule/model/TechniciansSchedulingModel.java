/*
 * One schedule day (date, display date, weekday) with its bookable time slots. Each slot carries
 * its own copies of date and weekday, which callers fill in from the day.
 */
package com.health.ziyang.components.schedule.model;

import java.util.List;

public class TechniciansSchedulingModel {
    public String ServiceDate;
    public String ServiceDateFormat;
    public String Week;
    public List<ServiceInfo> ServiceInfo;

    public static class ServiceInfo {
        public String SchedulingId;
        public String ServiceDate;
        public String ServiceTime;
        public int ServiceStatus;
        public String Week;
        public boolean select;

        /**
         * Returns null when Week was never filled in. Otherwise it joins the three parts, so Week
         * "W", date "D" and time "T" give "W/D/T".
         */
        public String getFormatText(){
            if (Week==null){
                return null;
            }
            return Week+"/"+ServiceDate+"/"+ServiceTime;
        }
    }
}
