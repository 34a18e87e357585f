package cn.dratero.community.entity;

/**
 * 回到顶部: posted with the index of the board tab whose list should scroll back to the top.
 */
public class ReturnTopEvent {

    private final int pageIndex;

    public ReturnTopEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
