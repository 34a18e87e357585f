package cn.dratero.community.entity;

/**
 * getNextThread answer: the thread after the current one, whose page url the viewer loads.
 */
public class NextThreadBean {

    private NextThread thread;

    public NextThread getThread() {
        return thread;
    }

    public static class NextThread {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
