// Stand-in for the tick seek bar library: what a TickSeekBar reports when its thumb moves.
package com.warkiz.tickseekbar;

public class SeekParams {
    public TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on. */
    public int thumbPosition;
    public String tickText;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
