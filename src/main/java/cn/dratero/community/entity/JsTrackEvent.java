/*
 * Tracking event that holds an event name and a nested ParamsBean whose only value is an integer
 * source. It has plain getters and setters and no logic.
 */
package cn.dratero.community.entity;

public class JsTrackEvent {

    private String eventname;
    private ParamsBean params;

    public String getEventname() {
        return eventname;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * Stored as an int, so a value absent from the data stays 0.
         */
        private int source;

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
