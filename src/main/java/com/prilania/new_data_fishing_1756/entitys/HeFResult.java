/*
 * Holds one weather API response: a status code, daily forecasts, hourly forecasts that feed
 * HeF24HDTOAdapter, a link and an update time. It is neither a Room entity nor Serializable, so it
 * lives only in memory.
 */
package com.prilania.new_data_fishing_1756.entitys;

import java.util.List;

public class HeFResult {

    private String code;

    private List<HeF7DayDTO> daily;

    private String fxLink;

    private List<HeF24HDTO> hourly;

    /**
     * Typed as Object, so callers must cast it to the type they expect before using it.
     */
    private Object now;

    private String updateTime;

    public String getCode() {
        return code;
    }

    public List<HeF7DayDTO> getDaily() {
        return daily;
    }

    public String getFxLink() {
        return fxLink;
    }

    public List<HeF24HDTO> getHourly() {
        return hourly;
    }

    public Object getNow() {
        return now;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDaily(List<HeF7DayDTO> daily) {
        this.daily = daily;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }

    public void setHourly(List<HeF24HDTO> hourly) {
        this.hourly = hourly;
    }

    public void setNow(Object now) {
        this.now = now;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
